/*
 * Defines an entity that carries a synced, nullable BlockState and is built from the type in
 * EntityRegistry.BLOCK_SIMULATION. The state lives in the entity data under BLOCK_STATE: m_8097_
 * seeds it with the default state of Blocks.f_50016_, setBlockState replaces it, and m_7380_ and
 * m_7378_ save and load it under the "BlockState" tag. Each m_8119_ call moves the entity and may
 * remove it, and m_5654_ gets its spawn packet from Forge's NetworkHooks.
 */
package net.calmeRia.enderdragonlib.entity;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.calmeRia.enderdragonlib.init.EntityRegistry;

public class BlockSimulationEntity extends Entity {
    private static final EntityDataAccessor<Optional<BlockState>> BLOCK_STATE = SynchedEntityData.m_135353_(BlockSimulationEntity.class, EntityDataSerializers.f_135034_);

    public BlockSimulationEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Delegates first so the entity data, which holds BLOCK_STATE, exists before setBlockState
     * overwrites the seeded default.
     */
    public BlockSimulationEntity(Level world, BlockState state) {
        this(EntityRegistry.BLOCK_SIMULATION.get(), world);
        this.setBlockState(state);
        this.f_19794_ = true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The y part drops by 0.075 per call and is not reset, so from rest it reaches -0.225
        // after three calls.
        this.m_20256_(this.m_20184_().m_82520_(0, -0.075, 0));
        this.m_6478_(MoverType.SELF, this.m_20184_());

        // Removed every 100 ticks, or once a solid block sits right above it
        if (this.f_19797_ % 100 == 0 || this.f_19797_ > 10 && this.f_19853_.m_8055_(this.m_20183_().m_7494_()).m_60767_().m_76334_()) {
            this.m_142687_(RemovalReason.KILLED);
        }
    }

    public void setBlockState(@Nullable BlockState state) {
        // A null state is stored as an empty Optional, and getBlockState turns that back into
        // null.
        this.f_19804_.m_135381_(BLOCK_STATE, Optional.ofNullable(state));
    }

    @Nullable
    public BlockState getBlockState() {
        return this.f_19804_.m_135370_(BLOCK_STATE).orElse(null);
    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(BLOCK_STATE, Optional.of(Blocks.f_50016_.m_49966_()));
    }

    protected void m_7378_(CompoundTag compound) {
        this.setBlockState(NbtUtils.m_129241_(compound.m_128469_("BlockState")));
    }

    protected void m_7380_(CompoundTag compound) {
        BlockState state = this.getBlockState();
        // A null state writes no tag, so the saved compound then has no "BlockState" entry.
        if (state != null)
            compound.m_128365_("BlockState", NbtUtils.m_129202_(state));
    }

    public boolean m_6063_() {
        return false;
    }

    @Nonnull
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
