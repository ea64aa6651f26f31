/*
 * Block entity that counts ticks for a statue and syncs the count to clients. tick advances the
 * counter only when a level exists and f_46443_ is false. m_183515_ writes the count under
 * tick_count, and m_5995_ and getUpdatePacket reuse that tag. onDataPacket and m_142466_ read the
 * same key back into tickCount on the receiving side.
 */
package net.calmeRia.enderdragonlib.utils.statues;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.calmeRia.enderdragonlib.interfaces.ITickBlockEntity;

public class StatueBlockEntity extends BlockEntity implements ITickBlockEntity {
    protected int tickCount = 0;

    public StatueBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void tick() {
        // With no level, or when f_46443_ is true, nothing happens, so the counter advances on one
        // side only and the other side learns it only through the update data.
        if (this.f_58857_ == null || this.f_58857_.f_46443_) return;

        this.tickCount++;
        // Marks the block entity dirty every tick so the count is saved, and sends it to clients.
        this.m_6596_();
        this.f_58857_.m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("tick_count", this.tickCount);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();

        // Reuses the save method so the update tag carries exactly what is stored, including
        // tick_count.
        this.m_183515_(tag);

        return tag;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        // Loads the received tag through m_142466_, replacing the local tickCount with the
        // sender's value.
        this.m_142466_(pkt.m_131708_());
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        this.tickCount = pTag.m_128451_("tick_count");
    }

    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
