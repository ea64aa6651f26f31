/*
 * Finds the entity a player's reach ray hits and turns that into an interaction split between
 * client and server. playerInteractClient traces, calls m_6674_ for the main hand and sends the
 * target's m_20148_ value in an EntityInteractPacket. playerInteractServer traces again and posts
 * an EntityInteractEvent on the Forge bus. Each step is gated on the level's f_46443_ flag, set in
 * one method and clear in the other.
 */
package net.calmeRia.enderdragonlib.api.events.utils;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.calmeRia.enderdragonlib.api.events.client.EntityInteractEvent;
import net.calmeRia.enderdragonlib.network.packet.EntityInteractPacket;

import org.zeith.hammerlib.net.Network;

public class EntityInteractUtils {

    public static void playerInteractClient(Level level, Player player) {
        EntityHitResult result = getEntity(player);

        // Only an ENTITY-type result continues; getEntity gives null when no box is crossed.
        if (result != null && result.m_6662_() == HitResult.Type.ENTITY) {
            Entity entity = result.m_82443_();

            if (level.f_46443_) {
                player.m_6674_(InteractionHand.MAIN_HAND);
                Network.sendToServer(new EntityInteractPacket(entity.m_20148_()));
            }
        }
    }

    public static void playerInteractServer(Entity entity, Player player) {
        EntityHitResult result = getEntity(player);

        // The posted event keeps the entity passed in, even when the re-trace here finds another
        // entity or none.
        if (!player.f_19853_.f_46443_) {
            MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(player, entity, result));
        }
    }

    /**
     * Returns the entity whose inflated box the reach ray crosses nearest the eye; a box holding
     * the eye counts as distance 0.
     */
    public static EntityHitResult getEntity(Player player) {
        double distance = player.getReachDistance();

        // The server has no client instance and no partial tick.
        float partialTick = player.f_19853_.f_46443_ ? Minecraft.m_91087_().m_91297_() : 1.0F;
        Vec3 startPos = player.m_20299_(partialTick);
        Vec3 rayTraceDirection = player.m_20252_(partialTick);
        // The end is the start moved by the direction scaled by reach: with a reach of 5 and a
        // direction of (0,0,1), endPos is startPos plus (0,0,5).
        Vec3 endPos = startPos.m_82520_(rayTraceDirection.f_82479_ * distance, rayTraceDirection.f_82480_ * distance, rayTraceDirection.f_82481_ * distance);
        Vec3 traceVector = endPos.m_82546_(startPos);

        List<Entity> list = player.f_19853_.m_45933_(player, player.m_20191_().m_82363_(traceVector.f_82479_, traceVector.f_82480_, traceVector.f_82481_));

        EntityHitResult nearest = null;
        double nearestDistance = Double.MAX_VALUE;

        for (Entity entity : list) {
            // Growing each box by 0.2 lets a ray that passes just outside an entity still count as
            // a hit.
            AABB boundingBox = entity.m_20191_().m_82400_(0.2D);
            Optional<Vec3> hitPos = boundingBox.m_82371_(startPos, endPos);

            if (boundingBox.m_82390_(startPos)) {
                // Once one box holds the eye, nearestDistance is 0 and no later box can replace
                // it: this check fails, and the else branch would need a distance below 0.
                if (nearestDistance > 0) {
                    nearest = new EntityHitResult(entity);
                    nearestDistance = 0;
                }
            } else if (hitPos.isPresent() && startPos.m_82557_(hitPos.get()) < nearestDistance) {
                nearest = new EntityHitResult(entity, hitPos.get());
                nearestDistance = startPos.m_82557_(hitPos.get());
            }
        }

        return nearest;
    }
}
