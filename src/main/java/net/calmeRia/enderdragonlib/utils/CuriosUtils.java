package net.calmeRia.enderdragonlib.utils;

import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import top.theillusivec4.curios.api.CuriosApi;

public class CuriosUtils
{
    public static boolean isEquip(ItemStack stack, Player player)
    {
        Optional<ImmutableTriple<String, Integer, ItemStack>> optional = CuriosApi.getCuriosHelper().findEquippedCurio(stack.m_41720_(), player);
        return optional.isPresent();
    }
}
