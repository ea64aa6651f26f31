// Stand-in for Minecraft's client entry point: loads the mod, then plays a short integrated game on the world folder given.
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

public class Main {
    /**
     * Unlike Minecraft's Main, which parses named options and opens a window, this reads an
     * optional world folder and plays a fixed script: join, twenty m_91398_ calls, startUseItem,
     * then m_7570_(false).
     */
    public static void main(String[] args) throws Exception {
        Path world = Path.of(args.length > 0 ? args[0] : "world").toAbsolutePath();
        ModLoader.load();
        for (Class<?> type : List.of(MinecraftServer.class, Minecraft.class))
            for (Method method : type.getDeclaredMethods())
                if (method.getName().contains("$")) System.out.println("[host] mixin woven into " + type.getSimpleName() + ": " + method.getName());

        File data = world.resolve("data").resolve("enderdragonlib_world_data.dat").toFile();
        System.out.println("[host] world data on disk before start: " + (data.exists() ? NbtIo.m_128953_(data) : "none (new world)"));
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes()), "Dev");
        MinecraftServer server = new MinecraftServer(world, profile);
        Minecraft client = Minecraft.m_91087_();
        server.execute(() -> {
            client.join(server, profile);
            System.out.println("[host] player " + profile.getName() + " joined");
        });
        for (int i = 0; i < 20; i++) server.execute(client::m_91398_);
        server.execute(() -> {
            client.startUseItem();
            System.out.println("[host] player right-clicked at tick " + server.getTickCount());
        });
        server.execute(() -> server.m_7570_(false));
        server.runServer();
        System.out.println("[host] " + server.getTickCount() + " ticks run");
        System.out.println("[host] world data written: " + NbtIo.m_128953_(data));
    }
}
