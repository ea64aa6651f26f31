/*
 * Forge player event carrying one click on a container slot: the open menu, the slot and its
 * index, the held stack, the slot's stack and the click action. Lombok's @Getter generates a
 * getter for each final field. The constructor only stores the values, so any checks fall to the
 * code that posts the event.
 */
package net.calmeRia.enderdragonlib.api.events.client;

import lombok.Getter;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;

@Getter
public class ContainerSlotInteractEvent extends PlayerEvent {

    private final AbstractContainerMenu menu;
    private final int indexSlot;
    private final Slot slot;
    private final ItemStack heldStack;
    private final ItemStack slotStack;
    private final ClickAction action;

    public ContainerSlotInteractEvent(Player playerEntity, AbstractContainerMenu menu, int indexSlot, Slot slot, ItemStack heldStack, ItemStack slotStack, ClickAction action) {
        super(playerEntity);
        this.menu = menu;
        this.indexSlot = indexSlot;
        this.slot = slot;
        this.heldStack = heldStack;
        this.slotStack = slotStack;
        this.action = action;
    }
}
