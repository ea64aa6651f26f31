/*
 * Carries one entity UUID from client to server. write and read put it into and take it from the
 * buffer. serverExecute looks the entity up in the sender's level, and when it exists and m_6084_
 * holds, it calls m_6674_ with the main hand and then hands entity and player to
 * EntityInteractUtils.playerInteractServer.
 */
package net.calmeRia.enderdragonlib.network.packet;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.calmeRia.enderdragonlib.api.events.utils.EntityInteractUtils;

import org.zeith.hammerlib.net.IPacket;
import org.zeith.hammerlib.net.PacketContext;

public class EntityInteractPacket implements IPacket {
    private UUID uuid;

    public EntityInteractPacket(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public void write(FriendlyByteBuf buf) {
        buf.m_130077_(this.uuid);
    }

    @Override
    public void read(FriendlyByteBuf buf) {
        // This replaces the UUID given to the constructor, so the receiving side acts only on what
        // was written.
        this.uuid = buf.m_130259_();
    }

    @Override
    public void serverExecute(PacketContext ctx) {
        ServerPlayer player = ctx.getSender();
        // The assert is checked only when assertions are enabled.
        assert player != null;
        Entity entity = player.m_9236_().m_142646_().m_142694_(this.uuid);
        // An unknown UUID gives null, and the packet then does nothing.
        if (entity != null && entity.m_6084_()) {
            player.m_6674_(InteractionHand.MAIN_HAND);
            EntityInteractUtils.playerInteractServer(entity, player);
        }
    }
}
