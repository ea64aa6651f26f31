// Stand-in for Blaze3D's GlStateManager: the bound texture's size.
package com.mojang.blaze3d.platform;

import net.minecraft.client.renderer.texture.AbstractTexture;

import org.lwjgl.opengl.GL46;

public class GlStateManager {
    public static AbstractTexture bound;

    /**
     * Answers from the static bound texture rather than OpenGL, giving 0 when none is set.
     */
    public static int m_84384_(int target, int level, int parameter) {
        if (bound == null) return 0;
        return parameter == GL46.GL_TEXTURE_WIDTH ? bound.getWidth() : parameter == GL46.GL_TEXTURE_HEIGHT ? bound.getHeight() : 0;
    }
}
