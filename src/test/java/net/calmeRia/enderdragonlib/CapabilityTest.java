/*
 * End-to-end tests of the player capability: attachment and NBT round trip, sync of per-player
 * data to the client through SyncPlayerDataPacket, per-tick timer countdown, survival across
 * player replacement and level change, login delivery of server data, saving to the world's
 * playerdata folder, and the static TimeManager, UUIDManager and CompoundManager stores. Each test
 * starts with Game.start. player.connection is read as the list of packets sent to that player,
 * and Game.CLIENT.f_91074_ as the client-side player.
 */
package net.calmeRia.enderdragonlib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.nio.file.Files;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.calmeRia.enderdragonlib.capability.CapabilityProvider;
import net.calmeRia.enderdragonlib.capability.CapabilityRegistry;
import net.calmeRia.enderdragonlib.capability.DragonCapability;
import net.calmeRia.enderdragonlib.capability.PlayerCapManager;
import net.calmeRia.enderdragonlib.capability.ServerCapManager;
import net.calmeRia.enderdragonlib.capability.managers.CompoundManager;
import net.calmeRia.enderdragonlib.capability.managers.TimeManager;
import net.calmeRia.enderdragonlib.capability.managers.UUIDManager;
import net.calmeRia.enderdragonlib.network.packet.capability.SyncPlayerDataPacket;

import com.mojang.authlib.GameProfile;

class CapabilityTest {
    @Test
    void everyPlayerCarriesTheCapabilityAndItsNbtReadsBack() throws Exception {
        ServerPlayer player = Game.start();
        // The provider and getCapability return the same instance, and repeated calls keep
        // returning it.
        DragonCapability capability = CapabilityProvider.get(player);
        assertSame(capability, player.getCapability(CapabilityRegistry.CAPABILITY, null).orElse(null));
        assertSame(capability, CapabilityProvider.get(player));

        UUID uuid = UUID.randomUUID();
        // These static managers and the server data all write into the capability, which is why
        // the saved NBT below holds exactly their four maps.
        TimeManager.add("cooldown", 40);
        UUIDManager.add("owner", uuid);
        CompoundManager.getOrCreate("home").m_128405_("x", 3);
        ServerCapManager.addServerData("score", IntTag.m_128679_(5));
        File file = Files.createTempFile("player", ".dat").toFile();
        // The player NBT goes through a real file and back, so the check covers the on-disk form;
        // ForgeCaps holds only this mod's capability key.
        NbtIo.m_128955_(player.m_20240_(new CompoundTag()), file);
        CompoundTag caps = NbtIo.m_128953_(file).m_128469_("ForgeCaps");
        assertEquals(Set.of("enderdragonlib:capability"), caps.m_128431_());
        assertEquals(Set.of("time_map", "uuid_map", "compound_map", "server_data"), caps.m_128469_("enderdragonlib:capability").m_128431_());

        // Every entry is removed first, so the values checked afterwards can only come from
        // deserializeNBT and not from leftover state.
        TimeManager.remove("cooldown");
        UUIDManager.remove("owner");
        CompoundManager.remove("home");
        ServerCapManager.removeServerData("score");
        capability.deserializeNBT(caps.m_128469_("enderdragonlib:capability"));
        assertEquals(40, TimeManager.get("cooldown"));
        assertEquals(uuid, UUIDManager.get("owner"));
        assertEquals(3, CompoundManager.get("home").m_128451_("x"));
        assertEquals(IntTag.m_128679_(5), ServerCapManager.getServerData("score"));
    }

    @Test
    void playerDataWrittenOnTheServerReachesTheLocalPlayer() throws Exception {
        ServerPlayer player = Game.start();
        // addData on the server reaches the client player at once, and the first packet sent is
        // the sync packet.
        PlayerCapManager.addData(player, "level", IntTag.m_128679_(3));
        assertEquals(IntTag.m_128679_(3), PlayerCapManager.getData(Game.CLIENT.f_91074_, "level"));
        assertInstanceOf(SyncPlayerDataPacket.class, player.connection.get(0));

        // The list and compound returned by getOrCreate are the stored objects, so changes made to
        // them appear on a second getOrCreate, and their keys appear on the client.
        PlayerCapManager.getOrCreateListData(player, "homes").add(StringTag.m_129297_("spawn"));
        PlayerCapManager.getOrCreateData(player, "flags").m_128405_("stage", 3);
        assertEquals(Set.of("level", "homes", "flags"), PlayerCapManager.getPlayerData(Game.CLIENT.f_91074_).m_128431_());
        assertEquals("spawn", PlayerCapManager.getOrCreateListData(player, "homes").m_128778_(0));
        assertEquals(3, PlayerCapManager.getOrCreateData(player, "flags").m_128451_("stage"));
        // Removal clears the key on both sides, so getData returns null instead of a stale tag.
        PlayerCapManager.removeData(player, "level");
        assertNull(PlayerCapManager.getData(Game.CLIENT.f_91074_, "level"));
        assertNull(PlayerCapManager.getData(player, "level"));
    }

    @Test
    void playerTimersCountDownOnEachPlayerTickAndStopAtZero() throws Exception {
        ServerPlayer player = Game.start();
        // A timer of 3 drops by one per tick: it is 2 after one tick and 0 after two more.
        PlayerCapManager.addTimer(player, "dash", 3);
        Game.tick(1);
        assertEquals(2, PlayerCapManager.getTimer(player, "dash"));
        Game.tick(2);
        assertEquals(0, PlayerCapManager.getTimer(player, "dash"));
        // removeTimer also drops the key from the client's timer compound.
        PlayerCapManager.removeTimer(player, "dash");
        assertFalse(PlayerCapManager.getTimers(Game.CLIENT.f_91074_).m_128441_("dash"));
    }

    @Test
    void cloneKeepsTheDataAndRespawnOrDimensionChangeResendsIt() throws Exception {
        ServerPlayer old = Game.start();
        PlayerCapManager.addData(old, "level", IntTag.m_128679_(4));
        // The player m_11236_ returns carries level 4 over, and the old player's capability is
        // gone. Two packets have reached the new player by this point.
        ServerPlayer player = Game.server.m_6846_().m_11236_(old);
        assertEquals(IntTag.m_128679_(4), PlayerCapManager.getData(player, "level"));
        assertFalse(old.getCapability(CapabilityRegistry.CAPABILITY, null).isPresent());
        assertEquals(2, player.connection.size());

        // Calling m_5489_ with a fresh ServerLevel sends one more packet, a SyncPlayerDataPacket
        // at index 2.
        player.m_5489_(new ServerLevel(Game.server));
        assertEquals(3, player.connection.size());
        assertInstanceOf(SyncPlayerDataPacket.class, player.connection.get(2));
    }

    @Test
    void loginSendsTheOwnersServerDataToOtherPlayersOnly() throws Exception {
        ServerPlayer owner = Game.start();
        // The owner starts with no packets.
        assertTrue(owner.connection.isEmpty());
        ServerCapManager.addServerData("score", IntTag.m_128679_(9));
        ServerPlayer guest = new ServerPlayer(Game.server, Game.server.m_129783_(), new GameProfile(UUID.randomUUID(), "Guest"));
        // The guest's first packet carries the owner's server data, and the owner is sent nothing.
        Game.server.m_6846_().m_11261_(guest);

        // Writing the packet to a buffer and reading the compound back checks the serialized form,
        // not just the packet object.
        FriendlyByteBuf buf = new FriendlyByteBuf();
        ((SyncPlayerDataPacket) guest.connection.get(0)).write(buf);
        assertEquals(IntTag.m_128679_(9), buf.m_130260_().m_128423_("score"));
        assertTrue(owner.connection.isEmpty());

        // On a fresh server the joining owner still gets a sync packet, and adding server data
        // there creates no playerdata folder.
        Game.server = new MinecraftServer(Files.createTempDirectory("world"), null);
        ServerPlayer player = Game.CLIENT.join(Game.server, Game.OWNER);
        assertInstanceOf(SyncPlayerDataPacket.class, player.connection.get(0));
        ServerCapManager.addServerData("score", IntTag.m_128679_(1));
        assertFalse(Files.exists(Game.server.getWorldFolder().resolve("playerdata")));
    }

    @Test
    void serverDataChangesAreSyncedAndSavedWithThePlayers() throws Exception {
        ServerPlayer player = Game.start();
        // Adding a server timer is saved at once: the player's playerdata file already holds boss
        // = 3 under server_data/server_timer.
        ServerCapManager.addServerTimer("boss", 3);
        File saved = new File(Game.server.getWorldFolder().toFile(), "playerdata/" + player.m_20148_() + ".dat");
        assertEquals(3, NbtIo.m_128953_(saved).m_128469_("ForgeCaps").m_128469_("enderdragonlib:capability").m_128469_("server_data").m_128469_("server_timer").m_128451_("boss"));

        // The timer counts down 3 → 2 after one tick and reaches 0 after two more.
        Game.tick(1);
        assertEquals(2, ServerCapManager.getServerTimer("boss"));
        Game.tick(1);
        Game.tick(1);
        assertEquals(0, ServerCapManager.getServerTimer("boss"));
        // getOrCreateData returns the stored compound, so done = 2 written into it shows through
        // getServerData.
        ServerCapManager.getOrCreateData("quests").m_128405_("done", 2);
        assertEquals(2, ((CompoundTag) ServerCapManager.getServerData("quests")).m_128451_("done"));
        ServerCapManager.getOrCreateListData("names").add(StringTag.m_129297_("ender"));
        assertEquals("ender", ServerCapManager.getOrCreateListData("names").m_128778_(0));
        // Removing one key leaves the others: names survives while boss and quests are gone.
        ServerCapManager.removeServerTimer("boss");
        ServerCapManager.removeServerData("quests");
        assertFalse(ServerCapManager.getServerTimers().m_128441_("boss"));
        assertNull(ServerCapManager.getServerData("quests"));
        assertNotNull(ServerCapManager.getServerData("names"));
    }

    @Test
    void managersCountDownOnServerTicksAndKeepTheirKeys() throws Exception {
        Game.start();
        // 1728000 + 20 * 61 = 1729220 ticks, which is 86461 seconds at 20 ticks each. Each unit is
        // the floor of the whole amount, not a remainder: 1441 minutes, 24 hours and 1 day.
        TimeManager.add("day", 1728000 + 20 * 61);
        assertEquals(List.of(1, 24, 1441, 86461), List.of(TimeManager.getDays("day"), TimeManager.getHours("day"), TimeManager.getMinutes("day"), TimeManager.getSeconds("day")));
        // A fuse of 1 reaches 0 after one tick and isStop reports it, while day is still counting.
        TimeManager.add("fuse", 1);
        Game.tick(1);
        assertEquals(0, TimeManager.get("fuse"));
        assertTrue(TimeManager.isStop("fuse"));
        assertFalse(TimeManager.isStop("day"));
        Game.tick(1);
        // After a second tick and isStop with true, the fuse entry is absent from the map, so get
        // throws NullPointerException.
        assertTrue(TimeManager.isStop("fuse", true));
        assertNull(TimeManager.getTimeMap().get("fuse"));
        assertThrows(NullPointerException.class, () -> TimeManager.get("fuse"));

        // Once a key exists, getOrCreate returns the stored value and ignores the supplied
        // default; after remove, a new UUID is generated.
        UUID uuid = UUIDManager.getOrCreate("boss");
        assertEquals(uuid, UUIDManager.getOrCreate("boss", UUID.randomUUID()));
        CompoundTag tag = CompoundManager.getOrCreate("shop");
        assertSame(tag, CompoundManager.getOrCreate("shop", new CompoundTag()));
        UUIDManager.remove("boss");
        assertNotEquals(uuid, UUIDManager.getOrCreate("boss"));
    }
}
