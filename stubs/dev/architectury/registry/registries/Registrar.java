// Stand-in for Architectury's Registrar: registers into one registry during the registration phase.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class Registrar<T> {
    private final Registry<T> registry;

    Registrar(Registry<T> registry) {
        this.registry = registry;
    }

    public <E extends T> RegistrySupplier<E> register(ResourceLocation id, Supplier<E> supplier) {
        RegistrarManager.enqueue(() -> registry.register(id, supplier.get()));
        return new RegistrySupplier<>(registry, id);
    }

    public T get(ResourceLocation id) {
        return registry.containsKey(id) ? registry.m_7745_(id) : null;
    }
}
