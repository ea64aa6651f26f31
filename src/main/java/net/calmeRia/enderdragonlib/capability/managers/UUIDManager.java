/*
 * Keeps one static map from string keys to UUIDs, shared by every caller and saved under
 * "uuid_map" as strings. getOrCreate gives a stable id per key: the first call stores a random or
 * supplied UUID, and later calls return that same value.
 */
package net.calmeRia.enderdragonlib.capability.managers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

public class UUIDManager {

    private static final Map<String, UUID> UUID_MAP = new HashMap<>();

    public static void serializeNBT(CompoundTag nbt) {
        CompoundTag tag = new CompoundTag();
        for (String key : UUID_MAP.keySet()) {
            tag.m_128359_(key, UUID_MAP.get(key).toString());
        }
        nbt.m_128365_("uuid_map", tag);
    }

    /**
     * Each saved string goes through UUID.fromString, which throws IllegalArgumentException on a
     * malformed value; keys already held but missing from the tag are kept.
     */
    public static void deserializeNBT(CompoundTag nbt) {
        CompoundTag tag = nbt.m_128469_("uuid_map");
        for (String key : tag.m_128431_()) {
            add(key, UUID.fromString(tag.m_128461_(key)));
        }
    }

    public static void add(String key, UUID value) {
        UUID_MAP.put(key, value);
    }

    public static UUID get(String key) {
        return UUID_MAP.get(key);
    }

    public static void remove(String key) {
        UUID_MAP.remove(key);
    }

    public static UUID getOrCreate(String key) {
        if (UUID_MAP.containsKey(key)) return UUID_MAP.get(key);

        UUID uuid = UUID.randomUUID();
        UUID_MAP.put(key, uuid);

        return uuid;
    }

    public static UUID getOrCreate(String key, UUID uuid) {
        if (UUID_MAP.containsKey(key)) return UUID_MAP.get(key);

        UUID_MAP.put(key, uuid);

        return uuid;
    }

    public static Map<String, UUID> getUUIDMap() {
        return UUID_MAP;
    }
}
