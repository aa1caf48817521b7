// Stand-in for Architectury's EventBuses: each mod's Forge event bus by mod id.
package dev.architectury.platform.forge;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraftforge.eventbus.api.IEventBus;

public class EventBuses {
    private static final Map<String, IEventBus> BUSES = new HashMap<>();

    public static void registerModEventBus(String modId, IEventBus bus) {
        if (BUSES.putIfAbsent(modId, bus) != null) {
            throw new IllegalStateException("Duplicate event bus for mod " + modId);
        }
    }

    public static Optional<IEventBus> getModEventBus(String modId) {
        return Optional.ofNullable(BUSES.get(modId));
    }
}
