/*
 * Sided curio model that the arm handler draws on one matching arm.
 */
package net.calmeRia.enderdragonlib.client.curios.model;

import net.minecraft.world.item.Item;

public class CurioArmModel extends CurioSidedModel {

    public CurioArmModel(Item item) {
        super(item);
    }
}
