/*
 * Injects at the end of Minecraft's startUseItem. When the current hit result is missing or not an
 * entity, it passes the level and player fields to EntityInteractUtils.playerInteractClient.
 */
package net.calmeRia.enderdragonlib.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.HitResult;
import net.calmeRia.enderdragonlib.api.events.utils.EntityInteractUtils;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class MinecraftMixin {

    /**
     * With require = 1, Mixin fails the load if startUseItem cannot be injected.
     */
    @Inject(method = "startUseItem", at = @At("TAIL"), require = 1)
    public void interactClient(CallbackInfo ci) {
        HitResult result = ((Minecraft) (Object) this).f_91077_;

        // Entity hits are skipped, so this path only covers misses, blocks and a null result.
        if (result == null || result.m_6662_() != HitResult.Type.ENTITY) {
            EntityInteractUtils.playerInteractClient(((Minecraft) (Object) this).f_91073_, ((Minecraft) (Object) this).f_91074_);
        }
    }
}
