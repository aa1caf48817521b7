/*
 * Collects the Pokemon of a server player's Cobblemon party into a new ArrayList, so callers get
 * an indexable List instead of the party store itself.
 */
package com.github.ixrara.mythsandlegends.utils;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class PlayerPartyUtils {
    /**
     * The Pokemon in the player's Cobblemon party, in slot order.
     */
    public static List<Pokemon> getPokemonsInPlayerParty(ServerPlayer player) {
        List<Pokemon> pokemons = new ArrayList<>();
        // Only the references are added, so changing the returned list leaves the party alone, but
        // each Pokemon in it is the same object the party holds.
        Cobblemon.INSTANCE.getStorage().getParty(player).forEach(pokemons::add);
        return pokemons;
    }
}
