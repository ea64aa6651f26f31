/*
 * Holds a deferred register of particle types under the mod id "enderdragonlib". Nothing is
 * created until register() attaches it to the mod event bus, so register() has to run while the
 * mod is being loaded.
 */
package net.calmeRia.enderdragonlib.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleRegistry {
    private static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "enderdragonlib");

    public static void register() {
        PARTICLES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
