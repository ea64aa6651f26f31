/*
 * Defines one block and three items under the test namespace and registers them all in register.
 * Two of the items are curio items that differ only in their model constructor. The third is a
 * tooltip item with a fixed border. CurioItem builds a humanoid-style layer in which only the two
 * arms have cubes, names its texture after its registry path and records the SlotContext of each
 * render call instead of drawing.
 */
package net.calmeRia.enderdragonlib;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;
import net.calmeRia.enderdragonlib.client.curios.ICurioRenderable;
import net.calmeRia.enderdragonlib.client.curios.model.CurioArmModel;
import net.calmeRia.enderdragonlib.client.curios.model.CurioArmsModel;
import net.calmeRia.enderdragonlib.client.curios.model.CurioModel;
import net.calmeRia.enderdragonlib.client.utils.item.tooltip.ItemBorder;
import net.calmeRia.enderdragonlib.interfaces.IItemTooltip;

import top.theillusivec4.curios.api.SlotContext;

/**
 * The items and blocks the tests use: the mod has none of its own. They are registered before the mod loads.
 */
public class TestItems {
    public static final Block STONE = new Block(Block.Properties.m_60939_(Material.STONE));
    public static final CurioItem RING = new CurioItem(CurioArmModel::new);
    public static final CurioItem GLOVES = new CurioItem(CurioArmsModel::new);
    /**
     * The colours carry no alpha byte, yet TooltipTest expects them drawn as ff123456 and
     * ffabcdef. Because frameTexture is true, that test also expects frame pieces blitted from
     * textures/gui/tooltip/frame/amulet.png.
     */
    public static final TooltipItem AMULET = new TooltipItem(ItemBorder.builder().borderTop(0x123456).backgroundBottom(0xABCDEF).frameTexture(true).build());

    /**
     * The keys give the ids test:stone, test:ring, test:gloves and test:amulet. getTexture reads
     * the item's key back, and StartTest expects the layer location test:ring#ring from it.
     */
    public static void register() {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("test", "stone"), STONE);
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "ring"), RING);
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "gloves"), GLOVES);
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "amulet"), AMULET);
    }

    /**
     * Hands the same ItemBorder object to every call of constructTooltipData.
     */
    public static class TooltipItem extends Item implements IItemTooltip {
        private final ItemBorder border;

        TooltipItem(ItemBorder border) {
            super(new Item.Properties());
            this.border = border;
        }

        @Override
        public ItemBorder constructTooltipData() {
            return border;
        }
    }

    public static class CurioItem extends Item implements ICurioRenderable {
        /**
         * Gets one entry per render call, in call order, so tests can see when the curio renderer
         * drew the item; nothing in this class clears it.
         */
        public final List<SlotContext> rendered = new ArrayList<>();
        /**
         * For RING and GLOVES this is a constructor reference, so each getModel call builds a new
         * model for this item.
         */
        private final Function<Item, CurioModel> model;

        CurioItem(Function<Item, CurioModel> model) {
            super(new Item.Properties());
            this.model = model;
        }

        @Override
        public CurioModel getModel(ItemStack stack) {
            return model.apply(this);
        }

        @Override
        public ResourceLocation getTexture(ItemStack stack) {
            // For RING the registry path is ring, giving test:textures/ring.png.
            return new ResourceLocation("test", "textures/" + ForgeRegistries.ITEMS.getKey(this).m_135815_() + ".png");
        }

        @Override
        public LayerDefinition constructLayerDefinition() {
            MeshDefinition mesh = new MeshDefinition();
            PartDefinition root = mesh.m_171576_();
            // These five parts are added by name with no cubes, so only the two arm parts below
            // have geometry. StartTest looks up left_arm in the gloves' layer.
            for (String part : List.of("head", "hat", "body", "right_leg", "left_leg")) root.m_171599_(part, CubeListBuilder.m_171558_(), PartPose.f_171404_);
            // The two arm parts take mirrored arguments: a box starting at -3 here against -1 for
            // the left arm, and pivots at -5 against 5.
            root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171481_(-3, -2, -2, 4, 12, 4), PartPose.m_171419_(-5, 2, 0));
            root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171481_(-1, -2, -2, 4, 12, 4), PartPose.m_171419_(5, 2, 0));
            return LayerDefinition.m_171565_(mesh, 64, 64);
        }

        @Override
        public RenderData getRenderHandData(ItemStack stack, HumanoidArm arm) {
            // The first argument is null, the second holds three 2s, and the third holds an x of 1
            // for the right arm and -1 for the left, so the two hands mirror each other.
            return new RenderData(null, new Triple<>(2F, 2F, 2F), new Triple<>(arm == HumanoidArm.RIGHT ? 1D : -1D, 0D, 0D));
        }

        @Override
        public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Only records the context; nothing is drawn.
            rendered.add(slotContext);
        }
    }
}
