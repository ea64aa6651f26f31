/*
 * A contract an item implements to be drawn as a curio. It supplies a per-stack CurioModel and
 * texture, a layer definition to bake that model from, a per-arm RenderData for first-person
 * placement, and a render method that receives the slot context, buffers, light and the wearer's
 * animation values. The two nested records only hold values; nothing in this interface applies
 * them.
 */
package net.calmeRia.enderdragonlib.client.curios;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.calmeRia.enderdragonlib.client.curios.model.CurioModel;

import top.theillusivec4.curios.api.SlotContext;

/**
 * An item that is drawn as a curio: its model, texture and layer, and how it sits on the first-person arm.
 */
public interface ICurioRenderable {

    CurioModel getModel(ItemStack stack);

    ResourceLocation getTexture(ItemStack stack);

    LayerDefinition constructLayerDefinition();

    /**
     * Takes both the stack and the arm, so one item can return a different pose for the left and
     * the right hand.
     */
    RenderData getRenderHandData(ItemStack stack, HumanoidArm arm);

    <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);

    record Triple<A, B, C>(A a, B b, C c) {}

    /**
     * Scale holds three floats and translate three doubles; the record does no validation, so a
     * null component is kept as given.
     */
    record RenderData(Quaternion quaternion, Triple<Float, Float, Float> scale, Triple<Double, Double, Double> translate) {}
}
