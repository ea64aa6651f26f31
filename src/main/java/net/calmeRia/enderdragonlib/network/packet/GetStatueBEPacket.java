/*
 * Sends a BlockPos to the server, which finds the block entity at that spot and, if it is a
 * StatueBlockEntity, stores it in the static StatueData.STATUE_BE. Each early return leaves the
 * stored value unchanged.
 */
package net.calmeRia.enderdragonlib.network.packet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.calmeRia.enderdragonlib.utils.statues.StatueBlockEntity;
import net.calmeRia.enderdragonlib.utils.statues.data.StatueData;

import org.zeith.hammerlib.net.IPacket;
import org.zeith.hammerlib.net.PacketContext;

public class GetStatueBEPacket implements IPacket {
    private BlockPos pos;

    public GetStatueBEPacket(BlockPos pos) {
        this.pos = pos;
    }

    @Override
    public void write(FriendlyByteBuf buf) {
        buf.m_130064_(this.pos);
    }

    @Override
    public void read(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
    }

    @Override
    public void serverExecute(PacketContext ctx) {
        ServerLevel level = ctx.getSender().m_9236_();

        // Stops before the chunk lookup when m_46749_ is false for the position.
        if (!level.m_46749_(this.pos))
            return;

        // Looks the position up in the map from the chunk's m_62954_, and a position with no entry
        // gives null.
        BlockEntity entity = level.m_46745_(this.pos).m_62954_().get(this.pos);
        if (entity == null)
            return;

        if (!(entity instanceof StatueBlockEntity statue))
            return;

        // Static and shared by every packet, so the last matching position received wins.
        StatueData.STATUE_BE = statue;
    }
}
