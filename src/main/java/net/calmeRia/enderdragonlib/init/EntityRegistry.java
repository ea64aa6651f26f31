/*
 * Registers the block_simulation entity type under the enderdragonlib namespace through a Forge
 * DeferredRegister. register() attaches that register to the mod event bus, which is what makes
 * the entry get created.
 */
package net.calmeRia.enderdragonlib.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.calmeRia.enderdragonlib.entity.BlockSimulationEntity;

public class EntityRegistry {
    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "enderdragonlib");

    /**
     * BlockSimulationEntity::new resolves to the (EntityType, Level) constructor, and the type
     * sits in MobCategory.MISC.
     */
    public static final RegistryObject<EntityType<BlockSimulationEntity>> BLOCK_SIMULATION = ENTITIES.register("block_simulation", () -> EntityType.Builder.<BlockSimulationEntity>m_20704_(BlockSimulationEntity::new, MobCategory.MISC).m_20699_(1, .1f).m_20712_("block_simulation"));

    public static void register() {
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
