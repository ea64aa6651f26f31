// Stand-in for Minecraft's ServerPlayer: a player on the server, the packets its connection carried, its game mode, and its move to another level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    /**
     * A plain list here; Minecraft's field is the player's packet listener.
     */
    public final List<Object> connection = new ArrayList<>();
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
    }

    @Override
    public ServerLevel m_9236_() {
        return (ServerLevel) f_19853_;
    }

    /** Moves the player into another level of the server, as a portal does. */
    public Entity m_5489_(ServerLevel destination) {
        m_9236_().removeEntity(this);
        f_19853_ = destination;
        destination.m_7967_(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
        return this;
    }
}
