// Stand-in for Minecraft's RandomSource, seedable.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public void m_188584_(long seed) {
        random.setSeed(seed);
    }

    public int m_216339_(int from, int to) {
        return from + random.nextInt(to - from);
    }

    public float m_188501_() {
        return random.nextFloat();
    }

    public double m_188500_() {
        return random.nextDouble();
    }

    public boolean m_188499_() {
        return random.nextBoolean();
    }
}
