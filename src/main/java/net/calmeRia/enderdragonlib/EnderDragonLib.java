/*
 * Forge mod entry point: on construction it registers this instance on the Forge event bus, then
 * runs particle registration and then entity registration.
 */
package net.calmeRia.enderdragonlib;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.calmeRia.enderdragonlib.init.EntityRegistry;
import net.calmeRia.enderdragonlib.init.ParticleRegistry;

@Mod(EnderDragonLib.MODID)
public class EnderDragonLib {

    public static final String MODID = "enderdragonlib";

    public EnderDragonLib() {
        MinecraftForge.EVENT_BUS.register(this);
        ParticleRegistry.register();
        EntityRegistry.register();
    }
}
