// Stand-in for Curios' inventory of an entity: its slot types by name, here a ring type of two slots and a necklace of one.
package top.theillusivec4.curios.api.type.capability;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class ICuriosItemHandler {
    private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

    public ICuriosItemHandler() {
        curios.put("ring", new ICurioStacksHandler(2));
        curios.put("necklace", new ICurioStacksHandler(1));
    }

    public Map<String, ICurioStacksHandler> getCurios() {
        return curios;
    }

    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        curios.get(identifier).getStacks().setStackInSlot(index, stack);
    }
}
