package com.github.ixrara.mythsandlegends.utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ShulkerBoxBlock;

/**
 * Counts and takes items over one walk of a player's stacks: main inventory, armour and offhand,
 * plus the contents of bundles and shulker boxes where allowed.
 */
public class InventoryUtils {
    /**
     * Takes count of the item, or nothing at all when fewer are held.
     */
    public static boolean removeItemFromInventory(Player player, Item item, int count, boolean bundles, boolean shulkerBoxes) {
        // Matched by Item alone, so a renamed or otherwise tagged stack of the same item still
        // counts.
        return removeMatching(player, stack -> stack.m_41720_() == item, count, bundles, shulkerBoxes);
    }

    /**
     * Takes count of the paper tagged with that CustomModelData, or nothing at all when fewer are held.
     */
    public static boolean removeItemFromInventorySO(ServerPlayer player, int customModelData, int count, boolean bundles, boolean shulkerBoxes) {
        // Only paper counts; other items with the same CustomModelData are ignored.
        Item paper = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("minecraft", "paper"));
        return removeMatching(player, stack -> stack.m_41720_() == paper && stack.m_41782_()
                && stack.m_41783_().m_128451_("CustomModelData") == customModelData, count, bundles, shulkerBoxes);
    }

    public static Map<Item, Integer> countItems(Player player, boolean bundles, boolean shulkerBoxes) {
        Map<Item, Integer> counts = new LinkedHashMap<>();
        // A bundle or shulker box is counted as an item itself as well as through its contents.
        forEachStack(player, bundles, shulkerBoxes, stack -> counts.merge(stack.m_41720_(), stack.m_41613_(), Integer::sum));
        return counts;
    }

    private static boolean removeMatching(Player player, Predicate<ItemStack> matches, int count, boolean bundles, boolean shulkerBoxes) {
        // Counted in a full first walk before anything is taken, so a shortfall leaves the
        // inventory untouched. One-element arrays are used because a lambda cannot assign captured
        // locals.
        int[] held = {0};
        forEachStack(player, bundles, shulkerBoxes, stack -> held[0] += matches.test(stack) ? stack.m_41613_() : 0);
        if (held[0] < count) {
            return false;
        }
        // A count of 0 or less passes the check above and takes nothing, yet still returns true.
        int[] left = {count};
        forEachStack(player, bundles, shulkerBoxes, stack -> {
            if (left[0] > 0 && matches.test(stack)) {
                // Takes in walk order: slots in order, each container before its contents, and
                // inner stacks from last to first. For example, wanting 5 from stacks of 3 and 4
                // takes 3, then 2.
                int taken = Math.min(left[0], stack.m_41613_());
                stack.m_41774_(taken);
                left[0] -= taken;
            }
        });
        return true;
    }

    private static void forEachStack(Player player, boolean bundles, boolean shulkerBoxes, Consumer<ItemStack> visitor) {
        Inventory inventory = player.m_150109_();
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            visit(inventory.m_8020_(slot), bundles, shulkerBoxes, visitor);
        }
    }

    /**
     * Visits the stack, then the stacks inside it; a changed inner stack is saved back into its
     * container, and an emptied one is dropped from it.
     */
    private static void visit(ItemStack stack, boolean bundles, boolean shulkerBoxes, Consumer<ItemStack> visitor) {
        if (stack.m_41619_()) {
            return;
        }
        visitor.accept(stack);
        if (!stack.m_41782_()) {
            return;
        }
        ListTag contents = null;
        if (bundles && stack.m_41720_() instanceof BundleItem) {
            contents = stack.m_41783_().m_128437_("Items", 10);
        } else if (shulkerBoxes && stack.m_41720_() instanceof BlockItem blockItem && blockItem.m_40614_() instanceof ShulkerBoxBlock) {
            contents = stack.m_41783_().m_128469_("BlockEntityTag").m_128437_("Items", 10);
        }
        if (contents != null) {
            // Walks backwards so removing an emptied entry does not shift the indexes still to
            // visit.
            for (int i = contents.size() - 1; i >= 0; i--) {
                CompoundTag saved = contents.m_128728_(i);
                // A copy rebuilt from the saved entry; the visitor changes only this copy, so it
                // is written back below.
                ItemStack inner = ItemStack.m_41712_(saved);
                // Recursion also searches a container inside another, such as a shulker box inside
                // a bundle.
                visit(inner, bundles, shulkerBoxes, visitor);
                if (inner.m_41619_()) {
                    contents.remove(i);
                } else {
                    // This also runs for read-only walks such as countItems, rewriting entries
                    // that did not change.
                    inner.m_41739_(saved);
                }
            }
        }
    }
}
