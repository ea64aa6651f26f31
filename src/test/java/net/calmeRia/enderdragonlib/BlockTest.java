/*
 * Game-level tests for two kinds of multi-block placement. The first is a statue whose extra
 * cells, given by getBlockPoses, are filled with TestItems.STONE and tracked in StatueData; the
 * second is a BOTTOM/TOP pair that must exist together. Each test gets a fresh player and level
 * from Game.start, places blocks through a BlockItem with that player as the placer, and then
 * checks level states, StatueData, the block entity, the sent packets and the item drops.
 */
package net.calmeRia.enderdragonlib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.calmeRia.enderdragonlib.utils.blocks.BottomBlock;
import net.calmeRia.enderdragonlib.utils.blocks.TopBlock;
import net.calmeRia.enderdragonlib.utils.statues.CustomStatueUtils;
import net.calmeRia.enderdragonlib.utils.statues.StatueBlockEntity;
import net.calmeRia.enderdragonlib.utils.statues.data.StatueData;

import oshi.util.tuples.Pair;

class BlockTest {
    /**
     * The statue occupies its own cell, the cell above it and the next cell in the facing
     * direction, and its shape box spans 0..16, 0..32, 0..16.
     */
    static final CustomStatueUtils STATUE = new CustomStatueUtils(Block.Properties.m_60939_(Material.STONE), TestItems.STONE, Block.m_49796_(0, 0, 0, 16, 32, 16)) {
        @Override
        public List<BlockPos> getBlockPoses(Direction direction, BlockPos pos, boolean isBed) {
            return List.of(pos.m_7494_(), pos.m_121945_(direction));
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            // Each placement gets its own StatueBlockEntity; the tick-count and sync checks read
            // it back.
            return new StatueBlockEntity(new BlockEntityType<>(), pos, state);
        }
    };
    /**
     * TOP and BOTTOM refer to each other only inside method bodies, so the forward references to
     * BOTTOM and BOTTOM_ITEM resolve when they are called, after all three fields are set.
     */
    static final TopBlock TOP = new TopBlock(Block.Properties.m_60939_(Material.STONE)) {
        @Override
        public Pair<Block, Item> getBottomBlockAndItem() {
            return new Pair<>(BOTTOM, BOTTOM_ITEM);
        }
    };
    static final BottomBlock BOTTOM = new BottomBlock(Block.Properties.m_60939_(Material.STONE)) {
        @Override
        public Block getTopBlock() {
            return TOP;
        }
    };
    /**
     * A single shared instance, so the drop and the item TOP hands back can be compared with
     * assertSame.
     */
    static final BlockItem BOTTOM_ITEM = new BlockItem(BOTTOM, new Item.Properties());
    static final BlockPos POS = new BlockPos(0, 64, 0);
    ServerPlayer player;
    ServerLevel level;

    @BeforeEach
    void start() throws Exception {
        player = Game.start();
        level = player.m_9236_();
    }

    boolean place(Block block, BlockPos pos) {
        // Uses the block's own BlockItem when m_5456_ returns one, and wraps the block in a new
        // BlockItem otherwise.
        BlockItem item = block.m_5456_() instanceof BlockItem blockItem ? blockItem : new BlockItem(block, new Item.Properties());
        return item.m_40576_(new BlockPlaceContext(player, new ItemStack(block), pos));
    }

    List<ItemEntity> drops() {
        // With POS at (0, 64, 0), the box runs from -2 to 2 on x and z and from 60 to 70 on y,
        // which covers drops from both halves of the pair.
        return level.m_45976_(ItemEntity.class, new AABB(-2, 60, -2, 2, 70, 2));
    }

    @Test
    void statueFillsItsFootprintTicksAndIsClearedWhenBroken() {
        // NORTH is the facing this placement context produces. Both extra cells hold STONE, and
        // StatueData maps them back to POS as the main position.
        assertTrue(place(STATUE, POS));
        assertEquals(Direction.NORTH, level.m_8055_(POS).m_61143_(CustomStatueUtils.FACING));
        assertSame(TestItems.STONE, level.m_8055_(POS.m_7494_()).m_60734_());
        assertSame(TestItems.STONE, level.m_8055_(POS.m_121945_(Direction.NORTH)).m_60734_());
        assertEquals(POS, StatueData.getStatue(POS.m_121945_(Direction.NORTH)).mainPos());
        assertTrue(StatueData.containsStatue(POS));

        // After three ticks, both the block entity's tag and the last packet sent to the player
        // report tick_count 3, so each tick both increments the count and syncs it.
        Game.tick(3);
        StatueBlockEntity statue = StatueData.getStatueBE(POS);
        assertSame(level.m_46745_(POS).m_62954_().get(POS), statue);
        assertEquals(3, statue.m_187482_().m_128451_("tick_count"));
        assertEquals(3, ((ClientboundBlockEntityDataPacket) player.connection.get(player.connection.size() - 1)).m_131708_().m_128451_("tick_count"));
        // Only the main cell has a statue block entity; the extra cells are plain STONE.
        assertNull(StatueData.getStatueBE(POS.m_7494_()));

        // Breaking the main cell clears every extra cell and the StatueData entries.
        player.f_8941_.m_9280_(POS);
        assertTrue(level.m_8055_(POS.m_7494_()).m_60795_());
        assertTrue(level.m_8055_(POS.m_121945_(Direction.NORTH)).m_60795_());
        assertNull(StatueData.getStatue(POS.m_7494_()));
        assertFalse(StatueData.containsStatue(POS));
    }

    @Test
    void statueIsRefusedOnAnOccupiedOrOutsideFootprint() {
        // With the north cell taken, placement is refused. At z = -2 the north cell is z = -3,
        // which is free, so that placement succeeds.
        level.m_7731_(POS.m_121945_(Direction.NORTH), TestItems.STONE.m_49966_(), 3);
        assertFalse(place(STATUE, POS));
        assertTrue(place(STATUE, new BlockPos(0, 64, -2)));
        // After the border shrinks to 20, (10, 64, 9) at its edge is refused, while (5, 64, 5)
        // inside it is accepted.
        level.m_6857_().m_61917_(20);
        assertFalse(place(STATUE, new BlockPos(10, 64, 9)));
        assertTrue(place(STATUE, new BlockPos(5, 64, 5)));
        // Restores the large border size so the shrink does not limit anything placed later in
        // this level.
        level.m_6857_().m_61917_(6.0E7);
    }

    @Test
    void twoPartBlockIsPlacedAndRemovedAsOnePair() {
        // Placing BOTTOM also puts TOP above it with the same facing. BOTTOM cannot then go one
        // cell lower, because its top cell, POS, is already taken.
        assertTrue(place(BOTTOM, POS));
        BlockState top = level.m_8055_(POS.m_7494_());
        assertSame(TOP, top.m_60734_());
        assertEquals(level.m_8055_(POS).m_61143_(BottomBlock.FACING), top.m_61143_(TopBlock.FACING));
        assertSame(BOTTOM_ITEM, TOP.m_7397_(level, POS.m_7494_(), top).m_41720_());
        assertFalse(place(BOTTOM, POS.m_7495_()));

        // Breaking the top half removes BOTTOM too and yields exactly one drop, BOTTOM_ITEM.
        player.f_8941_.m_9280_(POS.m_7494_());
        assertTrue(level.m_8055_(POS).m_60795_());
        assertEquals(1, drops().size());
        assertSame(BOTTOM_ITEM, drops().get(0).m_32055_().m_41720_());

        // The first drop is still on the ground, so placing again and breaking from the bottom
        // raises the count to 2.
        assertTrue(place(BOTTOM, POS));
        player.f_8941_.m_9280_(POS);
        assertTrue(level.m_8055_(POS.m_7494_()).m_60795_());
        assertEquals(2, drops().size());
    }

    @Test
    void halfWithoutItsPartnerIsRemoved() {
        // STONE goes above first, so the later write of Blocks.f_50016_ there is a real change,
        // and BOTTOM, left without a TOP above it, is removed.
        level.m_7731_(POS.m_7494_(), TestItems.STONE.m_49966_(), 3);
        level.m_7731_(POS, BOTTOM.m_49966_(), 3);
        level.m_7731_(POS.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
        assertTrue(level.m_8055_(POS).m_60795_());

        // A TOP whose cell below changes to STONE is likewise removed.
        level.m_7731_(POS, TOP.m_49966_(), 3);
        level.m_7731_(POS.m_7495_(), TestItems.STONE.m_49966_(), 3);
        assertTrue(level.m_8055_(POS).m_60795_());
    }
}
