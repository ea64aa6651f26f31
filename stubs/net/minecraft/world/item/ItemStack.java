// Stand-in for Minecraft's ItemStack: an item and a count, equal only to itself.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    /**
     * Count never changes here; Minecraft's stacks shrink and grow.
     */
    private final int count;

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public boolean m_41790_() {
        return m_41720_().m_5812_(this);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
