/*
 * Keeps the library's per-world NBT data in one file by hooking two points inside the server's
 * runServer loop. Data is loaded just before runServer calls Forge's started hook and saved just
 * before it calls the stopping hook. ServerCapManager converts between the server and the compound
 * tag in both directions.
 */
package net.calmeRia.enderdragonlib.mixin;

import java.io.File;

import net.minecraft.nbt.NbtIo;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;
import net.calmeRia.enderdragonlib.capability.ServerCapManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class MinecraftServerMixin {
    // Loads the library's world data once the server has started
    @Inject(method = "runServer", at = @At(value = "INVOKE", target = "Lnet/minecraftforge/server/ServerLifecycleHooks;handleServerStarted(Lnet/minecraft/server/MinecraftServer;)V"), remap = false)
    public void runServer(CallbackInfo ci) {
        // Inside a mixin, this is the MinecraftServer at runtime, and the cast through Object lets
        // the mixin class compile.
        MinecraftServer server = (MinecraftServer) (Object) this;
        // Must name the same file that stopServer writes, or the saved data is never read back.
        File file = new File(server.m_129843_(new LevelResource("data")).toString(), "enderdragonlib_world_data.dat");
        try {
            ServerCapManager.deserializeNBT(server, NbtIo.m_128953_(file));
        } catch (Exception e) {
            // A read or decode failure is rethrown unchecked and propagates into runServer.
            throw new RuntimeException(e);
        }
    }

    // Saves the library's world data when the server is stopping
    @Inject(method = "runServer", at = @At(value = "INVOKE", target = "Lnet/minecraftforge/server/ServerLifecycleHooks;handleServerStopping(Lnet/minecraft/server/MinecraftServer;)V"), remap = false)
    public void stopServer(CallbackInfo ci) {
        MinecraftServer server = (MinecraftServer) (Object) this;
        File file = new File(server.m_129843_(new LevelResource("data")).toString(), "enderdragonlib_world_data.dat");
        try {
            // Writes to the same path that runServer loads from on the next start.
            NbtIo.m_128955_(ServerCapManager.serializeNBT(server), file);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
