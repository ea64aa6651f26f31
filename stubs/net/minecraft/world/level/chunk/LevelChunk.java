// Stand-in for Minecraft's LevelChunk: the block states and block entities of a 16 x 16 column.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * This Material has only the two flags passed in, unlike Minecraft's, which also carries colour,
 * liquid, flammability and push reaction.
 */
public class LevelChunk {
    public final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Map<BlockPos, BlockEntity> m_62954_() {
        return blockEntities;
    }
}
