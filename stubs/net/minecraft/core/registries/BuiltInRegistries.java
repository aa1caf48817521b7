// Stand-in for Minecraft's BuiltInRegistries: the item, block and creative tab registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = new Registry<>(new ResourceLocation("air"));
    public static final Registry<Block> BLOCK = new Registry<>(new ResourceLocation("air"));
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(null);

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<Registry<T>> key) {
        if (key.equals(Registries.f_256913_)) {
            return (Registry<T>) f_257033_;
        }
        if (key.equals(Registries.BLOCK)) {
            return (Registry<T>) BLOCK;
        }
        if (key.equals(Registries.f_279569_)) {
            return (Registry<T>) CREATIVE_MODE_TAB;
        }
        throw new IllegalArgumentException("Unknown registry " + key.location());
    }
}
