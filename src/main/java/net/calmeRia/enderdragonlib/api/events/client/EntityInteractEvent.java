/*
 * Forge player event naming the entity a player interacted with and the hit result found for it.
 * The hit result comes from EntityInteractUtils.getEntity, which returns null when the ray crosses
 * no box, so listeners should expect a null getEntityHitResult.
 */
package net.calmeRia.enderdragonlib.api.events.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityInteractEvent extends PlayerEvent {

    private final Entity target;
    private final EntityHitResult entityHitResult;

    public EntityInteractEvent(Player playerEntity, Entity target, EntityHitResult entityHitResult) {
        super(playerEntity);
        this.target = target;
        this.entityHitResult = entityHitResult;
    }

    public Entity getTarget() {
        return target;
    }

    public EntityHitResult getEntityHitResult() {
        return entityHitResult;
    }
}
