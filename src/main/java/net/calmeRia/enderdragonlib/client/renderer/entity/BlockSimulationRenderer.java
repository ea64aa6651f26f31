/*
 * Draws the block state held by a BlockSimulationEntity as an ordinary block model at the entity's
 * position, then runs the base entity renderer. The texture it reports is the same atlas location
 * for every entity, whatever block it holds.
 */
package net.calmeRia.enderdragonlib.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.calmeRia.enderdragonlib.entity.BlockSimulationEntity;

/**
 * Draws the simulated block state where the entity is.
 */
@OnlyIn(Dist.CLIENT)
public class BlockSimulationRenderer extends EntityRenderer<BlockSimulationEntity> {

    private final BlockRenderDispatcher blockRenderer;

    public BlockSimulationRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The block dispatcher is taken from the provider context once and reused on every frame.
        this.blockRenderer = context.m_234597_();
    }

    @Override
    public void m_7392_(BlockSimulationEntity entity, float yRot, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
        BlockState state = entity.getBlockState();

        // With no block state, no block is drawn, but the base call below still runs.
        if (state != null) {
            // Push and pop keep the centring offset from reaching the base renderer and anything
            // drawn afterwards.
            pose.m_85836_();
            // The block model spans 0..1, so it is centred on the entity.
            pose.m_85837_(-0.5D, 0.0D, -0.5D);
            blockRenderer.m_110912_(state, pose, buffer, light, OverlayTexture.f_118083_);
            pose.m_85849_();
        }

        // Runs after the pop, so the base drawing sees the pose without the -0.5 shift.
        super.m_7392_(entity, yRot, partialTick, pose, buffer, light);
    }

    @Override
    public ResourceLocation m_5478_(BlockSimulationEntity entity) {
        // Ignores the entity and returns the same atlas location every time.
        return TextureAtlas.f_118259_;
    }
}
