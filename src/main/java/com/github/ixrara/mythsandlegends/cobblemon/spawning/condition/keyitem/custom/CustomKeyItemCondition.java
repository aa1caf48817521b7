package com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.keyitem.custom;

import com.cobblemon.mod.common.api.spawning.condition.AppendageCondition;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.spawner.PlayerSpawner;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.MythsAndLegendsConditions;
import com.github.ixrara.mythsandlegends.utils.PlayerDataUtils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Passes when the spawning player holds count of any item named in the spawn entry's
 * custom_key_item.
 */
public class CustomKeyItemCondition implements AppendageCondition {
    /**
     * Null when the spawn entry leaves custom_key_item out; fits then passes for any resolved
     * player.
     */
    public CustomConditionItem custom_key_item;

    @Override
    public boolean fits(@NotNull SpawningContext spawningContext) {
        // With no item required, the count of 0 is never compared.
        return playerHolds(spawningContext, custom_key_item == null ? null : custom_key_item.id, custom_key_item == null ? 0 : custom_key_item.count);
    }

    public CustomConditionItem getItemConditionIdentifier() {
        return custom_key_item;
    }

    /**
     * Like the held item conditions: false for non-player spawners and unresolved players, true
     * with no item required, else whether the last inventory check counted enough of the item.
     */
    public static boolean playerHolds(SpawningContext spawningContext, ResourceLocation itemId, int count) {
        if (spawningContext.getSpawner() instanceof PlayerSpawner playerSpawner) {
            // A player that cannot be resolved fails the condition, even when no item is required.
            ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());
            if (player != null) {
                // Counts come from the stored player data rather than a fresh inventory walk, so a
                // count is only as current as the last check.
                return itemId == null || PlayerDataUtils.getPlayerData(player).getItemCount(BuiltInRegistries.f_257033_.m_7745_(itemId)) >= count;
            }
        }
        return false;
    }

    /**
     * The required-item shape shared by the key and secondary conditions. Only id and count are
     * read by these conditions.
     */
    public static class CustomConditionItem {
        public ResourceLocation id;
        public int count;
        public boolean consume;
    }
}
