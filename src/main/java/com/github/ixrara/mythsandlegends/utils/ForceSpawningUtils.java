/*
 * Both public entry points reduce to forceSpawn, which walks the world spawn pool in its own
 * order, asks namesKeyItem about each Pokemon detail, and spawns only the first match. The
 * returned boolean tells the caller whether any detail named the given key item path.
 */
package com.github.ixrara.mythsandlegends.utils;

import com.cobblemon.mod.common.api.spawning.CobblemonSpawnPools;
import com.cobblemon.mod.common.api.spawning.condition.AppendageCondition;
import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;
import com.cobblemon.mod.common.api.spawning.detail.PokemonSpawnDetail;
import com.cobblemon.mod.common.api.spawning.detail.SpawnDetail;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.github.ixrara.mythsandlegends.MythsAndLegends;
import com.github.ixrara.mythsandlegends.cobblemon.mixins.SpawningConditionMixin;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.keyitem.KeyItemConditions;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Spawns, next to a player, the Pokemon of the world spawn pool detail whose conditions name a key
 * item, without any of the detail's conditions and without taking items.
 */
public class ForceSpawningUtils {
    /**
     * Uses the level the player is in, so the spawn always happens in the player's current world.
     */
    public static boolean forceSpawnv1command(ServerPlayer player, String keyItemPath) {
        return forceSpawn(player.m_9236_(), player, keyItemPath);
    }

    /**
     * The world passed in is the one the entity is created in and added to, while the position
     * still comes from the player.
     */
    public static boolean forceSpawnv1SO(Level world, Player player, InteractionHand hand, String keyItemPath) {
        return forceSpawn(world, player, keyItemPath);
    }

    private static boolean forceSpawn(Level world, Player player, String keyItemPath) {
        for (SpawnDetail detail : CobblemonSpawnPools.WORLD_SPAWN_POOL.getDetails()) {
            // Details that are not PokemonSpawnDetail are skipped even when their conditions name
            // the key item.
            if (detail instanceof PokemonSpawnDetail pokemonDetail && namesKeyItem(detail, keyItemPath)) {
                PokemonEntity entity = pokemonDetail.getPokemon().createEntity(world);
                BlockPos pos = player.m_20183_();
                // Offsets from the player's block position: a player standing in block (10, 64,
                // -3) gets the Pokemon at x 12.5, y 64, z -2.5.
                entity.m_6034_(pos.m_123341_() + 2.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                world.m_7967_(entity);
                MythsAndLegends.LOGGER.info("Force spawned {} for key item {}", pokemonDetail.getPokemon(), keyItemPath);
                // Returns at the first match, so when several details name the same key item only
                // the earliest in pool order ever spawns.
                return true;
            }
        }
        return false;
    }

    /**
     * Checks every appendage of every condition of the detail; only KeyItemConditions.KeyItem
     * appendages count, compared by path alone, so the namespace in key_item plays no part in the
     * match.
     */
    private static boolean namesKeyItem(SpawnDetail detail, String keyItemPath) {
        for (SpawningCondition<?> condition : detail.getConditions()) {
            // The cast relies on every SpawningCondition exposing its appendages through
            // SpawningConditionMixin; a condition without it would throw here.
            for (AppendageCondition appendage : ((SpawningConditionMixin) condition).getAppendages()) {
                if (appendage instanceof KeyItemConditions.KeyItem keyItem && keyItem.getItemConditionIdentifier() != null
                        && keyItem.getItemConditionIdentifier().m_135815_().equals(keyItemPath)) {
                    return true;
                }
            }
        }
        return false;
    }
}
