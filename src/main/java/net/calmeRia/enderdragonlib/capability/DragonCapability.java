/*
 * Saves and restores the capability as one CompoundTag by handing it to four managers in turn:
 * time, UUID, compound and server. The class has no fields, so what an instance saves comes from
 * those static calls. For ServerCapManager that is a single shared SERVER_DATA tag, which is
 * replaced whenever any instance is loaded.
 */
package net.calmeRia.enderdragonlib.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;
import net.calmeRia.enderdragonlib.capability.managers.CompoundManager;
import net.calmeRia.enderdragonlib.capability.managers.TimeManager;
import net.calmeRia.enderdragonlib.capability.managers.UUIDManager;

public class DragonCapability implements INBTSerializable<CompoundTag> {

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();

        TimeManager.serializeNBT(tag);
        UUIDManager.serializeNBT(tag);
        CompoundManager.serializeNBT(tag);
        ServerCapManager.serializeNBT(tag);

        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        TimeManager.deserializeNBT(tag);
        UUIDManager.deserializeNBT(tag);
        CompoundManager.deserializeNBT(tag);
        ServerCapManager.deserializeNBT(tag);
    }
}
