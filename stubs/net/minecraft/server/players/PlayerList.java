// Stand-in for Minecraft's PlayerList: joins, respawns and saves the players.
package net.minecraft.server.players;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public ServerPlayer m_11259_(UUID uuid) {
        return players.stream().filter(p -> p.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    public List<ServerPlayer> m_11314_() {
        return players;
    }

    public void m_11261_(ServerPlayer player) {
        players.add(player);
        player.m_9236_().m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** Replaces the player with a new one made from it, as after death. */
    public ServerPlayer m_11236_(ServerPlayer old) {
        ServerPlayer player = new ServerPlayer(server, old.m_9236_(), old.m_36316_());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
        // Keeps the player's place in the list; Minecraft removes the old player and appends the
        // new one.
        players.set(players.indexOf(old), player);
        old.m_9236_().removeEntity(old);
        player.m_9236_().m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    public void m_11302_() {
        File folder = server.m_129843_(new LevelResource("playerdata")).toFile();
        try {
            Files.createDirectories(folder.toPath());
            // Writes each file directly and uncompressed; Minecraft writes compressed data to a
            // temporary file, then replaces the old one.
            for (ServerPlayer player : players) NbtIo.m_128955_(player.m_20240_(new CompoundTag()), new File(folder, player.m_20148_() + ".dat"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
