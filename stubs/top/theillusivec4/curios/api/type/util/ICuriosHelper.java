// Stand-in for Curios' helper: one curios inventory per living entity.
package top.theillusivec4.curios.api.type.util;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class ICuriosHelper {
    /**
     * Inventories live only in this map and go once an entity is collected, not saved with the
     * entity as Curios' capability data is.
     */
    private final Map<LivingEntity, ICuriosItemHandler> inventories = new WeakHashMap<>();

    public LazyOptional<ICuriosItemHandler> getCuriosHandler(LivingEntity entity) {
        ICuriosItemHandler handler = inventories.computeIfAbsent(entity, e -> new ICuriosItemHandler());
        return LazyOptional.of(() -> handler);
    }

    public Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Item item, LivingEntity entity) {
        for (Map.Entry<String, ICurioStacksHandler> type : getCuriosHandler(entity).orElse(null).getCurios().entrySet()) {
            for (int slot = 0; slot < type.getValue().getStacks().getSlots(); slot++) {
                ItemStack stack = type.getValue().getStacks().getStackInSlot(slot);
                if (!stack.m_41619_() && stack.m_41720_() == item) return Optional.of(ImmutableTriple.of(type.getKey(), slot, stack));
            }
        }
        return Optional.empty();
    }
}
