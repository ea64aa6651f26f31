/*
 * Abstract block forming one half of a linked two-block pair with the block from getTopBlock,
 * which it keeps at blockPos.m_7494_(). m_5573_ refuses placement unless that partner position
 * passes m_60795_, and m_6807_ then fills it with the partner carrying the same FACING. m_6861_
 * and m_6810_ keep the pair consistent by removing one half when the other is gone or replaced.
 */
package net.calmeRia.enderdragonlib.utils.blocks;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.calmeRia.enderdragonlib.utils.statues.data.HorizontalDirectionalBlockData;

public abstract class BottomBlock extends HorizontalDirectionalBlockData {
    public BottomBlock(Properties properties) {
        super(properties);
    }

    public abstract Block getTopBlock();

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    @Override
    public void m_6807_(BlockState blockState, Level level, BlockPos blockPos, BlockState oldState, boolean moving) {
        // The partner is written only where m_60795_ holds, so an existing block is never
        // overwritten, and FACING is copied so both halves share one orientation.
        if (level.m_8055_(blockPos.m_7494_()).m_60795_()) level.m_7731_(blockPos.m_7494_(), getTopBlock().m_49966_().m_61124_(FACING, blockState.m_61143_(FACING)), 2);
    }

    @Override
    public void m_6861_(BlockState blockState, Level level, BlockPos blockPos, Block block, BlockPos fromPos, boolean moving) {
        super.m_6861_(blockState, level, blockPos, block, fromPos, moving);
        // Runs on each neighbour update: if the position at m_7494_ no longer holds the partner,
        // this half calls m_46961_ on itself with true.
        if (level.m_8055_(blockPos.m_7494_()).m_60734_() != getTopBlock()) level.m_46961_(blockPos, true);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState blockState, LootContext.Builder builder) {
        List<ItemStack> stacks = new ArrayList<>(super.m_7381_(blockState, builder));

        // The list from super is copied so items can be added; when it is empty, one item of this
        // block is added, so the result always holds at least one stack.
        if (stacks.isEmpty()) stacks.add(new ItemStack(this, 1));

        return stacks;
    }

    @Override
    public void m_6810_(BlockState blockState, Level level, BlockPos blockPos, BlockState state, boolean moving) {
        // The partner is removed only when the block itself changes, not on a state change of the
        // same block, and only if the partner position still holds getTopBlock, so an unrelated
        // block is left alone.
        if (blockState.m_60734_() != state.m_60734_()) if (level.m_8055_(blockPos.m_7494_()).m_60734_() == getTopBlock()) level.m_46961_(blockPos.m_7494_(), false);

        super.m_6810_(blockState, level, blockPos, state, moving);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();

        // Returning null cancels placement when m_6807_ would have no free spot for the partner;
        // FACING is context.m_8125_() passed through m_122424_.
        if (level.m_8055_(context.m_8083_().m_7494_()).m_60795_()) return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());

        return null;
    }

    @Override
    public RenderShape m_7514_(BlockState blockState) {
        return RenderShape.MODEL;
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return null;
    }
}
