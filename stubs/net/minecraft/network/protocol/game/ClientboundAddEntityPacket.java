// Stand-in for Minecraft's entity spawn packet: makes the client's copy of a server entity, with its synched data values.
package net.minecraft.network.protocol.game;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class ClientboundAddEntityPacket implements Packet<ClientLevel> {
    private final EntityType<?> type;
    private final UUID uuid;
    private final Vec3 pos;
    private final float yRot;
    private final float xRot;
    private final Map<EntityDataAccessor<?>, Object> data;

    public ClientboundAddEntityPacket(Entity entity) {
        this.type = entity.m_6095_();
        this.uuid = entity.m_20148_();
        this.pos = entity.m_20182_();
        this.yRot = entity.m_146908_();
        this.xRot = entity.m_146909_();
        // Carries the synched values too; Minecraft sends them in a separate entity data packet.
        this.data = entity.m_20088_().m_135378_();
    }

    public void handle(ClientLevel level) {
        Entity entity = type.m_20615_(level);
        if (entity == null) return;
        entity.m_20084_(uuid);
        entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot);
        entity.m_20088_().m_135356_(data);
        level.m_7967_(entity);
    }
}
