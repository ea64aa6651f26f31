/*
 * An entity renderer that overrides none of the base drawing methods; its m_5523_ returns true for
 * every entity, frustum and position, its m_5478_ always returns the fixed TextureAtlas.f_118259_
 * location, and the nested RenderFactory builds one from the provider context it receives.
 */
package net.calmeRia.enderdragonlib.client.renderer;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class NullRenderer<T extends Entity> extends EntityRenderer<T> {

  public NullRenderer(final EntityRendererProvider.Context manager) {
    super(manager);
  }

  /**
   * Returns true without looking at the frustum or the coordinates, so this check never rejects an
   * entity.
   */
  @Override
  public boolean m_5523_(final T entity,
    @Nonnull final Frustum clipping,
    double x,
    double y,
    double z) {
    return true;
  }

  @Nonnull
  @Override
  public ResourceLocation m_5478_(@Nonnull
  final T entity) {
    return TextureAtlas.f_118259_;
  }

  /**
   * Each m_174009_ call builds a fresh renderer from the given context, so nothing is shared
   * between the renderers it makes.
   */
  public static class RenderFactory implements EntityRendererProvider {

    @Override
    public EntityRenderer<?> m_174009_(Context manager) {
      return new NullRenderer<>(manager);
    }
  }
}
