// Stand-in for HammerLib's Network: delivers packets between the local client and the integrated server through a byte buffer.
package org.zeith.hammerlib.net;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Network {
    private static <T extends IPacket> T transfer(T packet) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        packet.write(buf);
        packet.read(buf);
        return packet;
    }

    /** Sent by the local client; nothing goes while it is not connected. */
    public static void sendToServer(IPacket packet) {
        Minecraft client = Minecraft.m_91087_();
        MinecraftServer server = client.getSingleplayerServer();
        // Drops packets without an integrated server; HammerLib also reaches dedicated servers.
        if (client.f_91074_ == null || server == null) return;
        ServerPlayer sender = server.m_6846_().m_11259_(client.f_91074_.m_20148_());
        if (sender != null) transfer(packet).serverExecute(new PacketContext(sender));
    }

    public static void sendTo(IPacket packet, Player player) {
        transfer(packet);
        if (player instanceof ServerPlayer serverPlayer) serverPlayer.connection.add(packet);
        Minecraft client = Minecraft.m_91087_();
        if (client.f_91074_ != null && client.f_91074_.m_20148_().equals(player.m_20148_())) packet.clientExecute(new PacketContext(null));
    }
}
