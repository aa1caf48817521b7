/*
 * Defines spawn conditions that pass or fail a spawn based on whether the player behind a
 * player-based spawner has a given species in their party. Every nested class follows the same
 * path. Its fits method reads the spawner from the SpawningContext and requires it to be a
 * PlayerSpawner. It then resolves the spawner's UUID to a ServerPlayer through
 * MythsAndLegendsConditions.getPlayerFromUUID in the context's world, and finally consults its
 * single ResourceLocation field. A null field lets the spawn through, a field whose m_135815_()
 * value is exactly "true" demands a party member with the class's fixed showdownId, and any other
 * value rejects the spawn; the classes share no state.
 */
package com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.pokemon;

import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.spawner.PlayerSpawner;
import com.cobblemon.mod.common.api.spawning.spawner.Spawner;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.MythsAndLegendsConditions;
import com.github.ixrara.mythsandlegends.utils.PlayerPartyUtils;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Groups the per-species conditions as static nested classes; the outer class has no fields or
 * methods of its own, only these nested condition types.
 */
public class PokemonInTeamConditions {
    /**
     * Passes a spawn only when no requirement is set, or when the resolved player's party holds a
     * Pokémon whose species showdownId is "arceus".
     */
    public static class MythsAndLegendsArceusInTeamCondition implements PokemonCondition {
        /**
         * Requirement flag for this condition; it stays null until assigned, and null means the
         * party is never inspected. Only a value whose m_135815_() equals "true" switches the
         * party check on.
         */
        public ResourceLocation arceus_in_team_requirement;

        /**
         * Has four outcomes. Example: a spawner that is not a PlayerSpawner gives false; a player
         * spawner with a null field gives true; field "true" with party [pikachu, arceus] gives
         * true; field "true" with party [pikachu] gives false; a field whose m_135815_() is
         * "false" gives false.
         */
        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            // Assigned inside the if condition below, so Java only lets it be read within that
            // block, where the assignment is known to have run.
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            // Both checks gate everything, so a non-player spawner or a UUID that
            // getPlayerFromUUID cannot turn into a player yields false even when the requirement
            // is null. The && short-circuits, so the cast and the lookup run only for a
            // PlayerSpawner.
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                // The null test must come before the string comparison, so that m_135815_() is
                // never called on a null field.
                if (this.arceus_in_team_requirement == null) {
                    return true;
                }
                // String.equals is exact and case-sensitive, so values such as "True" or "yes"
                // skip this block and reach the final false.
                if (this.arceus_in_team_requirement.m_135815_().equals("true")) {
                    // The party is fetched only once the requirement is known to be on, so spawns
                    // with no requirement skip this lookup.
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    // An empty party cannot hold a match, so the condition fails without building
                    // a stream.
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // anyMatch stops at the first party member whose species showdownId equals
                    // "arceus"; holding two of them gives the same true.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("arceus"));
                }
            }
            // Covers every case not decided above: a non-player spawner, an unresolved player, or
            // a requirement value other than "true".
            return false;
        }
    }

    /**
     * Same gate as the Arceus condition, keyed to showdownId "articuno" and the field
     * articuno_in_team_requirement.
     */
    public static class MythsAndLegendsArticunoInTeamCondition implements PokemonCondition {
        /**
         * Null disables the articuno check; any non-null value other than "true" from m_135815_()
         * makes fits fail outright.
         */
        public ResourceLocation articuno_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            // A spawn from a non-player spawner fails here regardless of
            // articuno_in_team_requirement.
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.articuno_in_team_requirement == null) {
                    return true;
                }
                if (this.articuno_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // Example: with the flag on, a party of [zapdos, articuno] passes and a party
                    // of [zapdos, moltres] fails.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("articuno"));
                }
            }
            return false;
        }
    }

    /**
     * Requires a party member with showdownId "darkrai" when darkrai_in_team_requirement reads
     * "true", and passes unconditionally for a resolved player when the field is null.
     */
    public static class MythsAndLegendsDarkraiInTeamCondition implements PokemonCondition {
        public ResourceLocation darkrai_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.darkrai_in_team_requirement == null) {
                    return true;
                }
                // Any other flag value, for example one whose m_135815_() is "false", falls
                // through to the final false rather than passing.
                if (this.darkrai_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // Matches on the species' showdownId only, so any Pokémon of species "darkrai"
                    // counts, whatever else differs between them.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("darkrai"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "deoxys"; the control flow matches the other nested conditions line
     * for line.
     */
    public static class MythsAndLegendsDeoxysInTeamCondition implements PokemonCondition {
        public ResourceLocation deoxys_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                // Returning early keeps the m_135815_() call below from running on a null field.
                if (this.deoxys_in_team_requirement == null) {
                    return true;
                }
                if (this.deoxys_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // The whole showdownId must equal "deoxys"; an id that merely contains
                    // "deoxys" does not match under String.equals.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("deoxys"));
                }
            }
            return false;
        }
    }

    /**
     * Checks for showdownId "dialga" in the party of the player that owns the spawner.
     */
    public static class MythsAndLegendsDialgaInTeamCondition implements PokemonCondition {
        public ResourceLocation dialga_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.dialga_in_team_requirement == null) {
                    return true;
                }
                // Only the exact string "true" enables the dialga check.
                if (this.dialga_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // Example: with the flag on, party [palkia] gives false and party [palkia,
                    // dialga] gives true.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("dialga"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "entei", reading entei_in_team_requirement.
     */
    public static class MythsAndLegendsEnteiInTeamCondition implements PokemonCondition {
        public ResourceLocation entei_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            // The player is looked up in spawningContext.getWorld(), and a null result from
            // getPlayerFromUUID means the spawn is refused.
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.entei_in_team_requirement == null) {
                    return true;
                }
                if (this.entei_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // True as soon as one party member's species showdownId is "entei".
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("entei"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "giratina", reading giratina_in_team_requirement.
     */
    public static class MythsAndLegendsGiratinaInTeamCondition implements PokemonCondition {
        public ResourceLocation giratina_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.giratina_in_team_requirement == null) {
                    return true;
                }
                if (this.giratina_in_team_requirement.m_135815_().equals("true")) {
                    // The party list comes from PlayerPartyUtils for the resolved serverPlayer,
                    // not from the spawning context.
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // The match is done on showdownId, so it must equal "giratina" exactly.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("giratina"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "groudon", reading groudon_in_team_requirement.
     */
    public static class MythsAndLegendsGroudonInTeamCondition implements PokemonCondition {
        public ResourceLocation groudon_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.groudon_in_team_requirement == null) {
                    return true;
                }
                // Reaching this line already implies a player spawner, a resolved player and a
                // non-null flag.
                if (this.groudon_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // Example: with the flag on, party [kyogre, groudon] passes because anyMatch
                    // finds the second entry.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("groudon"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to the exact showdownId string "hooh", reading hooh_in_team_requirement.
     */
    public static class MythsAndLegendsHoohInTeamCondition implements PokemonCondition {
        public ResourceLocation hooh_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.hooh_in_team_requirement == null) {
                    return true;
                }
                if (this.hooh_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // The comparison uses the literal "hooh" as written, so only a species whose
                    // showdownId is exactly that string satisfies it.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("hooh"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "kyogre", reading kyogre_in_team_requirement.
     */
    public static class MythsAndLegendsKyogreInTeamCondition implements PokemonCondition {
        public ResourceLocation kyogre_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                // With no requirement configured, any spawn tied to a resolved player passes
                // without the party being read.
                if (this.kyogre_in_team_requirement == null) {
                    return true;
                }
                if (this.kyogre_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // False unless some party member's species showdownId is "kyogre".
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("kyogre"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "kyurem", reading kyurem_in_team_requirement.
     */
    public static class MythsAndLegendsKyuremInTeamCondition implements PokemonCondition {
        public ResourceLocation kyurem_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.kyurem_in_team_requirement == null) {
                    return true;
                }
                // When the flag holds a value other than "true", this block is skipped and the
                // method returns false.
                if (this.kyurem_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // Only an exact "kyurem" showdownId matches.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("kyurem"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "latias"; it is independent of the latios condition that follows,
     * and each checks only its own species.
     */
    public static class MythsAndLegendsLatiasInTeamCondition implements PokemonCondition {
        public ResourceLocation latias_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.latias_in_team_requirement == null) {
                    return true;
                }
                if (this.latias_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // Example: with the flag on, party [latios] fails here even though it would
                    // pass the latios condition.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("latias"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "latios", reading latios_in_team_requirement.
     */
    public static class MythsAndLegendsLatiosInTeamCondition implements PokemonCondition {
        public ResourceLocation latios_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.latios_in_team_requirement == null) {
                    return true;
                }
                // Same exact "true" test as the other conditions, applied to this class's own
                // field.
                if (this.latios_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // True when any party member's species showdownId equals "latios".
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("latios"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "lugia", reading lugia_in_team_requirement.
     */
    public static class MythsAndLegendsLugiaInTeamCondition implements PokemonCondition {
        public ResourceLocation lugia_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            // A PlayerSpawner whose UUID resolves to no player fails here, so an unresolved player
            // can never meet the lugia requirement.
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.lugia_in_team_requirement == null) {
                    return true;
                }
                if (this.lugia_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // Example: with the flag on, party [hooh, lugia] gives true and party [hooh]
                    // gives false.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("lugia"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "mew", reading mew_in_team_requirement.
     */
    public static class MythsAndLegendsMewInTeamCondition implements PokemonCondition {
        public ResourceLocation mew_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.mew_in_team_requirement == null) {
                    return true;
                }
                if (this.mew_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // String.equals needs the full id to be "mew", so a species whose showdownId
                    // only begins with "mew" does not count.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("mew"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "moltres", reading moltres_in_team_requirement.
     */
    public static class MythsAndLegendsMoltresInTeamCondition implements PokemonCondition {
        public ResourceLocation moltres_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.moltres_in_team_requirement == null) {
                    return true;
                }
                if (this.moltres_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    // An empty party fails immediately, even though the flag asked for the check.
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("moltres"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "palkia", reading palkia_in_team_requirement.
     */
    public static class MythsAndLegendsPalkiaInTeamCondition implements PokemonCondition {
        public ResourceLocation palkia_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.palkia_in_team_requirement == null) {
                    return true;
                }
                if (this.palkia_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // True once a party member with showdownId "palkia" is found; the rest of the
                    // party is not examined.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("palkia"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "raikou", reading raikou_in_team_requirement.
     */
    public static class MythsAndLegendsRaikouInTeamCondition implements PokemonCondition {
        public ResourceLocation raikou_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.raikou_in_team_requirement == null) {
                    return true;
                }
                // Flag values are compared as strings, so only "true" enables the raikou party
                // check.
                if (this.raikou_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // Example: with the flag on, party [entei, suicune] fails and party [raikou]
                    // passes.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("raikou"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "rayquaza", reading rayquaza_in_team_requirement.
     */
    public static class MythsAndLegendsRayquazaInTeamCondition implements PokemonCondition {
        public ResourceLocation rayquaza_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                // Null means no requirement, so the spawn passes once the player is resolved.
                if (this.rayquaza_in_team_requirement == null) {
                    return true;
                }
                if (this.rayquaza_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // Only an exact "rayquaza" showdownId satisfies the check.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("rayquaza"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "suicune", reading suicune_in_team_requirement.
     */
    public static class MythsAndLegendsSuicuneInTeamCondition implements PokemonCondition {
        public ResourceLocation suicune_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.suicune_in_team_requirement == null) {
                    return true;
                }
                if (this.suicune_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // True when any member of the resolved player's party has species showdownId
                    // "suicune".
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("suicune"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "zamazenta", reading zamazenta_in_team_requirement.
     */
    public static class MythsAndLegendsZamazentaInTeamCondition implements PokemonCondition {
        public ResourceLocation zamazenta_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.zamazenta_in_team_requirement == null) {
                    return true;
                }
                if (this.zamazenta_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // Example: with the flag on, party [zamazenta] passes and party [arceus]
                    // fails.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("zamazenta"));
                }
            }
            return false;
        }
    }

    /**
     * Gate keyed to showdownId "zapdos", reading zapdos_in_team_requirement; it is the last of the
     * nested conditions and has the same shape as the rest.
     */
    public static class MythsAndLegendsZapdosInTeamCondition implements PokemonCondition {
        public ResourceLocation zapdos_in_team_requirement;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            ServerPlayer serverPlayer;
            Spawner spawner = spawningContext.getSpawner();
            if (spawner instanceof PlayerSpawner
                    && (serverPlayer = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), ((PlayerSpawner)spawner).getUuid())) != null) {
                if (this.zapdos_in_team_requirement == null) {
                    return true;
                }
                // Any flag value other than exactly "true" skips the party check and ends in the
                // false below.
                if (this.zapdos_in_team_requirement.m_135815_().equals("true")) {
                    List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(serverPlayer);
                    if (pokemons.isEmpty()) {
                        return false;
                    }
                    // Example: with the flag on, party [articuno, zapdos] gives true.
                    return pokemons.stream().anyMatch(pokemon -> pokemon.getSpecies().showdownId().equals("zapdos"));
                }
            }
            // Also reached for non-player spawners and unresolved players, so this condition never
            // passes without a resolved player.
            return false;
        }
    }
}
