/*
 * Decides whether a spawn may happen by checking the party of the player that drives it: it passes
 * only when that online player carries at least a configured number of Pokémon of one species.
 * Spawns driven by anything other than a player, or whose player is not found, always fail.
 */
package com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.pokemon.custom;

import com.cobblemon.mod.common.api.spawning.condition.AppendageCondition;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.spawner.PlayerSpawner;
import com.cobblemon.mod.common.api.spawning.spawner.Spawner;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.MythsAndLegendsConditions;
import com.github.ixrara.mythsandlegends.utils.PlayerPartyUtils;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

public class CustomPokemonInPartyCondition implements AppendageCondition {

    /**
     * Holds the species and count settings; left null, any found player passes.
     */
    CustomConditionPokemonInTeam custom_pokemon_in_team;

    public boolean fits(@NotNull SpawningContext spawningContext) {
        Spawner spawner = spawningContext.getSpawner();
        if (spawner instanceof PlayerSpawner playerSpawner) {
            ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());
            if (player != null) {
                // If the species or count is unset, there is nothing to check, so the condition
                // passes.
                if (custom_pokemon_in_team != null && custom_pokemon_in_team.species != null && custom_pokemon_in_team.count != null) {
                    List<Pokemon> pokemon = PlayerPartyUtils.getPokemonsInPlayerParty(player);

                    // Matches by Showdown ID, ignoring case: species "mew" with count 2 and one
                    // Mew in the party gives 1, so the spawn fails.
                    long count = pokemon.stream()
                        .filter(partyPokemon -> partyPokemon.getSpecies().showdownId().equalsIgnoreCase(custom_pokemon_in_team.species)).count();

                    return count >= custom_pokemon_in_team.count;
                }
                return true;
            }
        }
        return false;
    }

    public String getPokemonSpeciesName() {
        return custom_pokemon_in_team.species;
    }

    public class CustomConditionPokemonInTeam {
        public String species;
        public Integer count;
    }
}
