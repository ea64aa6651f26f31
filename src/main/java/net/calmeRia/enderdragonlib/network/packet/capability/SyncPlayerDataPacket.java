/*
 * Carries an NBT compound from server to client and hands it to PlayerCapManager for the local
 * player. It is the reply that SyncNewPlayerDataPacket sends, and the tag goes over the wire as
 * one compound.
 */
package net.calmeRia.enderdragonlib.network.packet.capability;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.calmeRia.enderdragonlib.capability.PlayerCapManager;

import org.zeith.hammerlib.net.IPacket;
import org.zeith.hammerlib.net.PacketContext;

public class SyncPlayerDataPacket implements IPacket
{
    private CompoundTag tag;

    public SyncPlayerDataPacket(CompoundTag nbt) {tag = nbt;}

    @Override
    public void write(FriendlyByteBuf buf) {buf.m_130079_(tag);}

    @Override
    public void read(FriendlyByteBuf buf) {tag = buf.m_130260_();}

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientExecute(PacketContext ctx)
    {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;

        // With no local player the tag is dropped, not kept for later.
        if (player != null)
            PlayerCapManager.setPlayerData(player, tag);
    }
}
