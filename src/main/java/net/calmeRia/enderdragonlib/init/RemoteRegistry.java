/*
 * Client-side handlers on the mod event bus that wire rendering for this library when Forge fires
 * each event. Client setup gives every item implementing ICurioRenderable a CurioRenderer. The
 * layer-definition event registers each such item's layer at CurioModel.getLayerLocation. The
 * renderer event binds BlockSimulationRenderer to the block_simulation type. Both item loops scan
 * the whole item registry at event time, so only items registered by then are picked up.
 */
package net.calmeRia.enderdragonlib.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.calmeRia.enderdragonlib.client.curios.ICurioRenderable;
import net.calmeRia.enderdragonlib.client.curios.model.CurioModel;
import net.calmeRia.enderdragonlib.client.curios.renderer.CurioRenderer;
import net.calmeRia.enderdragonlib.client.renderer.entity.BlockSimulationRenderer;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * Dist.CLIENT keeps this class from being subscribed on a dedicated server, so the client-only
 * renderer classes it references are not touched there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT, modid = "enderdragonlib")
public class RemoteRegistry {

    @SubscribeEvent
    public static void setupClient(FMLClientSetupEvent event) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof ICurioRenderable)
                CuriosRendererRegistry.register(item, CurioRenderer::new);
        }
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof ICurioRenderable curioRenderable) {
                // The method reference is a supplier, so constructLayerDefinition runs when the
                // event consumes it, not during this loop.
                event.registerLayerDefinition(CurioModel.getLayerLocation(item), curioRenderable::constructLayerDefinition);
            }
        }
    }

    @SubscribeEvent
    public static void entityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntityRegistry.BLOCK_SIMULATION.get(), BlockSimulationRenderer::new);
    }
}
