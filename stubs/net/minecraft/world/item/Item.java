// Stand-in for Minecraft's Item: stack size, rarity and (through Architectury's arch$tab) a creative tab.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int getMaxStackSize() {
        return properties.maxStackSize;
    }

    public Supplier<? extends CreativeModeTab> getTab() {
        return properties.tab;
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return "item." + id.m_135827_() + "." + id.m_135815_();
    }

    /**
     * Gives the full id; Minecraft gives only the path.
     */
    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.f_257033_.m_7981_(this));
    }

    public static class Properties {
        private int maxStackSize = 64;
        private Supplier<? extends CreativeModeTab> tab;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** Rarity only colours names in the client. */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }

        public Properties arch$tab(Supplier<? extends CreativeModeTab> tab) {
            this.tab = tab;
            return this;
        }
    }
}
