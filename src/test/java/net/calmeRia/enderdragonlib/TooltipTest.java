/*
 * Draws a tooltip for the amulet on a 320 by 240 screen and checks what reaches the RenderSystem
 * stub's LOG and the posted TooltipEvent. The checks cover the box's position and size, its
 * colours taken from the amulet's ItemBorder, the frame pieces blitted around the box, the frame
 * row chosen by the player's f_19797_ value, and the flip near the screen edge.
 */
package net.calmeRia.enderdragonlib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.calmeRia.enderdragonlib.api.events.client.TooltipEvent;

class TooltipTest {
    private final Screen screen = new Screen(320, 240);

    @BeforeEach
    void start() throws Exception {
        Game.start();
        // LOG is static and keeps lines from earlier tests and from world start, so it is emptied
        // here before each draw is checked.
        RenderSystem.LOG.clear();
    }

    private void drawAmuletTooltip() {
        screen.renderTooltip(new PoseStack(), List.of(Component.m_237113_("Amulet"), Component.m_237113_("Worn")), 100, 50, new ItemStack(TestItems.AMULET));
    }

    @Test
    void tooltipColoursComeFromTheItemBorderWithFullAlpha() {
        drawAmuletTooltip();
        // Only borderTop and backgroundBottom were set on the border. The other two colours,
        // f0100010 and 5028007f, are expected unchanged with their own alpha.
        assertTrue(RenderSystem.LOG.contains("tooltip 112 38 36 20 background f0100010 ffabcdef border ff123456 5028007f"), RenderSystem.LOG.toString());
    }

    @Test
    void framePiecesAreBlittedAroundTheBoxFromTheRowOfTheTick() {
        drawAmuletTooltip();
        TooltipEvent event = Game.events(TooltipEvent.class).get(0);
        // With the cursor at 100, 50, the box is expected 12 to the right and 12 up, at 112, 38.
        // Its height is 20 for two lines, against 8 for the single line in the edge test.
        assertEquals(List.of(112, 38, 36, 20), List.of(event.getX(), event.getY(), event.getWidth(), event.getHeight()));
        String texture = "blit enderdragonlib:textures/gui/tooltip/frame/amulet.png ";
        // The left pieces sit at x 93, 19 left of the box edge at 112, and the upper ones at y 19,
        // 19 above the box top at 38.
        assertTrue(RenderSystem.LOG.containsAll(List.of(texture + "93 19 0 0 32 32 160 128", texture + "135 19 128 0 32 32 160 128",
                texture + "93 45 0 32 32 32 160 128", texture + "135 45 128 32 32 32 160 128", texture + "82 7 32 0 96 32 160 128", texture + "82 57 32 32 96 32 160 128")), RenderSystem.LOG.toString());

        RenderSystem.LOG.clear();
        // With f_19797_ at 2, the first corner's fourth number is expected to move from 0 to 64,
        // which is the row the test name ties to the tick.
        Game.CLIENT.f_91074_.f_19797_ = 2;
        drawAmuletTooltip();
        assertTrue(RenderSystem.LOG.contains(texture + "93 19 0 64 32 32 160 128"), RenderSystem.LOG.toString());
    }

    @Test
    void tooltipNearTheScreenEdgeFlipsLeftAndUp() {
        // Without a flip, the box would start at 312, 227 and run past the 320 by 240 screen; the
        // expected 248, 226 keeps the 36 by 8 box inside it.
        screen.renderTooltip(new PoseStack(), List.of(Component.m_237113_("Amulet")), 300, 239, new ItemStack(TestItems.AMULET));
        TooltipEvent event = Game.events(TooltipEvent.class).get(0);
        assertEquals(List.of(248, 226, 36, 8), List.of(event.getX(), event.getY(), event.getWidth(), event.getHeight()));
    }
}
