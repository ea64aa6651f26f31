/*
 * Percentage rolls drawn from the level's random source, plus a search for living entities around
 * an entity. Each numeric isRandom treats chance as a percent. Zero or a negative value always
 * fails, a value above 100 always succeeds, and anything else is compared with a random draw
 * scaled to the 0 to 100 range.
 */
package net.calmeRia.enderdragonlib.utils;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class MathUtils
{
    public static boolean isRandom(Level level, int chance)
    {
        if (chance == 0)
            return false;

        if (chance > 100)
            return true;

        if (chance < 0)
            return false;

        RandomSource random = level.m_213780_();

        return random.m_216339_(0, 100) < chance;
    }

    public static boolean isRandom(Level level, float chance)
    {
        if (chance == 0)
            return false;

        if (chance > 100)
            return true;

        if (chance < 0)
            return false;

        RandomSource random = level.m_213780_();

        // Equality passes here, so with chance 25 a draw of 0.25, scaled to 25, still succeeds.
        return random.m_188501_() * 100 <= chance;
    }

    public static boolean isRandom(Level level, double chance)
    {
        if (chance == 0)
            return false;

        if (chance > 100)
            return true;

        if (chance < 0)
            return false;

        RandomSource random = level.m_213780_();

        return random.m_188500_() * 100 <= chance;
    }

    public static boolean isRandom(Level level, boolean chance)
    {
        RandomSource random = level.m_213780_();

        // Returns whether a random boolean equals chance, so true and false give the same odds.
        return random.m_188499_() == chance;
    }

    public static boolean isRandom(Level level, long chance)
    {
        if (chance == 0)
            return false;

        if (chance > 100)
            return true;

        if (chance < 0)
            return false;

        RandomSource random = level.m_213780_();

        // The long chance is compared with a double draw, the same way as in the double overload.
        return random.m_188500_() * 100 <= chance;
    }

    public static List<LivingEntity> getSurroundingEntities(LivingEntity entity, double radius)
    {
        if (entity == null)
            return List.of();

        // The vertical growth is twice the horizontal, so radius 3 grows the box by 3, 6 and 3.
        AABB area = entity.m_20191_().m_82377_(radius, radius * 2, radius);
        return entity.m_9236_().m_45976_(LivingEntity.class, area);
    }
}
