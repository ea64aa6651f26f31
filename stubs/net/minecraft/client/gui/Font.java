// Stand-in for Minecraft's Font: drawn text is recorded.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public int m_92883_(PoseStack pose, String text, float x, float y, int colour) {
        RenderSystem.LOG.add("text " + text + " " + x + " " + y + " " + Integer.toHexString(colour));
        return (int) x + text.length() * 6;
    }
}
