/*
 * Base for a multi-block statue whose subclass lists, through getBlockPoses, the extra positions
 * it occupies for a facing and origin. m_5573_ succeeds only if every listed position passes the
 * m_60629_ check and the m_6857_ border test; m_6402_ then fills them with structureBlock and
 * records them in StatueData. Breaking through m_5707_ or m_6786_ clears the same positions and
 * removes the StatueData entry, so the positions must be computed identically on place and on
 * removal. The constructor's single VoxelShape answers every shape query, and ticking is delegated
 * to ITickBlockEntity.getTicker.
 */
package net.calmeRia.enderdragonlib.utils.statues;

import java.util.List;

import javax.annotation.Nullable;

import lombok.Getter;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.calmeRia.enderdragonlib.interfaces.ITickBlockEntity;
import net.calmeRia.enderdragonlib.utils.statues.data.HorizontalDirectionalBlockData;
import net.calmeRia.enderdragonlib.utils.statues.data.StatueData;

import org.jetbrains.annotations.NotNull;

public abstract class CustomStatueUtils extends HorizontalDirectionalBlockData{
    @Getter
    private final VoxelShape voxelShape;
    @Getter
    private final Block structureBlock;

    public CustomStatueUtils(Properties properties, Block structureBlock, VoxelShape shape) {
        super(properties);
        this.structureBlock = structureBlock;
        this.voxelShape = shape;
    }

    /**
     * Ignores all arguments and returns the constructor's shape, as the four shape overrides below
     * also do.
     */
    public VoxelShape getVoxelShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context){
        return voxelShape;
    }

    @Override
    @SuppressWarnings("deprecation")
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return voxelShape;
    }

    @Override
    @SuppressWarnings("deprecation")
    public VoxelShape m_7952_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return voxelShape;
    }

    @Override
    @SuppressWarnings("deprecation")
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext shape) {
        return voxelShape;
    }

    @Override
    public VoxelShape m_6079_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return voxelShape;
    }

    @Override
    @SuppressWarnings("deprecation")
    public RenderShape m_7514_(BlockState state) {
        // ENTITYBLOCK_ANIMATED leaves drawing to a block-entity renderer instead of a static block
        // model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The same opposite-of-context direction is used both to check positions and as the stored
        // FACING, so the checked positions match the ones later filled and cleared.
        Direction direction = context.m_8125_().m_122424_();
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();

        for (BlockPos blockPos : getBlockPoses(direction, pos, false)) {
            // A single failing position cancels placement by returning null; an empty list from
            // getBlockPoses always allows placement.
            if (!level.m_8055_(blockPos).m_60629_(context) || !level.m_6857_().m_61937_(blockPos)) return null;
        }

        return m_49966_().m_61124_(FACING, direction);
    }

    @Override
    public void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(FACING);
    }

    @Override
    @SuppressWarnings("deprecation")
    public PushReaction m_5537_(BlockState state) {
        return PushReaction.NORMAL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return ITickBlockEntity.getTicker(level);
    }

    /**
     * Every call in this class passes false for isBed; if the list contained pos, m_6402_ would
     * overwrite the statue itself with structureBlock.
     */
    public abstract List<BlockPos> getBlockPoses(Direction direction, BlockPos pos, boolean isBed);

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        super.m_5707_(level, pos, state, player);

        // The extra positions are set to Blocks.f_50016_ only when level.f_46443_ is false, while
        // StatueData.removeStatue runs in both cases.
        if (!level.f_46443_) {
            getBlockPoses(state.m_61143_(FACING), pos, false)
                    .forEach(position -> level.m_7731_(position, Blocks.f_50016_.m_49966_(), 11));
        }

        StatueData.removeStatue(pos);
    }

    @Override
    public void m_6786_(LevelAccessor levelAccessor, BlockPos blockPos, BlockState blockState) {
        for (BlockPos position : getBlockPoses(blockState.m_61143_(FACING), blockPos, false)) {
            // Only a LevelAccessor is available here, so each position is removed with m_46961_
            // and false instead of being set to a state.
            levelAccessor.m_46961_(position, false);
        }

        StatueData.removeStatue(blockPos);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @org.jetbrains.annotations.Nullable LivingEntity living, ItemStack stack) {
        // Returning early when f_46443_ is true means structure blocks and the StatueData record
        // are created only when it is false.
        if (level.f_46443_) return;

        for (BlockPos position : getBlockPoses(state.m_61143_(FACING), pos, false)) {
            level.m_7731_(position, this.getStructureBlock().m_49966_(), 11);
        }

        // getBlockPoses is called a second time, so it must return the same positions for the same
        // arguments or the recorded list will differ from the filled one.
        StatueData.addStatue(new StatueData.StatueBuilder(getBlockPoses(state.m_61143_(FACING), pos, false), pos));
    }
}
