// Stand-in for Forge's ServerLifecycleHooks: tells when the server has started and when it stops.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    public static void handleServerStarted(MinecraftServer server) {
        System.out.println("[host] server started on " + server.getWorldFolder());
    }

    /**
     * Forge posts ServerStartedEvent; this prints.
     */
    public static void handleServerStopping(MinecraftServer server) {
        System.out.println("[host] server stopping after " + server.getTickCount() + " ticks");
    }
}
