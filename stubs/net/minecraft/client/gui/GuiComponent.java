// Stand-in for Minecraft's GuiComponent: a blit is recorded with the shader texture.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        RenderSystem.LOG.add("blit " + RenderSystem.getShaderTexture() + " " + x + " " + y + " " + (int) u + " " + (int) v + " " + width + " " + height + " " + textureWidth + " " + textureHeight);
    }
}
