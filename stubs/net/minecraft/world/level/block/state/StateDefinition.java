// Stand-in for Minecraft's StateDefinition and its builder of properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        private final Map<Property<?>, Comparable<?>> defaults = new LinkedHashMap<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            // A repeated property silently overwrites here, while Minecraft's builder throws.
            for (Property<?> property : properties) defaults.put(property, property.getPossibleValues().get(0));
            return this;
        }

        public Map<Property<?>, Comparable<?>> defaults() {
            return defaults;
        }
    }
}
