// Stand-in for Minecraft's Registry: ids to values and back, with an optional default entry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();
    private final ResourceLocation defaultId;

    public Registry(ResourceLocation defaultId) {
        this.defaultId = defaultId;
    }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    /** Unknown ids give the default entry (air for items), or null without one. */
    public T m_7745_(ResourceLocation id) {
        T value = id == null ? null : byId.get(id);
        return value != null || defaultId == null ? value : byId.get(defaultId);
    }

    public ResourceLocation m_7981_(T value) {
        // Gives null for unknown values; Minecraft's defaulted registries give the default id.
        return byValue.get(value);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Set<Map.Entry<ResourceLocation, T>> entrySet() {
        return byId.entrySet();
    }
}
