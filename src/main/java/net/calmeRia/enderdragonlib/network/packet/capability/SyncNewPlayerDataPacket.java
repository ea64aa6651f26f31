/*
 * Answers a player's request for shared data. The packet carries one UUID, and the server looks
 * that player up and picks whose capability holds the "server_data" compound. It then sends that
 * compound back to the player in a SyncPlayerDataPacket. The host is skipped, and without a
 * singleplayer owner the player's own capability is the source.
 */
package net.calmeRia.enderdragonlib.network.packet.capability;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.calmeRia.enderdragonlib.capability.CapabilityProvider;

import org.zeith.hammerlib.net.IPacket;
import org.zeith.hammerlib.net.Network;
import org.zeith.hammerlib.net.PacketContext;

public class SyncNewPlayerDataPacket implements IPacket
{
    private UUID uuid;

    public SyncNewPlayerDataPacket(UUID uuid)
    {
        this.uuid = uuid;
    }

    public void write(FriendlyByteBuf buf)
    {
        buf.m_130077_(this.uuid);
    }

    public void read(FriendlyByteBuf buf)
    {
        this.uuid = buf.m_130259_();
    }

    public void serverExecute(PacketContext ctx)
    {
        ServerLevel level = ctx.getSender().m_9236_();
        ServerPlayer player = level.m_7654_().m_6846_().m_11259_(this.uuid);
        // The assert only runs with assertions enabled. Without them, a UUID that matches no
        // online player gives a NullPointerException when its profile is read below.
        assert player != null;

        // The host already holds the data, so only other players get it sent
        if (level.m_7654_().m_7779_(player.m_36316_()))
            return;

        // A server with no singleplayer owner holds the data itself, as each player's capability shows
        GameProfile host = level.m_7654_().m_236731_();
        // With a host, the owner is the host's ServerPlayer found by the host profile's id, and
        // the assert below guards a lookup that finds nobody.
        ServerPlayer owner = host == null ? player : level.m_7654_().m_6846_().m_11259_(host.getId());
        assert owner != null;

        Network.sendTo(new SyncPlayerDataPacket(CapabilityProvider.get(owner).serializeNBT().m_128469_("server_data")), player);
    }
}
