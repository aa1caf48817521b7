/*
 * Registers one creative-mode tab for the mod through an Architectury deferred register, with a
 * translation-key title and the jade_orb item as its icon.
 */
package com.github.ixrara.mythsandlegends.items;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class CreativeTab {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create("mythsandlegends", Registries.f_279569_);
    /**
     * The icon is built inside a supplier, so the jade_orb lookup runs only when the tab asks for
     * its icon, not when this class loads and that item may not be registered yet.
     */
    public static final RegistrySupplier<CreativeModeTab> MYTHS_AND_LEGENDS_TAB = TABS
            .register("mythsandlegends", () -> CreativeTabRegistry.create(
                    Component.m_237115_("category.myths_and_legends"),
                    () -> new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("myths_and_legends", "jade_orb"))))); // Set default icon
}
