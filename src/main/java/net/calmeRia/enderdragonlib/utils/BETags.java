/*
 * Immutable pairing of a name string with an NBT compound tag.
 */
package net.calmeRia.enderdragonlib.utils;

import net.minecraft.nbt.CompoundTag;

public record BETags(String nameTag, CompoundTag tag) {
}
