/*
 * Wires the mod's capability and player data into Forge events. Every Player entity gets a
 * CapabilityProvider. On clone, respawn and dimension change, the mod's persistent player tag is
 * stored back through PlayerCapManager.setPlayerData, which also sends it to the player when the
 * level's f_46443_ flag is clear. Login sends a SyncNewPlayerDataPacket, and the END phase of each
 * server and player tick counts timers down.
 */
package net.calmeRia.enderdragonlib.capability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calmeRia.enderdragonlib.EnderDragonLib;
import net.calmeRia.enderdragonlib.network.packet.capability.SyncNewPlayerDataPacket;

import org.zeith.hammerlib.net.Network;

@Mod.EventBusSubscriber
public class CapabilityRegistry {

    /**
     * CapabilityProvider compares against this same instance by reference, so both must use this
     * field.
     */
    public static final Capability<DragonCapability> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation(EnderDragonLib.MODID, "capability"), new CapabilityProvider());
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        DragonCapability originalData = CapabilityProvider.get(event.getOriginal());
        DragonCapability cloneData = CapabilityProvider.get(event.getEntity());

        // Both copies, the persistent tag here and the capability NBT below, run before the
        // original's capabilities are invalidated. After invalidation, get on the original would
        // fall back to a new, empty DragonCapability.
        PlayerCapManager.setPlayerData(event.getEntity(), PlayerCapManager.getPlayerData(event.getOriginal()));

        cloneData.deserializeNBT(originalData.serializeNBT());

        event.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public static void playerLogged(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();

        Network.sendToServer(new SyncNewPlayerDataPacket(player.m_20148_()));
    }

    @SubscribeEvent
    public static void playerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() == null) return;

        // Reading and storing the same tag changes nothing stored, but setPlayerData sends it to
        // the player again.
        PlayerCapManager.setPlayerData(event.getEntity(), PlayerCapManager.getPlayerData(event.getEntity()));
    }

    @SubscribeEvent
    public static void playerDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() == null) return;

        // The same resend as on respawn, after a dimension change.
        PlayerCapManager.setPlayerData(event.getEntity(), PlayerCapManager.getPlayerData(event.getEntity()));
    }

    @SubscribeEvent
    public static void serverTick(TickEvent.ServerTickEvent event) {
        MinecraftServer server = event.getServer();

        if (server == null || event.phase != TickEvent.Phase.END) return;

        ServerCapManager.tick(server);
    }

    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;

        if (player == null || event.phase != TickEvent.Phase.END) return;

        PlayerCapManager.tick(player);
    }
}
