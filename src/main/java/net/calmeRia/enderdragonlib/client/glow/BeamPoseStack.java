/*
 * Callback that takes a pose stack, an alpha and a beam index, and returns a pose stack.
 */
package net.calmeRia.enderdragonlib.client.glow;

import com.mojang.blaze3d.vertex.PoseStack;

@FunctionalInterface
public interface BeamPoseStack {
    PoseStack posestack(PoseStack poseStack, float alpha, int beam);
}
