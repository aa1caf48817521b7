// Stand-in for Architectury's RegistrarManager: a mod's registrars; entries wait for the host's registration phase.
package dev.architectury.registry.registries;

import dev.architectury.platform.forge.EventBuses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistrarManager {
    private static final Map<String, RegistrarManager> MANAGERS = new HashMap<>();
    private static final List<Runnable> PENDING = new ArrayList<>();

    /** Needs the mod's event bus, as on Forge, where the registrars listen on it. */
    public static RegistrarManager get(String modId) {
        EventBuses.getModEventBus(modId).orElseThrow(() -> new IllegalStateException("No event bus registered for mod " + modId));
        return MANAGERS.computeIfAbsent(modId, id -> new RegistrarManager());
    }

    public <T> Registrar<T> get(ResourceKey<Registry<T>> key) {
        return new Registrar<>(BuiltInRegistries.byKey(key));
    }

    static void enqueue(Runnable registration) {
        PENDING.add(registration);
    }

    /** The host's registration phase: runs every queued supplier in order. */
    public static void runRegistration() {
        List<Runnable> pending = new ArrayList<>(PENDING);
        PENDING.clear();
        pending.forEach(Runnable::run);
    }
}
