// Stand-in for Minecraft's AbstractContainerMenu: its slots, the stack the mouse carries, and a pickup click that swaps the two.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;

    public ItemStack m_142621_() {
        return carried;
    }

    public void m_142503_(ItemStack carried) {
        this.carried = carried;
    }

    /** A click outside every slot (-999) drops the carried stack. */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        if (slotId < 0 || slotId >= f_38839_.size()) {
            m_142503_(ItemStack.f_41583_);
            return;
        }
        // Always swaps; Minecraft merges like stacks and halves on right click.
        Slot slot = f_38839_.get(slotId);
        ItemStack stack = slot.m_7993_();
        slot.m_5852_(carried);
        m_142503_(stack);
    }
}
