/*
 * Keeps one process-wide map from string keys to compound tags, shared by every caller through
 * static methods. serializeNBT hands each entry to a fresh tag and stores that tag under
 * "compound_map" in the given tag. deserializeNBT reads the same key back and adds each entry.
 * Matching keys are overwritten, and keys absent from the saved tag are kept.
 */
package net.calmeRia.enderdragonlib.capability.managers;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;

public class CompoundManager {

    private static final Map<String, CompoundTag> COMPOUND_MAP = new HashMap<>();

    public static void serializeNBT(CompoundTag nbt) {
        CompoundTag tag = new CompoundTag();
        for (String key : COMPOUND_MAP.keySet()) {
            tag.m_128365_(key, COMPOUND_MAP.get(key));
        }
        nbt.m_128365_("compound_map", tag);
    }

    public static void deserializeNBT(CompoundTag nbt) {
        CompoundTag tag = nbt.m_128469_("compound_map");
        for (String key : tag.m_128431_()) {
            add(key, tag.m_128469_(key));
        }
    }

    public static void add(String key, CompoundTag value) {
        COMPOUND_MAP.put(key, value);
    }

    public static CompoundTag get(String key) {
        return COMPOUND_MAP.get(key);
    }

    public static void remove(String key) {
        COMPOUND_MAP.remove(key);
    }

    public static CompoundTag getOrCreate(String key) {
        if (COMPOUND_MAP.containsKey(key)) return COMPOUND_MAP.get(key);

        CompoundTag tag = new CompoundTag();
        COMPOUND_MAP.put(key, tag);

        return tag;
    }

    /**
     * An existing entry wins: the supplied tag is stored and returned only when the key is absent.
     */
    public static CompoundTag getOrCreate(String key, CompoundTag tag) {
        if (COMPOUND_MAP.containsKey(key)) return COMPOUND_MAP.get(key);

        COMPOUND_MAP.put(key, tag);

        return tag;
    }

    public static Map<String, CompoundTag> getCompoundMap() {
        return COMPOUND_MAP;
    }
}
