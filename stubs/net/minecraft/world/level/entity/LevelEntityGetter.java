// Stand-in for Minecraft's LevelEntityGetter.
package net.minecraft.world.level.entity;

import java.util.UUID;

public interface LevelEntityGetter<T> {
    T m_142694_(UUID uuid);
}
