/*
 * Lets a block entity expose a no-argument tick(), and getTicker builds the BlockEntityTicker that
 * calls it.
 */
package net.calmeRia.enderdragonlib.interfaces;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;

public interface ITickBlockEntity {

    void tick();

    // Ticks only on the server side
    static <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level) {
        // The cast is unchecked, so any block entity given this ticker must implement
        // ITickBlockEntity or each tick throws ClassCastException.
        return level.f_46443_ ? null : (world, pos, state, te) -> ((ITickBlockEntity) te).tick();
    }
}
