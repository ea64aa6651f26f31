// Stand-in for Mojang's BufferBuilder: records each finished vertex with its colour.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps finished vertices in a Java list instead of writing bytes to a buffer as Mojang's does.
 * Colour defaults to opaque white.
 */
public class BufferBuilder implements VertexConsumer {
    public record Vertex(double x, double y, double z, int red, int green, int blue, int alpha) {
    }

    public final List<Vertex> vertices = new ArrayList<>();
    private double x, y, z;
    private int red = 255, green = 255, blue = 255, alpha = 255;

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        return this;
    }

    @Override
    public void m_5752_() {
        vertices.add(new Vertex(x, y, z, red, green, blue, alpha));
    }
}
