// Stand-in for Minecraft's EntityRenderDispatcher: the registered renderers, drawing each entity at its position.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class EntityRenderDispatcher {
    public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final EntityRendererProvider.Context context = new EntityRendererProvider.Context(new BlockRenderDispatcher());

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        // Renderers are built lazily here, while Minecraft builds every registered one on resource
        // reload.
        return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.m_6095_(), type -> providers.get(type).m_174009_(context));
    }

    public <T extends Entity> boolean m_114397_(T entity, Frustum frustum, double camX, double camY, double camZ) {
        return m_114382_(entity).m_5523_(entity, frustum, camX, camY, camZ);
    }

    public <T extends Entity> void m_114384_(T entity, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
        Vec3 at = entity.m_20182_();
        pose.m_85836_();
        // Uses the world position, while Minecraft passes camera-relative coordinates and also
        // draws shadows and fire.
        pose.m_85837_(at.f_82479_, at.f_82480_, at.f_82481_);
        m_114382_(entity).m_7392_(entity, entity.m_146908_(), partialTick, pose, buffer, light);
        pose.m_85849_();
    }
}
