/*
 * Groups a main item and four armour stacks into one immutable set, offering lookup by equipment
 * slot and a flat list of all five stacks used for membership checks by
 * MultiArmorHelper.getMultiArmor.
 */
package net.calmeRia.enderdragonlib.utils.multiarmor;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public record MultiArmor(@NotNull ItemStack mainItem, @NotNull ItemStack head, @NotNull ItemStack body, @NotNull ItemStack leggins, @NotNull ItemStack boots) {
    public @NotNull ItemStack getEquipItem(EquipmentSlot slot) {
        return switch (slot) {
            case FEET -> this.boots;
            case LEGS -> leggins;
            case CHEST -> body;
            case HEAD -> head;
            // Slots other than the four armour slots map to ItemStack.f_41583_, not to mainItem.
            default -> ItemStack.f_41583_;
        };
    }

    public List<ItemStack> getValues() {
        // The order is boots, leggins, body, head, mainItem; Arrays.asList gives a fixed-size
        // list, so callers cannot add or remove entries.
        return Arrays.asList(
                boots,
                leggins,
                body,
                head,
                mainItem
        );
    }

    @Override
    public String toString() {
        return "MultiArmor{" +
                "mainItem=" + mainItem +
                ", head=" + head +
                ", body=" + body +
                ", leggins=" + leggins +
                ", boots=" + boots +
                '}';
    }
}
