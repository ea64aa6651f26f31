// Stand-in for Minecraft's VoxelShape: one box.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

/**
 * Holds a single box, unlike Minecraft's VoxelShape, which is abstract and can join many boxes.
 */
public class VoxelShape {
    @SuppressWarnings("unused")
    private final AABB box;

    public VoxelShape(AABB box) {
        this.box = box;
    }
}
