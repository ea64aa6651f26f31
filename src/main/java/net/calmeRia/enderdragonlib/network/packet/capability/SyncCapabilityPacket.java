/*
 * Lets the singleplayer host push one NBT compound to every online player. The tag travels as a
 * single compound, and on the server it is put under "server_data" in each player's serialized
 * capability data. Any sender who is not the host, or whose server is null, is ignored.
 */
package net.calmeRia.enderdragonlib.network.packet.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.calmeRia.enderdragonlib.capability.CapabilityProvider;

import org.zeith.hammerlib.net.IPacket;
import org.zeith.hammerlib.net.PacketContext;

public class SyncCapabilityPacket implements IPacket
{
    private CompoundTag tag;

    public SyncCapabilityPacket(CompoundTag tag)
    {
        this.tag = tag;
    }

    public void write(FriendlyByteBuf buf)
    {
        buf.m_130079_(this.tag);
    }

    public void read(FriendlyByteBuf buf)
    {
        this.tag = buf.m_130260_();
    }

    public void serverExecute(PacketContext ctx)
    {
        MinecraftServer server = ctx.getSender().m_20194_();
        // The host check uses the sender's profile, so the same packet from any other player does
        // nothing.
        if (server == null || !server.m_7779_(ctx.getSender().m_36316_()))
            return;

        for (ServerPlayer player : server.m_6846_().m_11314_())
        {
            CapabilityProvider.get(player).serializeNBT().m_128365_("server_data", tag);
        }

        // This call on the player list runs once after the loop over all players, not once per
        // player.
        server.m_6846_().m_11302_();
    }
}
