// Stand-in for Minecraft's Screen: lays out an item's tooltip, posting Forge's tooltip events, and records the box drawn.
package net.minecraft.client.gui.screens;

import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;

public class Screen extends GuiComponent {
    public int f_96543_;
    public int f_96544_;

    public Screen(int width, int height) {
        this.f_96543_ = width;
        this.f_96544_ = height;
    }

    public void renderTooltip(PoseStack pose, List<Component> lines, int mouseX, int mouseY, ItemStack stack) {
        List<ClientTooltipComponent> components = lines.stream().<ClientTooltipComponent>map(ClientTextTooltip::new).toList();
        RenderTooltipEvent.Pre pre = new RenderTooltipEvent.Pre(stack, pose, mouseX, mouseY, f_96543_, f_96544_, Minecraft.m_91087_().f_91062_, components);
        // Cancelling the Pre event has no effect here, whereas Forge's Screen returns without
        // drawing.
        MinecraftForge.EVENT_BUS.post(pre);
        int width = 0;
        int height = components.size() == 1 ? -2 : 0;
        for (ClientTooltipComponent component : components) {
            width = Math.max(width, component.m_142069_(pre.getFont()));
            height += component.m_142103_();
        }
        int x = pre.getX() + 12;
        int y = pre.getY() - 12;
        if (x + width > f_96543_) x -= 28 + width;
        if (y + height + 6 > f_96544_) y = f_96544_ - height - 6;
        RenderTooltipEvent.Color color = new RenderTooltipEvent.Color(stack, 0xF0100010, 0x505000FF, 0x5028007F);
        MinecraftForge.EVENT_BUS.post(color);
        // Only the box is logged here, while Minecraft also draws each line inside it.
        RenderSystem.LOG.add(String.format("tooltip %d %d %d %d background %08x %08x border %08x %08x", x, y, width, height,
                color.getBackgroundStart(), color.getBackgroundEnd(), color.getBorderStart(), color.getBorderEnd()));
    }
}
