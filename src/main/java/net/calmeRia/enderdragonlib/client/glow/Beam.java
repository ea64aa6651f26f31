/*
 * Beam settings: start and end colours, a size and a pose callback.
 */
package net.calmeRia.enderdragonlib.client.glow;

import java.awt.Color;

public record Beam(Color startColor, Color endColor, int size, BeamPoseStack stack) {
    public Beam(Color color, int size, BeamPoseStack stack) {
        this(color, color, size, stack);
    }
}
