/*
 * Shares one client, one event log, and the current server and player across all tests. The static
 * block registers the test items, loads the mod and subscribes record to the Forge bus, so events
 * posted afterwards are appended to EVENTS. start makes a new world in a temporary folder, joins
 * OWNER to it and empties the log. events then filters that log by type for the assertions.
 */
package net.calmeRia.enderdragonlib;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * The host's integrated game for the tests: the test items registered, the mod loaded once, then a new world per test with its owner joined.
 */
public class Game {
    public static final Minecraft CLIENT = Minecraft.m_91087_();
    public static final GameProfile OWNER = new GameProfile(UUID.nameUUIDFromBytes("Owner".getBytes()), "Owner");
    public static final List<Event> EVENTS = new ArrayList<>();
    public static MinecraftServer server;
    public static ServerPlayer player;

    static {
        // Runs once, on first use of Game; a failure here surfaces as ExceptionInInitializerError,
        // and later uses of the class then fail with NoClassDefFoundError.
        try {
            TestItems.register();
            ModLoader.load();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        // Subscribed only after the mod has loaded, so events posted during loading never reach
        // EVENTS.
        MinecraftForge.EVENT_BUS.register(Game.class);
    }

    @SubscribeEvent
    public static void record(Event event) {
        EVENTS.add(event);
    }

    public static ServerPlayer start() throws Exception {
        server = new MinecraftServer(Files.createTempDirectory("world"), OWNER);
        player = CLIENT.join(server, OWNER);
        // Cleared after the join, so events from world start and player join are dropped and each
        // test sees only the events its own actions post.
        EVENTS.clear();
        return player;
    }

    /** One server tick, then one client tick. */
    public static void tick(int ticks) {
        // Runs the server-then-client pair once per tick asked for; zero or a negative count does
        // nothing.
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
            CLIENT.m_91398_();
        }
    }

    public static <T> List<T> events(Class<T> type) {
        // Keeps posting order and returns an unmodifiable list, as Stream.toList does.
        return EVENTS.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
