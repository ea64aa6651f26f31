// Stand-in for Mojang's Matrix4f: a 4 x 4 transform, row-major.
package com.mojang.math;

public class Matrix4f {
    private final float[] m;

    private Matrix4f(float[] m) {
        this.m = m;
    }

    public static Matrix4f identity() {
        return new Matrix4f(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    public static Matrix4f translation(float x, float y, float z) {
        return new Matrix4f(new float[]{1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    public static Matrix4f scale(float x, float y, float z) {
        return new Matrix4f(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public static Matrix4f rotation(Quaternion q) {
        float i = q.i(), j = q.j(), k = q.k(), r = q.r();
        return new Matrix4f(new float[]{
                1 - 2 * (j * j + k * k), 2 * (i * j - k * r), 2 * (i * k + j * r), 0,
                2 * (i * j + k * r), 1 - 2 * (i * i + k * k), 2 * (j * k - i * r), 0,
                2 * (i * k - j * r), 2 * (j * k + i * r), 1 - 2 * (i * i + j * j), 0,
                0, 0, 0, 1});
    }

    public Matrix4f copy() {
        return new Matrix4f(m.clone());
    }

    /**
     * Returns a new product and leaves this matrix unchanged, whereas Mojang's multiply changes
     * the matrix in place and returns nothing.
     */
    public Matrix4f multiply(Matrix4f o) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++)
            for (int col = 0; col < 4; col++)
                for (int n = 0; n < 4; n++) result[row * 4 + col] += m[row * 4 + n] * o.m[n * 4 + col];
        return new Matrix4f(result);
    }

    public float[] transform(float x, float y, float z) {
        return new float[]{m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]};
    }
}
