// Stand-in for Minecraft's LootItem entry: one item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;

public record LootItem(ItemLike item) {
    public static LootItem m_79579_(ItemLike item) {
        return new LootItem(item);
    }

    @Override
    public String toString() {
        return "item " + item.m_5456_();
    }
}
