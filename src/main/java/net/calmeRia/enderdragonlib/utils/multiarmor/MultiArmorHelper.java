/*
 * Keeps a static registry of MultiArmor sets keyed by item stack and finds the set that contains a
 * given stack.
 */
package net.calmeRia.enderdragonlib.utils.multiarmor;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MultiArmorHelper {
    protected static @NotNull Map<ItemStack, MultiArmor> ARMORS = new HashMap<>();

    public static @Nullable MultiArmor getMultiArmor(ItemStack stack) {
        for (ItemStack mainStack : ARMORS.keySet()) {
            MultiArmor armor = ARMORS.get(mainStack);

            // A linear scan over every registered set using List.contains, which relies on
            // ItemStack's equals; if several sets match, HashMap iteration order decides which is
            // returned, and null means none matched.
            if (armor.getValues().contains(stack)) return armor;
        }

        return null;
    }
}
