/*
 * Checks that slot interactions on a container menu post ContainerSlotInteractEvent with the
 * player, menu, slot index, slot, click action and the held and slot stacks as they were before
 * each interaction. It also checks that an interaction at index -999, which names no slot, posts
 * nothing.
 */
package net.calmeRia.enderdragonlib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.calmeRia.enderdragonlib.api.events.client.ContainerSlotInteractEvent;

class ContainerTest {
    @Test
    void slotClicksArePostedWithTheStacksBeforeTheClick() throws Exception {
        ServerPlayer player = Game.start();
        AbstractContainerMenu menu = new AbstractContainerMenu();
        menu.f_38839_.add(new Slot());
        menu.f_38839_.add(new Slot());
        ItemStack ring = new ItemStack(TestItems.RING);
        ItemStack amulet = new ItemStack(TestItems.AMULET);
        menu.f_38839_.get(1).m_5852_(ring);
        // The amulet is handed to m_142503_ so that it is the held stack, letting the first event
        // show the amulet held and the ring in the slot.
        menu.m_142503_(amulet);

        // Button 1 is expected to give ClickAction.SECONDARY and button 0 PRIMARY, as the
        // assertions below check.
        menu.m_150399_(1, 1, ClickType.PICKUP, player);
        menu.m_150399_(1, 0, ClickType.PICKUP, player);
        // Index -999 is outside the slot list, so this call must post no event, which is why
        // exactly two are expected.
        menu.m_150399_(-999, 0, ClickType.PICKUP, player);

        var events = Game.events(ContainerSlotInteractEvent.class);
        assertEquals(2, events.size());
        ContainerSlotInteractEvent first = events.get(0);
        assertSame(player, first.getEntity());
        assertSame(menu, first.getMenu());
        assertEquals(1, first.getIndexSlot());
        assertSame(menu.f_38839_.get(1), first.getSlot());
        assertSame(amulet, first.getHeldStack());
        assertSame(ring, first.getSlotStack());
        assertEquals(ClickAction.SECONDARY, first.getAction());
        // After the first call the ring is expected in hand, so each event must be built from the
        // stacks at the moment of its own call.
        assertSame(ring, events.get(1).getHeldStack());
        assertEquals(ClickAction.PRIMARY, events.get(1).getAction());
    }
}
