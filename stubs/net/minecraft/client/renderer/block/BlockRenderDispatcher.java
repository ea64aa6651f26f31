// Stand-in for Minecraft's BlockRenderDispatcher: a drawn block state is recorded with where the pose puts it.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    public void m_110912_(BlockState state, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
        float[] at = pose.m_85850_().m_85861_().transform(0, 0, 0);
        RenderSystem.LOG.add("block " + state + " " + at[0] + " " + at[1] + " " + at[2]);
    }
}
