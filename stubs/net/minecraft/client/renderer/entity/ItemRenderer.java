// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    /** The glint is not drawn by this host, so the foil buffer is the type's own. */
    public static VertexConsumer m_115184_(MultiBufferSource buffer, RenderType type, boolean insideGlint, boolean withGlint) {
        return buffer.m_6299_(type);
    }
}
