package net.calmeRia.enderdragonlib.client.curios.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The humanoid model of an item, baked from the layer registered under getLayerLocation(item).
 */
public class CurioModel extends HumanoidModel<LivingEntity> {

    private final ModelPart root;

    /**
     * The part tree is looked up by the item's layer location when the model is made.
     */
    public CurioModel(Item item) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(getLayerLocation(item)));
    }

    private CurioModel(ModelPart root) {
        super(root);
        this.root = root;
    }

    /**
     * An unregistered item has the registry's default key, so its location is minecraft:air#air.
     */
    public static ModelLayerLocation getLayerLocation(Item item) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        // The location and the layer name both come from the same registry key, so each item maps
        // to exactly one layer.
        return new ModelLayerLocation(key, key.m_135815_());
    }

    public ModelPart getById(String name) {
        // Gives null whenever root.m_233562_(name) is false.
        return root.m_233562_(name) ? root.m_171324_(name) : null;
    }
}
