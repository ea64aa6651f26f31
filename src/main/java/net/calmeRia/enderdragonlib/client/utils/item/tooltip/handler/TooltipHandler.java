/*
 * Forge client event handlers that restyle tooltips for items implementing IItemTooltip.
 * onTooltipPre measures the tooltip box the way the screen lays it out and posts it as a
 * TooltipEvent. Posting is synchronous, so onTooltipDisplayAnimated runs at once and draws an
 * animated frame texture around that box when the item's ItemBorder asks for one.
 * onTooltipColorEvent separately replaces the border and background colours that the ItemBorder
 * sets.
 */
package net.calmeRia.enderdragonlib.client.utils.item.tooltip.handler;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.calmeRia.enderdragonlib.api.events.client.TooltipEvent;
import net.calmeRia.enderdragonlib.client.utils.item.tooltip.ItemBorder;
import net.calmeRia.enderdragonlib.interfaces.IItemTooltip;
import net.calmeRia.enderdragonlib.utils.animations.AnimationData;

import org.lwjgl.opengl.GL46;

@Mod.EventBusSubscriber(modid = "enderdragonlib", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class TooltipHandler {

    @SubscribeEvent
    public static void onTooltipDisplayAnimated(TooltipEvent event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;

        // The player's f_19797_ counter drives the animation below, so nothing is drawn without a
        // player.
        if (player == null) return;

        ItemStack stack = event.getStack();

        if (stack.m_41720_() instanceof IItemTooltip tooltip) {
            ItemBorder border = tooltip.constructTooltipData();

            if (border.isFrameTexture()) {
                PoseStack poseStack = event.getPose();
                int width = event.getWidth();
                int height = event.getHeight();
                int x = event.getX();
                int y = event.getY();
                // The texture is chosen by the item's registry path: an item with path ruby_sword
                // loads enderdragonlib:textures/gui/tooltip/frame/ruby_sword.png.
                String id = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_();
                ResourceLocation texture = new ResourceLocation("enderdragonlib", "textures/gui/tooltip/frame/" + id + ".png");

                RenderSystem.m_157429_(1F, 1F, 1F, 1F);
                RenderSystem.m_157456_(0, texture);
                Minecraft.m_91087_().m_91097_().m_118506_(texture).m_117966_();
                // These sizes are read from whatever texture is bound, so the bind on the line
                // above must come first; they are then passed to m_93133_ as the full texture
                // size, so the UVs below are in pixels.
                int texWidth = GlStateManager.m_84384_(GL46.GL_TEXTURE_2D, 0, GL46.GL_TEXTURE_WIDTH);
                int texHeight = GlStateManager.m_84384_(GL46.GL_TEXTURE_2D, 0, GL46.GL_TEXTURE_HEIGHT);
                // The push here and the pop at the end keep the 410 z translation from reaching
                // later drawing.
                poseStack.m_85836_();
                RenderSystem.m_69478_();
                poseStack.m_85837_(0, 0, 410.0D);
                // Each animation frame is a 64px tall strip of the texture
                int frame = (int) AnimationData.construct(texHeight, 64, 2).getFrameByTime(player.f_19797_).getKey();
                // For frame 2 the offset is 128, so the top pieces read rows 128 to 159 and the
                // bottom pieces read rows 160 to 191.
                int offset = 64 * frame;

                // Each 32x32 corner is centred 3px outside the box. For a box at x=100, y=50,
                // width=150, height=40, the corners land at (81,31), (237,31), (81,77) and
                // (237,77). The two 96px edge pieces sit at x=127, at y=19 and y=89.
                GuiComponent.m_93133_(poseStack, x - 16 - 3, y - 16 - 3, 0, offset, 32, 32, texWidth, texHeight);
                GuiComponent.m_93133_(poseStack, x + width - 16 + 3, y - 16 - 3, 128, offset, 32, 32, texWidth, texHeight);
                GuiComponent.m_93133_(poseStack, x - 16 - 3, y + height - 16 + 3, 0, 32 + offset, 32, 32, texWidth, texHeight);
                GuiComponent.m_93133_(poseStack, x + width - 16 + 3, y + height - 16 + 3, 128, 32 + offset, 32, 32, texWidth, texHeight);
                GuiComponent.m_93133_(poseStack, x + (width - 96) / 2, y - 32 + 1, 32, offset, 96, 32, texWidth, texHeight);
                GuiComponent.m_93133_(poseStack, x + (width - 96) / 2, y + height - 1, 32, 32 + offset, 96, 32, texWidth, texHeight);
                RenderSystem.m_69461_();
                poseStack.m_85849_();
            }
        }
    }

    /**
     * Works out the tooltip box as the screen lays it out, 12px right of and above the mouse and
     * kept on the screen, and posts it as a TooltipEvent.
     */
    @SubscribeEvent
    public static void onTooltipPre(RenderTooltipEvent.Pre event) {
        int width = 0;
        // A lone component starts at -2, matching the screen's own measurement, so a one-line
        // tooltip is 2px shorter.
        int height = event.getComponents().size() == 1 ? -2 : 0;

        for (ClientTooltipComponent component : event.getComponents()) {
            width = Math.max(width, component.m_142069_(event.getFont()));
            height += component.m_142103_();
        }

        // The box starts 12px right of and 12px above the mouse.
        int x = event.getX() + 12;
        int y = event.getY() - 12;

        // Example of the horizontal flip: with the mouse at x=300, width 150 and a screen width of
        // 400, x starts at 312; since 462 > 400, x becomes 134, which puts the box's right edge
        // 16px left of the mouse.
        if (x + width > event.getScreenWidth()) x -= 28 + width;
        // Example of the vertical clamp: with a screen height of 240, a height of 40 and the mouse
        // at y=230, y starts at 218; since 264 > 240, y becomes 194, which keeps a 6px margin at
        // the bottom.
        if (y + height + 6 > event.getScreenHeight()) y = event.getScreenHeight() - height - 6;

        MinecraftForge.EVENT_BUS.post(new TooltipEvent(event.getItemStack(), event.getPoseStack(), x, y, width, height));
    }

    @SubscribeEvent
    public static void onTooltipColorEvent(RenderTooltipEvent.Color event) {
        // Each colour field equal to -1 is skipped, so the event keeps its default colour for that
        // part.
        ItemStack stack = event.getItemStack();

        if (stack.m_41720_() instanceof IItemTooltip tooltip) {
            ItemBorder border = tooltip.constructTooltipData();

            // Subtracting 0x1000000 sets a full alpha byte on the RGB colour
            if (border.getBorderTop() != -1) {
                // Example: 0x5000FF minus 0x1000000 gives the int 0xFF5000FF, which is the same
                // colour fully opaque.
                event.setBorderStart(border.getBorderTop()-16777216);
            }

            if (border.getBorderBottom() != -1) {
                event.setBorderEnd(border.getBorderBottom()-16777216);
            }

            if (border.getBackgroundTop() != -1) {
                event.setBackgroundStart(border.getBackgroundTop()-16777216);
            }

            if (border.getBackgroundBottom() != -1) {
                event.setBackgroundEnd(border.getBackgroundBottom()-16777216);
            }
        }
    }
}
