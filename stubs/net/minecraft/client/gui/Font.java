// Stand-in for Minecraft's Font: drawn text is recorded; text width is 6 pixels a glyph.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public int m_92883_(PoseStack pose, String text, float x, float y, int colour) {
        RenderSystem.LOG.add("text " + text + " " + x + " " + y + " " + Integer.toHexString(colour));
        return (int) x + m_92895_(text);
    }

    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
