// Stand-in for a Forge registry: keys and values, with the default key for an unregistered value where the registry has one.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.HashBiMap;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final HashBiMap<V, ResourceLocation> keys = HashBiMap.create();
    private final ResourceLocation defaultKey;

    public ForgeRegistry(ResourceLocation defaultKey) {
        this.defaultKey = defaultKey;
    }

    public void register(ResourceLocation key, V value) {
        entries.put(key, value);
        keys.put(value, key);
    }

    public ResourceLocation getKey(V value) {
        return keys.getOrDefault(value, defaultKey);
    }

    public V getValue(ResourceLocation key) {
        return entries.getOrDefault(key, defaultKey == null ? null : entries.get(defaultKey));
    }

    /**
     * Returns the map's live key set here, whereas Forge hands out an unmodifiable view.
     */
    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    public Collection<V> getValues() {
        return entries.values();
    }
}
