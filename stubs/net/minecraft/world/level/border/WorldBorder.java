// Stand-in for Minecraft's WorldBorder: a square centred on 0, 0.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
    private double size = 5.9999968E7D;

    public void m_61917_(double size) {
        this.size = size;
    }

    public boolean m_61937_(BlockPos pos) {
        return pos.m_123341_() + 1 > -size / 2 && pos.m_123341_() < size / 2 && pos.m_123343_() + 1 > -size / 2 && pos.m_123343_() < size / 2;
    }
}
