/*
 * Draws glow beams. renderBeams walks the beams in a GlowData and asks each one for a pose stack,
 * given the base stack, the partial tick and the beam's index. renderBeam then emits a three-sided
 * cone from the pose origin to a triangle at height size. The colour fades from startColor at the
 * tip to endColor at the far end.
 */
package net.calmeRia.enderdragonlib.utils;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;

import java.awt.Color;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.calmeRia.enderdragonlib.client.glow.Beam;
import net.calmeRia.enderdragonlib.client.glow.GlowData;

public class RenderUtils
{
    public static void renderBeams(PoseStack stack, MultiBufferSource source, float partialTicks, GlowData data){
        for (int i = 0; i < data.getBeams().size(); i++) {
            Beam beam = data.getBeams().get(i);

            renderBeam(beam.stack().posestack(stack, partialTicks, i), source, beam.size(), beam.startColor(), beam.endColor());
        }
    }

    public static void renderBeam(PoseStack stack, MultiBufferSource source, float size, Color startColor, Color endColor)
    {
        VertexConsumer builder = source.m_6299_(RenderType.m_110502_());
        Matrix4f matrix4f = stack.m_85850_().m_85861_();

        // The far triangle's corners sit at distance length from the axis. Size 10 gives length 2,
        // with corners at x = ±1.732, z = -1 and at x = 0, z = 2, all at y = 10.
        float length = size * 0.2f;

        // Each channel is clamped to the 0 to 255 range before it is written as a vertex colour.
        int startRed   = Mth.m_14045_(startColor.getRed(),   0, 255);
        int startGreen = Mth.m_14045_(startColor.getGreen(), 0, 255);
        int startBlue  = Mth.m_14045_(startColor.getBlue(),  0, 255);
        int startAlpha = Mth.m_14045_(startColor.getAlpha(), 0, 255);
        int endRed     = Mth.m_14045_(endColor.getRed(),     0, 255);
        int endGreen   = Mth.m_14045_(endColor.getGreen(),   0, 255);
        int endBlue    = Mth.m_14045_(endColor.getBlue(),    0, 255);
        int endAlpha   = Mth.m_14045_(endColor.getAlpha(),   0, 255);

        // Each group of four vertices repeats the origin twice, so a group spans one triangle from
        // the tip to two far corners. The three groups cover the three sides: left to right, right
        // to back, and back to left.
        builder.m_85982_(matrix4f, 0.0F, 0.0F, 0.0F).m_6122_(startRed, startGreen, startBlue, startAlpha).m_5752_();
        builder.m_85982_(matrix4f, 0.0F, 0.0F, 0.0F).m_6122_(startRed, startGreen, startBlue, startAlpha).m_5752_();
        builder.m_85982_(matrix4f, -(float) (Math.sqrt(3.0D) / 2.0D) * length, size, -0.5F * length).m_6122_(endRed, endGreen, endBlue, endAlpha).m_5752_();
        builder.m_85982_(matrix4f, (float) (Math.sqrt(3.0D) / 2.0D) * length, size, -0.5F * length).m_6122_(endRed, endGreen, endBlue, endAlpha).m_5752_();

        builder.m_85982_(matrix4f, 0.0F, 0.0F, 0.0F).m_6122_(startRed, startGreen, startBlue, startAlpha).m_5752_();
        builder.m_85982_(matrix4f, 0.0F, 0.0F, 0.0F).m_6122_(startRed, startGreen, startBlue, startAlpha).m_5752_();
        builder.m_85982_(matrix4f, (float) (Math.sqrt(3.0D) / 2.0D) * length, size, -0.5F * length).m_6122_(endRed, endGreen, endBlue, endAlpha).m_5752_();
        builder.m_85982_(matrix4f, 0.0F, size, length).m_6122_(endRed, endGreen, endBlue, endAlpha).m_5752_();

        builder.m_85982_(matrix4f, 0.0F, 0.0F, 0.0F).m_6122_(startRed, startGreen, startBlue, startAlpha).m_5752_();
        builder.m_85982_(matrix4f, 0.0F, 0.0F, 0.0F).m_6122_(startRed, startGreen, startBlue, startAlpha).m_5752_();
        builder.m_85982_(matrix4f, 0.0F, size, length).m_6122_(endRed, endGreen, endBlue, endAlpha).m_5752_();
        builder.m_85982_(matrix4f, -(float) (Math.sqrt(3.0D) / 2.0D) * length, size, -0.5F * length).m_6122_(endRed, endGreen, endBlue, endAlpha).m_5752_();
    }
}
