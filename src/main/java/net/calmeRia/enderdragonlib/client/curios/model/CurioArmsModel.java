/*
 * Curio model covering both arms that can hide one arm part while drawing. renderModel calls
 * setArm before each draw, and the chosen part stays hidden for later draws until setArm changes
 * it.
 */
package net.calmeRia.enderdragonlib.client.curios.model;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nonnull;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.item.Item;
import net.calmeRia.enderdragonlib.client.curios.renderer.CurioRenderer;

public class CurioArmsModel extends CurioModel {

    private String arm;

    public CurioArmsModel(Item item) {
        super(item);
    }

    @Override
    public void m_7695_(PoseStack matrixStack, VertexConsumer vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // A null or empty arm draws every part; if getById finds nothing, no part equals null, so
        // all parts are drawn as well.
        for (ModelPart part : this.m_5608_()) {
            // skip the part of the arm that is hidden
            if (arm == null || arm.isEmpty() || !part.equals(this.getById(arm))) {
                part.m_104306_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            }
        }

    }

    @Override
    @Nonnull
    protected Iterable<ModelPart> m_5607_() {
        return ImmutableList.of();
    }

    public void setArm(String arm, CurioRenderer renderer) {
        // A null renderer leaves the hidden arm unchanged.
        if (renderer == null) return;

        this.arm = arm;
    }
}
