package net.calmeRia.enderdragonlib.client.curios.model;

import net.minecraft.world.item.Item;

/**
 * A model worn on one side, chosen by its slot: even slots are the right side, odd ones the left.
 */
public class CurioSidedModel extends CurioModel {

    /**
     * This starts at 0, so a model whose slot was never set is on the RIGHT side.
     */
    private int slot;

    public CurioSidedModel(Item item) {
        super(item);
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public ModelSide getSide() {
        return slot % 2 == 0 ? ModelSide.RIGHT : ModelSide.LEFT;
    }
}
