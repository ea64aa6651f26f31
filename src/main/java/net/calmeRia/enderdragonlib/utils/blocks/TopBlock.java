/*
 * Abstract partner half of the pair, finding its counterpart at blockPos.m_7495_() through
 * getBottomBlockAndItem, whose first element is the partner block and second the item returned by
 * m_7397_. It never creates the partner itself; it only breaks itself or the partner when the pair
 * is split. Its loot comes from the partner block, so both halves drop the same items.
 */
package net.calmeRia.enderdragonlib.utils.blocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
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

import oshi.util.tuples.Pair;

public abstract class TopBlock extends HorizontalDirectionalBlockData {
    public TopBlock(Properties properties) {
        super(properties);
    }

    public abstract Pair<Block, Item> getBottomBlockAndItem();

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    @Override
    public void m_6861_(BlockState blockState, Level level, BlockPos blockPos, Block block, BlockPos fromPos, boolean moving) {
        super.m_6861_(blockState, level, blockPos, block, fromPos, moving);
        // Mirrors BottomBlock's neighbour check but looks at m_7495_; getBottomBlockAndItem is
        // called afresh on every update.
        if (level.m_8055_(blockPos.m_7495_()).m_60734_() != getBottomBlockAndItem().getA()) level.m_46961_(blockPos, true);
    }

    @Override
    public void m_6810_(BlockState blockState, Level level, BlockPos blockPos, BlockState state, boolean moving) {
        // Same guard as BottomBlock: the partner is removed only on a real block change and only
        // if the partner position still holds the expected block.
        if (blockState.m_60734_() != state.m_60734_()) if (level.m_8055_(blockPos.m_7495_()).m_60734_() == getBottomBlockAndItem().getA()) level.m_46961_(blockPos.m_7495_(), false);

        super.m_6810_(blockState, level, blockPos, state, moving);
    }

    @Override
    public ItemStack m_7397_(BlockGetter blockGetter, BlockPos blockPos, BlockState blockState) {
        // Returns the partner's item, not an item for this block.
        return new ItemStack(getBottomBlockAndItem().getB());
    }

    @Override
    public List<ItemStack> m_7381_(BlockState blockState, LootContext.Builder builder) {
        // Delegates to the partner's m_7381_ with this block's state, so this half has no drop
        // list of its own.
        return getBottomBlockAndItem().getA().m_7381_(blockState, builder);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Unlike BottomBlock, no neighbouring position is checked here, so placement is never
        // refused.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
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
