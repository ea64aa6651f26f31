// Stand-in for Minecraft's SynchedEntityData: values defined by an entity, then read and set, and copied to the client's copy.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static int nextId;
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> type, EntityDataSerializer<T> serializer) {
        // Numbers ids from one counter for all classes; Minecraft counts per entity class, going
        // on from its superclass's ids.
        return new EntityDataAccessor<>(nextId++, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        values.put(accessor, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        return (T) values.get(accessor);
    }

    public Map<EntityDataAccessor<?>, Object> m_135378_() {
        return new HashMap<>(values);
    }

    public void m_135356_(Map<EntityDataAccessor<?>, Object> all) {
        values.putAll(all);
    }

    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        if (!values.containsKey(accessor)) throw new IllegalStateException("Unregistered data " + accessor.id());
        values.put(accessor, value);
    }
}
