// Stand-in for Minecraft's AbstractTexture: a PNG from the class path (16 x 16 when missing, as the missing texture is).
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.resources.ResourceLocation;

public class AbstractTexture {
    private final ResourceLocation location;
    private int width = 16;
    private int height = 16;

    AbstractTexture(ResourceLocation location) {
        this.location = location;
        // Minecraft's class is abstract, while this one reads its image on construction.
        try (InputStream in = AbstractTexture.class.getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/" + location.m_135815_())) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            if (image != null) {
                width = image.getWidth();
                height = image.getHeight();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Minecraft binds a GL id, while this stores itself and logs.
     */
    public void m_117966_() {
        GlStateManager.bound = this;
        RenderSystem.LOG.add("bind " + location);
    }
}
