/*
 * An immutable Forge event payload: the item stack, the pose stack and the box's x, y, width and
 * height are all fixed in the constructor. Lombok's @Getter generates a read accessor for each
 * field, and there are no setters, so listeners can read the values but not change them.
 */
package net.calmeRia.enderdragonlib.api.events.client;

import com.mojang.blaze3d.vertex.PoseStack;

import lombok.Getter;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted when an item's tooltip is drawn, with the tooltip box.
 */
@Getter
public class TooltipEvent extends Event {

    private final ItemStack stack;
    private final PoseStack pose;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public TooltipEvent(ItemStack stack, PoseStack pose, int x, int y, int width, int height) {
        this.stack = stack;
        this.pose = pose;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
