// Stand-in for Curios' slot type: its stacks and whether each slot is drawn.
package top.theillusivec4.curios.api.type.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ICurioStacksHandler {
    private final IDynamicStackHandler stacks;
    private final List<Boolean> renders;

    public ICurioStacksHandler(int slots) {
        this.stacks = new IDynamicStackHandler(slots);
        this.renders = new ArrayList<>(Collections.nCopies(slots, true));
    }

    public IDynamicStackHandler getStacks() {
        return stacks;
    }

    public List<Boolean> getRenders() {
        return renders;
    }
}
