// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * A plain Block here, while Minecraft's air is an AirBlock.
     */
    public static final Block f_50016_ = new Block(Block.Properties.m_60939_(Material.AIR));

    static {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), f_50016_);
    }
}
