// Stand-in for Forge's NamedGuiOverlay.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/**
 * Only the id here; Forge's record also holds the overlay that does the drawing.
 */
public record NamedGuiOverlay(ResourceLocation id) {
}
