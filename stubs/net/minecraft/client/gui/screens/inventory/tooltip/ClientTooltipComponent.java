// Stand-in for Minecraft's ClientTooltipComponent: one laid-out piece of a tooltip.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;

public interface ClientTooltipComponent {
    int m_142103_();

    int m_142069_(Font font);
}
