/*
 * Wires this mod's spawn conditions into Cobblemon and offers two helpers that condition code can
 * share. register() passes each condition class to AppendageCondition.Companion.registerAppendage
 * along with a lambda that returns true for any instance, then writes one info line to the mod
 * logger. getPlayerFromUUID scans one server level's players for a matching UUID.
 * parseRequiredCount turns a text count into an int, with 0 as the fallback. The class keeps no
 * state, so the helpers can be called in any order; each call of register() repeats every
 * registration.
 */
package com.github.ixrara.mythsandlegends.cobblemon.spawning.condition;

import com.cobblemon.mod.common.api.spawning.condition.AppendageCondition;
import com.github.ixrara.mythsandlegends.MythsAndLegends;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.items.ItemSpawningConditions;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.keyitem.KeyItemConditions;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.keyitem.custom.CustomKeyItemCondition;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.keyitem.custom.CustomSecondaryItemCondition;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.pokemon.PokemonInTeamConditions;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.pokemon.custom.CustomPokemonInPartyCondition;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Holds only static members and no fields.
 */
public class MythsAndLegendsConditions {

    /**
     * Registers condition classes in this order: key item, custom key item, custom secondary item,
     * held item, secondary item, evolution item, spawn item, then Pokémon-in-team and custom
     * Pokémon-in-party. Each lambda ignores its argument and returns true.
     */
    public static void register() {
        /* Key Item Conditions */
        AppendageCondition.Companion.registerAppendage(KeyItemConditions.KeyItem.class, condition -> {return true;});

        /* Custom Key Item Condition */
        AppendageCondition.Companion.registerAppendage(CustomKeyItemCondition.class, condition -> {return true;});

        /* Custom Secondary Item Condition */
        AppendageCondition.Companion.registerAppendage(CustomSecondaryItemCondition.class, condition -> {return true;});

        /* Hold Item Conditions */
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsFireItemCondition.class, condition -> {return true;});
        // Each held-item class gets its own call. A class added to ItemSpawningConditions is not
        // picked up here unless a matching line is added.
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsIceItemCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsThunderItemCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsWaterItemCondition.class, condition -> {return true;});

        /* Secondary Item Conditions */
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsDragonScaleItemCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsElectirizerItemCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsMagmarizerItemCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsMetalCoatItemCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsProtectorItemCondition.class, condition -> {return true;});

        /* Evolution Item Conditions */
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsLeafStoneItemCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsMoonStoneItemCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsSunStoneItemCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsShinyStoneItemCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsDuskStoneItemCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsDawnStoneItemCondition.class, condition -> {return true;});

        /* Spawn Item Conditions */
        AppendageCondition.Companion.registerAppendage(ItemSpawningConditions.MythsAndLegendsNeverMeltIceItemCondition.class, condition -> {return true;});

        /* Legendary Pokemon In Team Conditions */
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsArceusInTeamCondition.class, condition -> {return true;});
        // Every legendary in-team class gets the same constant-true lambda. The classes are
        // written out one per line, so nothing here iterates over PokemonInTeamConditions.
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsArticunoInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsDarkraiInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsDeoxysInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsDialgaInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsEnteiInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsGiratinaInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsGroudonInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsHoohInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsKyogreInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsKyuremInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsLatiasInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsLatiosInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsLugiaInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsMewInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsMoltresInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsPalkiaInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsRaikouInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsRayquazaInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsSuicuneInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsZamazentaInTeamCondition.class, condition -> {return true;});
        AppendageCondition.Companion.registerAppendage(PokemonInTeamConditions.MythsAndLegendsZapdosInTeamCondition.class, condition -> {return true;});

            /* Custom Pokemon In Team Conditions */
        AppendageCondition.Companion.registerAppendage(CustomPokemonInPartyCondition.class, condition -> {return true;});

        // Logged only after the last registerAppendage call returns. If any earlier call throws,
        // the exception leaves register() before this line and no message is written.
        MythsAndLegends.getLogger().info("Registered all conditions");
    }

    /**
     * Returns the first player in this level whose UUID equals the given one, or null when none
     * matches, including when the level has no players, so callers must handle null. Only this one
     * ServerLevel is searched, so a player who is in another dimension's level also yields null.
     */
    public static ServerPlayer getPlayerFromUUID(ServerLevel world, UUID uuid) {
        // Linear scan over the players the level returns, so the cost grows with the player count.
        for (ServerPlayer player : world.m_6907_()) {
            // equals is called on the player's value rather than on the argument, so a null uuid
            // never matches a player whose value is non-null, and the loop ends with null instead
            // of throwing.
            if (player.m_20148_().equals(uuid)) {
            return player;
            }
        }
        return null;
    }

    /**
     * Parses a decimal count, for example "3" gives 3 and "-2" gives -2. Text that
     * Integer.parseInt rejects gives 0 instead of an exception: null, "", " 4" with a leading
     * space, "two", or "3000000000", which is beyond int range.
     */
    public static int parseRequiredCount(String requiredCount) {
        try {
            // A sign is accepted, so "+5" returns 5. Negative counts pass through unchanged,
            // because nothing here checks the range.
            return Integer.parseInt(requiredCount);
            } catch (NumberFormatException e) {
        }
        // Reached only after parseInt has failed, because the catch block is empty and falls
        // through to this line. A caller therefore can't tell a bad input from a real "0".
        return 0;
    }
}
