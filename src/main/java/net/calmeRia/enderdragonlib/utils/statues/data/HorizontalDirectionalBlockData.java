package net.calmeRia.enderdragonlib.utils.statues.data;

import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;

/**
 * Base of the mod's facing blocks; each subclass adds FACING to its own state definition.
 */
public abstract class HorizontalDirectionalBlockData extends HorizontalDirectionalBlock implements EntityBlock {

    /**
     * Passes the properties on unchanged; each subclass supplies its own block entity through
     * EntityBlock.
     */
    public HorizontalDirectionalBlockData(Properties properties) {
        super(properties);
    }
}
