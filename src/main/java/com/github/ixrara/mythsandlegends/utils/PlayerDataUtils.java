package com.github.ixrara.mythsandlegends.utils;

import com.github.ixrara.mythsandlegends.configs.ModConfigs;

import dev.architectury.platform.Platform;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * The item counts of each player's last inventory check, which the spawn conditions read.
 */
public class PlayerDataUtils {
    /**
     * Keyed by player UUID and shared by the whole server. A check replaces the player's entry,
     * and nothing here ever removes one.
     */
    private static final Map<UUID, PlayerData> PLAYER_DATA = new HashMap<>();
    /**
     * Must be set before the first check, because every check reads its bundle and shulker box
     * flags from it.
     */
    private static ModConfigs modConfig;

    public static void setModConfig(ModConfigs config) {
        modConfig = config;
    }

    /**
     * The last counted data of the player, counted now when there is none yet.
     */
    public static PlayerData getPlayerData(ServerPlayer player) {
        // The first lookup for a player runs a full check, which also collects any debts.
        if (!PLAYER_DATA.containsKey(player.m_20148_())) {
            checkPlayerInventory(player);
        }
        return PLAYER_DATA.get(player.m_20148_());
    }

    /**
     * Takes what the player owes where the items are now held, then counts the inventory.
     */
    public static void checkPlayerInventory(Player player) {
        UUID uuid = player.m_20148_();
        DebtUtils debtUtils = new DebtUtils(Platform.getConfigFolder().resolve("MythsAndLegends"));
        debtUtils.getDebts(uuid).forEach((itemId, count) -> {
            Item item = BuiltInRegistries.f_257033_.m_7745_(itemId);
            // A debt is cleared only when the removal reports success. Otherwise it stays and is
            // tried again at the next check.
            if (InventoryUtils.removeItemFromInventory(player, item, count, modConfig.inventory_check_bundles, modConfig.inventory_check_shulker_boxes)) {
                debtUtils.clearDebt(uuid, itemId);
            }
        });
        // Counting comes after the debts are taken, so the stored counts already leave out what
        // was removed.
        PLAYER_DATA.put(uuid, new PlayerData(InventoryUtils.countItems(player, modConfig.inventory_check_bundles, modConfig.inventory_check_shulker_boxes)));
    }

    public static class PlayerData {
        private final Map<Item, Integer> itemCounts;

        PlayerData(Map<Item, Integer> itemCounts) {
            // The map is stored as given, not copied.
            this.itemCounts = itemCounts;
        }

        public int getItemCount(Item item) {
            // An item that was not counted gives 0, never null.
            return itemCounts.getOrDefault(item, 0);
        }

        /**
         * For example "cobblemon:fire_stone x5, minecraft:bundle x1".
         */
        public String getFormattedItemsWithCounts() {
            // Entries appear in the map's iteration order, and an empty map gives "".
            return itemCounts.entrySet().stream()
                    .map(entry -> BuiltInRegistries.f_257033_.m_7981_(entry.getKey()) + " x" + entry.getValue())
                    .collect(Collectors.joining(", "));
        }
    }
}
