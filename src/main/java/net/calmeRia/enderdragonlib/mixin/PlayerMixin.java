/*
 * Declares a Mixin on Player that adds no fields, methods or injections.
 */
package net.calmeRia.enderdragonlib.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Player.class)
public class PlayerMixin {
}
