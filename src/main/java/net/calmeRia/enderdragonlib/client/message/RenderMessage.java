/*
 * Draws the queued messages when the hotbar overlay renders. For each started message, in list
 * order, it draws the icon and then the text. Both are placed by the message's offset and faded by
 * its alpha.
 */
package net.calmeRia.enderdragonlib.client.message;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderMessage {
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void render(RenderGuiOverlayEvent event) {
        // Only the hotbar overlay triggers drawing, so messages are drawn once per overlay pass.
        if (event.getOverlay().id().equals(new ResourceLocation("hotbar"))) {
            List<Message> list = MessageManager.getMessageEntry();

            if (!list.isEmpty()) {
                Player player = Minecraft.m_91087_().f_91074_;
                if (player == null) return;
                for (Message mes : list) {
                    // This returns rather than skipping the message. Messages start in list order,
                    // so once one has not started, none after it has.
                    if (!mes.isRenderer()) return;

                    RenderSystem.m_69465_();
                    RenderSystem.m_69458_(false);
                    RenderSystem.m_69478_();
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    // The message's alpha is passed for all four arguments.
                    RenderSystem.m_157429_(mes.getAlpha(), mes.getAlpha(), mes.getAlpha(), mes.getAlpha());
                    RenderSystem.m_157456_(0, mes.getIcon());

                    float x = 10;
                    float y = -38;

                    event.getPoseStack().m_85836_();
                    event.getPoseStack().m_85841_(0.6F, 0.6F, 0.6F);

                    // The icon's y is -38 plus 1.7 times offset. The text below adds offset
                    // unscaled, after the pose stack has been given the factor 1.7.
                    GuiComponent.m_93133_(event.getPoseStack(), (int) x, (int) (y + mes.getOffset() * 1.7), 0.0F, 0.0F, 32, 32,32, 32);

                    event.getPoseStack().m_85841_(1.7F, 1.7F, 1.7F);

                    // The colour puts alpha in the top byte over white; shift binds tighter than
                    // OR. At alpha 1.0 this gives 255 << 24 | 0xFFFFFF = 0xFFFFFFFF. The text sits
                    // 25 right of and 20 below the base point.
                    Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), mes.getMessage().getString(), x + 25, y + 20 + mes.getOffset(), 0xFFFFFF | Mth.m_14167_(mes.getAlpha() * 255) << 24);

                    event.getPoseStack().m_85849_();

                    RenderSystem.m_69458_(true);
                    RenderSystem.m_69482_();
                    RenderSystem.m_69461_();
                    RenderSystem.m_157429_(1, 1, 1, 1);
                }
            }
        }
    }
}
