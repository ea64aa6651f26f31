// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public boolean m_5523_(T entity, Frustum frustum, double x, double y, double z) {
        // Minecraft also checks distance and noCulling, and grows the box by 0.5.
        return frustum.m_113029_(entity.m_20191_());
    }

    public void m_7392_(T entity, float yRot, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
    }

    public abstract ResourceLocation m_5478_(T entity);
}
