// Stand-in for Minecraft's Registries: the keys of the built-in registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Registries {
    public static final ResourceKey<Registry<Item>> f_256913_ = new ResourceKey<>(new ResourceLocation("item"));
    public static final ResourceKey<Registry<Block>> BLOCK = new ResourceKey<>(new ResourceLocation("block"));
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = new ResourceKey<>(new ResourceLocation("creative_mode_tab"));
}
