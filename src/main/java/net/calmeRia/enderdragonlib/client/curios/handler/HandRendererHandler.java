/*
 * Draws worn curio models on the player's first-person arms. On each client RenderArmEvent it asks
 * Curios for the player's curio inventory and walks every slot whose render flag is on. It picks
 * items that implement ICurioRenderable and whose layer location is not minecraft:air#air.
 * Single-arm models are drawn only on the arm matching their side, and two-arm models on whichever
 * arm the event is for; both go through CurioRenderer.renderModel, and other model types draw
 * nothing here.
 */
package net.calmeRia.enderdragonlib.client.curios.handler;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calmeRia.enderdragonlib.client.curios.ICurioRenderable;
import net.calmeRia.enderdragonlib.client.curios.model.CurioArmModel;
import net.calmeRia.enderdragonlib.client.curios.model.CurioArmsModel;
import net.calmeRia.enderdragonlib.client.curios.model.CurioModel;
import net.calmeRia.enderdragonlib.client.curios.model.ModelSide;
import net.calmeRia.enderdragonlib.client.curios.renderer.CurioRenderer;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

@Mod.EventBusSubscriber(modid = "enderdragonlib", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HandRendererHandler {

    @SubscribeEvent
    public static void onRenderHand(RenderArmEvent event) {
        HumanoidArm arm = event.getArm();
        PoseStack poseStack = event.getPoseStack();
        // Because of ifPresent, a player without a Curios handler gets nothing drawn.
        CuriosApi.getCuriosHelper().getCuriosHandler(event.getPlayer()).ifPresent(handler -> {
            for (ICurioStacksHandler curioHandler : handler.getCurios().values()) {
                IDynamicStackHandler stackHandler = curioHandler.getStacks();

                for (int i = 0; i < stackHandler.getSlots(); i++) {
                    // Slots whose render flag is off are skipped even when they hold an item.
                    if (curioHandler.getRenders().get(i)) {
                        ItemStack stack = stackHandler.getStackInSlot(i);
                        Item item = stack.m_41720_();

                        if (item instanceof ICurioRenderable renderable && !CurioModel.getLayerLocation(item).toString().equals("minecraft:air#air")) {
                            CurioModel curioModel = renderable.getModel(stack);

                            // The part id for the arm being drawn; renderModel uses it to hide the
                            // opposite arm of a two-arm model.
                            String renderArm = switch (arm) {
                                case RIGHT -> "right_arm";
                                case LEFT -> "left_arm";
                            };

                            if (curioModel instanceof CurioArmModel armModel) {
                                armModel.setSlot(i);
                                // && binds tighter than ||, so this is two whole cases. For
                                // example, a RIGHT-side model on a left-arm event fails both and
                                // is not drawn, and a matching side also needs a part with that
                                // arm's id.
                                if (arm == HumanoidArm.RIGHT && armModel.getSide() == ModelSide.RIGHT && armModel.getById("right_arm") != null || arm == HumanoidArm.LEFT && armModel.getSide() == ModelSide.LEFT && armModel.getById("left_arm") != null)
                                    CurioRenderer.renderModel(poseStack, renderable, arm, stack, armModel, event.getPlayer(), event.getMultiBufferSource(), event.getPackedLight(), renderArm, i);
                            } else if (curioModel instanceof CurioArmsModel armsModel)
                                CurioRenderer.renderModel(poseStack, renderable, arm, stack, armsModel, event.getPlayer(), event.getMultiBufferSource(), event.getPackedLight(), renderArm, i);
                        }
                    }
                }
            }
        });
    }
}
