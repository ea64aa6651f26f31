// Stand-in for Minecraft's EntityModelSet: the registered layer definitions, baked on request.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    public final Map<ModelLayerLocation, Supplier<LayerDefinition>> roots = new HashMap<>();

    public ModelPart m_171103_(ModelLayerLocation location) {
        Supplier<LayerDefinition> layer = roots.get(location);
        if (layer == null) throw new IllegalArgumentException("No model for layer " + location);
        // Each bake reruns the supplier, while Minecraft stores built definitions.
        return layer.get().m_171564_();
    }
}
