/*
 * Attaches one lazily built DragonCapability and answers only for CapabilityRegistry.CAPABILITY,
 * giving an empty LazyOptional for any other capability. Saving and loading pass straight to that
 * instance. get falls back to a new, unattached DragonCapability when a player lacks the
 * capability.
 */
package net.calmeRia.enderdragonlib.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CapabilityProvider implements ICapabilitySerializable<CompoundTag> {

    private final LazyOptional<DragonCapability> optionalData = LazyOptional.of(DragonCapability::new);

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        return cap == CapabilityRegistry.CAPABILITY ? this.optionalData.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        return this.optionalData.orElseThrow(NullPointerException::new).serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        this.optionalData.orElseThrow(NullPointerException::new).deserializeNBT(nbt);
    }

    @NotNull
    public static DragonCapability get(Player player) {
        // The fallback is a new object on each call and is not attached to the player.
        return player.getCapability(CapabilityRegistry.CAPABILITY).orElse(new DragonCapability());
    }
}
