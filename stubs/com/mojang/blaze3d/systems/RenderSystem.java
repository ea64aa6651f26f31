// Stand-in for Blaze3D's RenderSystem: records each call in LOG, where the host's drawing calls are recorded too.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Each method here only appends a line to LOG, where Blaze3D's would change render state.
 * getShaderTexture also takes no unit and returns a ResourceLocation, unlike the real int-based
 * one.
 */
public class RenderSystem {
    public static final List<String> LOG = new ArrayList<>();
    private static ResourceLocation shaderTexture;

    public static ResourceLocation getShaderTexture() {
        return shaderTexture;
    }

    public static void m_157429_(float red, float green, float blue, float alpha) {
        LOG.add("shaderColor " + red + " " + green + " " + blue + " " + alpha);
    }

    public static void m_157456_(int unit, ResourceLocation texture) {
        shaderTexture = texture;
        LOG.add("shaderTexture " + texture);
    }

    public static void m_157427_(Supplier<ShaderInstance> shader) {
        LOG.add("shader " + shader.get());
    }

    public static void m_69478_() {
        LOG.add("enableBlend");
    }

    public static void m_69461_() {
        LOG.add("disableBlend");
    }

    public static void m_69465_() {
        LOG.add("disableDepthTest");
    }

    public static void m_69482_() {
        LOG.add("enableDepthTest");
    }

    public static void m_69458_(boolean mask) {
        LOG.add("depthMask " + mask);
    }
}
