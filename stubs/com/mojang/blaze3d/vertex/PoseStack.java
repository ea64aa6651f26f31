// Stand-in for Mojang's PoseStack: a stack of transforms.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(Matrix4f.identity()));
    }

    public void m_85836_() {
        poses.push(new Pose(poses.peek().pose.copy()));
    }

    public void m_85849_() {
        poses.pop();
    }

    private void multiply(Matrix4f matrix) {
        Pose pose = poses.pop();
        poses.push(new Pose(pose.pose.multiply(matrix)));
    }

    public void m_85837_(double x, double y, double z) {
        multiply(Matrix4f.translation((float) x, (float) y, (float) z));
    }

    public void m_85841_(float x, float y, float z) {
        multiply(Matrix4f.scale(x, y, z));
    }

    public void m_85845_(Quaternion quaternion) {
        multiply(Matrix4f.rotation(quaternion));
    }

    public Pose m_85850_() {
        return poses.peek();
    }

    /**
     * Holds only the position matrix. Mojang's Pose also carries a normal matrix, which this stub
     * does not have.
     */
    public record Pose(Matrix4f pose) {
        public Matrix4f m_85861_() {
            return pose;
        }
    }
}
