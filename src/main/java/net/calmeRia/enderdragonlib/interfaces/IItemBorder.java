/*
 * Functional interface whose single method builds an ItemBorder for tooltips.
 */
package net.calmeRia.enderdragonlib.interfaces;

import net.calmeRia.enderdragonlib.client.utils.item.tooltip.ItemBorder;

@FunctionalInterface
public interface IItemBorder {
    ItemBorder constructTooltipData();
}
