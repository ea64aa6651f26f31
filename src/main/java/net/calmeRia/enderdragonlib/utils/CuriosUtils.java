/*
 * Tells whether the player has a curio of the stack's item equipped, through the Curios API.
 */
package net.calmeRia.enderdragonlib.utils;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

public class CuriosUtils
{
    public static boolean isEquip(ItemStack stack, Player player)
    {
        // It matches by item, so any equipped stack of that item counts.
        return CuriosApi.getCuriosHelper().findEquippedCurio(stack.m_41720_(), player).isPresent();
    }
}
