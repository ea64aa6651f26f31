/*
 * Single-method interface whose implementers build an ItemBorder, so a lambda fits.
 */
package net.calmeRia.enderdragonlib.interfaces;

import net.calmeRia.enderdragonlib.client.utils.item.tooltip.ItemBorder;

@FunctionalInterface
public interface IItemTooltip {

    ItemBorder constructTooltipData();
}
