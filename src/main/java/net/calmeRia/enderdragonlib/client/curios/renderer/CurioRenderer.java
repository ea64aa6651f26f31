/*
 * Bridges Curios rendering to items that implement ICurioRenderable. render is the Curios entry
 * point and hands the whole call to the item unless its layer location is minecraft:air#air.
 * renderModel is the first-person path used by the arm handler: it picks the model to draw,
 * applies the item's hand transform and draws the model with the item's texture.
 */
package net.calmeRia.enderdragonlib.client.curios.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.calmeRia.enderdragonlib.client.curios.ICurioRenderable;
import net.calmeRia.enderdragonlib.client.curios.model.CurioArmModel;
import net.calmeRia.enderdragonlib.client.curios.model.CurioArmsModel;
import net.calmeRia.enderdragonlib.client.curios.model.CurioModel;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class CurioRenderer implements ICurioRenderer {

    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        Item item = stack.m_41720_();

        if (item instanceof ICurioRenderable renderable) {
            if (!CurioModel.getLayerLocation(item).toString().equals("minecraft:air#air")) {
                renderable.render(stack, slotContext, matrixStack, renderLayerParent, renderTypeBuffer, light, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
            }
        }

    }

    public static void renderModel(PoseStack poseStack, ICurioRenderable renderable, HumanoidArm arm, ItemStack stack, CurioModel model, LivingEntity entity, MultiBufferSource buffer, int light, String rendererArm, int slot) {
        poseStack.m_85836_();
        // Starts as a fresh model for the item, but only the last branch uses it; the two arm
        // branches replace it with the passed model.
        CurioModel newModel = new CurioModel(stack.m_41720_());
        if (model instanceof CurioArmsModel armsModel) {
            // hide the arm opposite to the one being rendered
            switch (rendererArm) {
                // setArm ignores a null renderer, so a new instance is passed just to satisfy that
                // check.
                case "right_arm" -> armsModel.setArm("left_arm", new CurioRenderer());
                case "left_arm" -> armsModel.setArm("right_arm", new CurioRenderer());
            }

            newModel = armsModel;
        } else if (model instanceof CurioArmModel armModel) {
            armModel.setSlot(slot);
            newModel = armModel;
        } else {
            newModel.m_102872_(model);
        }

        // Rotation, scale and translation are applied in that order, and any null component is
        // skipped.
        ICurioRenderable.RenderData data = renderable.getRenderHandData(stack, arm);
        if (data.quaternion() != null) poseStack.m_85845_(data.quaternion());
        if (data.scale() != null)
            poseStack.m_85841_(data.scale().a(), data.scale().b(), data.scale().c());
        if (data.translate() != null)
            poseStack.m_85837_(data.translate().a(), data.translate().b(), data.translate().c());

        // Colour and alpha are all 1.0, so the texture from getTexture is drawn untinted and
        // opaque.
        newModel.m_7695_(poseStack, ItemRenderer.m_115184_(buffer, RenderType.m_110431_(renderable.getTexture(stack)), false, stack.m_41790_()), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }
}
