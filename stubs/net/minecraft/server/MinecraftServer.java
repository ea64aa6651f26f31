// Stand-in for Minecraft's (integrated) server: a world folder, a level, a player list, and the tick loop with Forge's lifecycle hooks around it.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Queue;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final Path worldFolder;
    private final GameProfile singleplayerProfile;
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList(this);
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private boolean running = true;
    private int tickCount;

    public MinecraftServer(Path worldFolder, GameProfile singleplayerProfile) {
        this.worldFolder = worldFolder;
        this.singleplayerProfile = singleplayerProfile;
        try {
            Files.createDirectories(worldFolder.resolve("data"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Path getWorldFolder() {
        return worldFolder;
    }

    public Path m_129843_(LevelResource resource) {
        return worldFolder.resolve(resource.m_78187_());
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public boolean m_7779_(GameProfile profile) {
        // Compares whole profiles; Minecraft's integrated server compares only the names, ignoring
        // case.
        return profile.equals(singleplayerProfile);
    }

    public GameProfile m_236731_() {
        return singleplayerProfile;
    }

    public int getTickCount() {
        return tickCount;
    }

    /** Queues a task; the loop runs one task before each tick. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void m_7570_(boolean wait) {
        // Ignores wait; Minecraft's halt with wait true blocks until the server thread ends.
        running = false;
    }

    public void runServer() {
        ServerLifecycleHooks.handleServerStarted(this);
        while (running) {
            Runnable task = tasks.poll();
            if (task != null) task.run();
            if (running) tickServer();
        }
        ServerLifecycleHooks.handleServerStopping(this);
    }

    public void tickServer() {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        // Ticks only the overworld and never autosaves; Minecraft ticks every level and saves at
        // intervals.
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
}
