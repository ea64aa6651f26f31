// Stand-in for Minecraft's ServerLevel: a level of the server; new entities are also sent to the connected client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        Minecraft client = Minecraft.m_91087_();
        // Hands the spawn packet straight to the client's level and skips players; Minecraft sends
        // it over the network to every player tracking the entity, players included.
        if (!(entity instanceof Player) && client.f_91073_ != null && entity.m_5654_() instanceof ClientboundAddEntityPacket packet) packet.handle(client.f_91073_);
        return super.m_7967_(entity);
    }
}
