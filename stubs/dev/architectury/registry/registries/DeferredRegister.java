// Stand-in for Architectury's DeferredRegister: collects entries under a mod id and hands them to its registrar on register().
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredRegister<T> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <E extends T> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        ResourceLocation id = new ResourceLocation(modId, name);
        // Entries added after register() has run are only stored and never reach the registrar,
        // whereas Architectury registers them at once.
        entries.put(id, supplier);
        return new RegistrySupplier<>(BuiltInRegistries.byKey(key), id);
    }

    public void register() {
        Registrar<T> registrar = RegistrarManager.get(modId).get(key);
        entries.forEach(registrar::register);
    }
}
