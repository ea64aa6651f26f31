/*
 * Declares a Mixin on LivingEntity that adds no fields, methods or injections.
 */
package net.calmeRia.enderdragonlib.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
}
