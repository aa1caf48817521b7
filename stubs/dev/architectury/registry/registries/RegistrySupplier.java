// Stand-in for Architectury's RegistrySupplier: the registered value, once the registration phase has run.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class RegistrySupplier<T> implements Supplier<T> {
    private final Registry<? super T> registry;
    private final ResourceLocation id;

    RegistrySupplier(Registry<? super T> registry, ResourceLocation id) {
        this.registry = registry;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (!registry.containsKey(id)) {
            // Architectury throws NullPointerException here instead.
            throw new IllegalStateException("Registry entry not present: " + id);
        }
        return (T) registry.m_7745_(id);
    }
}
