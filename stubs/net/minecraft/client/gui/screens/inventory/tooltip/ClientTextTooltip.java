// Stand-in for Minecraft's ClientTextTooltip: a line of tooltip text, 10 pixels high.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public record ClientTextTooltip(Component text) implements ClientTooltipComponent {
    @Override
    public int m_142103_() {
        return 10;
    }

    @Override
    public int m_142069_(Font font) {
        return font.m_92895_(text.getString());
    }
}
