/*
 * Declares a Mixin on Mob that adds no fields, methods or injections.
 */
package net.calmeRia.enderdragonlib.mixin;

import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Mob.class)
public abstract class MobMixin {
}
