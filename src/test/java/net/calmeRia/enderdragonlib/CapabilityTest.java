package net.calmeRia.enderdragonlib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.level.ServerPlayer;
import net.calmeRia.enderdragonlib.capability.CapabilityProvider;
import net.calmeRia.enderdragonlib.capability.CapabilityRegistry;
import net.calmeRia.enderdragonlib.capability.DragonCapability;
import net.calmeRia.enderdragonlib.capability.ServerCapManager;
import net.calmeRia.enderdragonlib.capability.managers.CompoundManager;
import net.calmeRia.enderdragonlib.capability.managers.TimeManager;
import net.calmeRia.enderdragonlib.capability.managers.UUIDManager;

class CapabilityTest {
    @Test
    void everyPlayerCarriesTheCapabilityAndItsNbtReadsBack() throws Exception {
        ServerPlayer player = Game.start();
        DragonCapability capability = CapabilityProvider.get(player);
        assertSame(capability, player.getCapability(CapabilityRegistry.CAPABILITY, null).orElse(null));
        assertSame(capability, CapabilityProvider.get(player));

        UUID uuid = UUID.randomUUID();
        TimeManager.add("cooldown", 40);
        UUIDManager.add("owner", uuid);
        CompoundManager.getOrCreate("home").m_128405_("x", 3);
        ServerCapManager.addServerData("score", IntTag.m_128679_(5));
        File file = Files.createTempFile("player", ".dat").toFile();
        NbtIo.m_128955_(player.m_20240_(new CompoundTag()), file);
        CompoundTag caps = NbtIo.m_128953_(file).m_128469_("ForgeCaps");
        assertEquals(Set.of("enderdragonlib:capability"), caps.m_128431_());
        assertEquals(Set.of("time_map", "uuid_map", "compound_map", "server_data"), caps.m_128469_("enderdragonlib:capability").m_128431_());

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
}
