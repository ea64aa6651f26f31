// Stand-in for Minecraft's NbtUtils: a block state as its registry name and property values.
package net.minecraft.nbt;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class NbtUtils {
    public static CompoundTag m_129202_(BlockState state) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString());
        CompoundTag properties = new CompoundTag();
        state.getValues().forEach((property, value) -> properties.m_128359_(property.getName(), property.getName(value)));
        if (!state.getValues().isEmpty()) tag.m_128365_("Properties", properties);
        return tag;
    }

    public static BlockState m_129241_(CompoundTag tag) {
        BlockState state = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Name"))).m_49966_();
        CompoundTag properties = tag.m_128469_("Properties");
        for (Property<?> property : state.getValues().keySet()) state = with(state, property, properties.m_128461_(property.getName()));
        return state;
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String name) {
        return property.getValue(name).map(value -> state.m_61124_(property, value)).orElse(state);
    }
}
