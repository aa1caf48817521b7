package com.github.ixrara.mythsandlegends.commands;

import com.cobblemon.mod.common.api.permission.CobblemonPermission;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.github.ixrara.mythsandlegends.MythsAndLegends;
import com.github.ixrara.mythsandlegends.commands.suggestions.KeyItemSuggestionProvider;
import com.github.ixrara.mythsandlegends.commands.suggestions.PokemonSpeciesSuggestionProvider;
import com.github.ixrara.mythsandlegends.permissions.MythsAndLegendsPermissions;
import com.github.ixrara.mythsandlegends.utils.ForceSpawningUtils;
import com.github.ixrara.mythsandlegends.utils.PlayerDataUtils;
import com.github.ixrara.mythsandlegends.utils.PlayerPartyUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.text2speech.Narrator;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Registers the /mythsandlegends command tree and runs its subcommands. Each handler returns 1
 * when it ran through and 0 on a reported failure, with the reason sent to the source as an error
 * message.
 */
public class Commands {
    /**
     * Only the permission node fields are read from this instance. The check itself is static.
     */
    private static final MythsAndLegendsPermissions PERMISSIONS = new MythsAndLegendsPermissions();

    /**
     * Checks if the player has the required Cobblemon permission.
     *
     * @param source     The command source.
     * @param permission The required Cobblemon permission.
     * @return True if the player has the permission, false otherwise.
     */
    public static boolean hasPermission(CommandSourceStack source, CobblemonPermission permission) {
        return MythsAndLegendsPermissions.checkPermission(source, permission);
    }

    /**
     * Registers the /mythsandlegends command with subcommands.
     *
     * @param dispatcher           The command dispatcher.
     * @param commandRegistryAccess The command build context.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext commandRegistryAccess) {
        // The root requires the access node and each subcommand adds its own, so a source needs
        // both to see or run a subcommand.
        dispatcher.register(net.minecraft.commands.Commands.m_82127_("mythsandlegends")
            // 'access' permission node
            .requires(source -> hasPermission(source, PERMISSIONS.ACCESS_PERMISSION))
            // Subcommand 'listitems'
            .then(net.minecraft.commands.Commands.m_82127_("listitems")
                // Specific permission node for 'listitems'
                .requires(source -> hasPermission(source, PERMISSIONS.LIST_ITEMS_PERMISSION))
                .then(net.minecraft.commands.Commands.m_82129_("player", StringArgumentType.word())
                    .suggests((context, builder) -> SharedSuggestionProvider.m_82970_(context.getSource().m_5982_(), builder))
                    .executes(Commands::listItems)
                )
            )
            // Subcommand 'checkinventory'
            .then(net.minecraft.commands.Commands.m_82127_("checkinventory")
                // Specific permission node for 'checkinventory'
                .requires(source -> hasPermission(source, PERMISSIONS.CHECK_INVENTORY_PERMISSION))
                .then(net.minecraft.commands.Commands.m_82129_("player", StringArgumentType.word())
                    .suggests((context, builder) -> SharedSuggestionProvider.m_82970_(context.getSource().m_5982_(), builder))
                    .executes(Commands::checkInventory)
                )
            )
            // Subcommand 'listpokemon'
            .then(net.minecraft.commands.Commands.m_82127_("listpokemon")
                // Specific permission node for 'listpokemon'
                .requires(source -> hasPermission(source, PERMISSIONS.LIST_POKEMON_PERMISSION))
                .then(net.minecraft.commands.Commands.m_82129_("player", StringArgumentType.word())
                    .suggests((context, builder) -> SharedSuggestionProvider.m_82970_(context.getSource().m_5982_(), builder))
                    .executes(Commands::listPokemons)
                )
            )
            // Subcommand 'checkpokemon'
            .then(net.minecraft.commands.Commands.m_82127_("checkpokemon")
                // Specific permission node for 'checkpokemon'
                .requires(source -> hasPermission(source, PERMISSIONS.CHECK_POKEMON_PERMISSION))
                .then(net.minecraft.commands.Commands.m_82129_("player", StringArgumentType.word())
                    .suggests((context, builder) -> SharedSuggestionProvider.m_82970_(context.getSource().m_5982_(), builder))
                    .then(net.minecraft.commands.Commands.m_82129_("pokemon", StringArgumentType.word())
                        .suggests(new PokemonSpeciesSuggestionProvider(PokemonSpecies.INSTANCE.getSpecies()))
                        .executes(Commands::checkForPokemon)
                    )
                )
            )
            // Subcommand 'setblockcheckspecies'
            .then(net.minecraft.commands.Commands.m_82127_("setblockcheckspecies")
                // Specific permission node for 'setblockcheckspecies'
                .requires(source -> hasPermission(source, PERMISSIONS.SET_BLOCK_CHECK_SPECIES_PERMISSION))
                .then(net.minecraft.commands.Commands.m_82129_("player", StringArgumentType.word())
                    .suggests((context, builder) -> SharedSuggestionProvider.m_82970_(context.getSource().m_5982_(), builder))
                    .then(net.minecraft.commands.Commands.m_82129_("species", StringArgumentType.word())
                        .suggests(new PokemonSpeciesSuggestionProvider(PokemonSpecies.INSTANCE.getSpecies()))
                        .then(net.minecraft.commands.Commands.m_82129_("pos", BlockPosArgument.m_118239_())
                            .then(net.minecraft.commands.Commands.m_82129_("block", BlockStateArgument.m_234650_(commandRegistryAccess))
                                .executes(Commands::setblockcheckspecies)
                            )
                        )
                    )
                )
            )
            // Subcommand 'forcespawn'
            .then(net.minecraft.commands.Commands.m_82127_("forcespawn")
                // Specific permission node for 'forcespawn'
                .requires(source -> hasPermission(source, PERMISSIONS.FORCE_SPAWN_PERMISSION))
                .then(net.minecraft.commands.Commands.m_82129_("player", StringArgumentType.word())
                    .suggests((context, builder) -> SharedSuggestionProvider.m_82970_(context.getSource().m_5982_(), builder))
                    .then(net.minecraft.commands.Commands.m_82129_("keyitem", StringArgumentType.word())
                        .suggests(new KeyItemSuggestionProvider())
                        .executes(Commands::forceSpawn)
                    )
                )
            )
        );

        MythsAndLegends.LOGGER.info("Registered Myths and Legends commands");
    }




    /**
     * Executes the 'listitems' subcommand to list all items and their counts in the specified player's inventories.
     *
     * @param context The command context.
     * @return 1 if successful, 0 otherwise.
     */
    private static int listItems(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        String playerName = StringArgumentType.getString(context, "player");
        ServerPlayer player = source.m_81377_().m_6846_().m_11255_(playerName); // net.minecraft.commands.CommandSourceStack & net.minecraft.server.MinecraftServer & net.minecraft.server.players.PlayerList & net.minecraft.server.level.ServerPlayer

        // An unresolved name ends the command with 0 before any player data is touched.
        if (player == null) {
            source.m_81352_(Component.m_237115_("command.myths_and_legends.player_not_found")); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
            return 0;
        }

        PlayerDataUtils.PlayerData playerData = PlayerDataUtils.getPlayerData(player);
        String itemsWithCounts = playerData.getFormattedItemsWithCounts();
        source.m_288197_(() -> Component.m_237110_("command.myths_and_legends.items_in_inventory", playerName, itemsWithCounts), false); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component

        return 1;
    }

    /**
     * Executes the 'checkinventory' subcommand to check the inventory data of the specified player.
     *
     * @param context The command context.
     * @return 1 if successful, 0 otherwise.
     */
    private static int checkInventory(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        String playerName = StringArgumentType.getString(context, "player");
        ServerPlayer player = source.m_81377_().m_6846_().m_11255_(playerName); // net.minecraft.commands.CommandSourceStack & net.minecraft.server.MinecraftServer & net.minecraft.server.players.PlayerList & net.minecraft.server.level.ServerPlayer

        if (player == null) {
            source.m_81352_(Component.m_237115_("command.myths_and_legends.player_not_found")); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
            return 0;
        }

        // The confirmation is sent whatever the check found. It only reports that the check ran.
        PlayerDataUtils.checkPlayerInventory(player);
        source.m_288197_(() -> Component.m_237110_("command.myths_and_legends.inventory_checked", playerName), false); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component

        return 1;
    }

    /**
     * Executes the 'listpokemon' subcommand to list the Pokémon in the specified player's party.
     *
     * @param context The command context.
     * @return 1 if successful, 0 otherwise.
     */
    private static int listPokemons(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        String playerName = StringArgumentType.getString(context, "player");
        ServerPlayer player = source.m_81377_().m_6846_().m_11255_(playerName); // net.minecraft.commands.CommandSourceStack & net.minecraft.server.MinecraftServer & net.minecraft.server.players.PlayerList & net.minecraft.server.level.ServerPlayer

        if (player == null) {
            source.m_81352_(Component.m_237115_("command.myths_and_legends.player_not_found")); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
            return 0;
        }

        List<Pokemon> pokemons = PlayerPartyUtils.getPokemonsInPlayerParty(player);

        // An empty party is not a failure. A distinct message is sent and 1 is still returned.
        if (pokemons.isEmpty()) {
            source.m_288197_(() -> Component.m_237110_("command.myths_and_legends.no_pokemon", playerName), false); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
        } else {
            // Each entry reads "<display name> (<species name>, Showdown ID: <id>)", and entries
            // are joined with ", ".
            String pokemonList = pokemons.stream()
                .map(pokemon -> String.format("%s (%s, Showdown ID: %s)",
                    pokemon.getDisplayName().getString(), // com.cobblemon.mod.common.pokemon.Pokemon
                    pokemon.getSpecies().getName(),      // com.cobblemon.mod.common.pokemon.Species
                    pokemon.getSpecies().showdownId()))   // com.cobblemon.mod.common.pokemon.Species
                .collect(Collectors.joining(", "));
            source.m_288197_(() -> Component.m_237110_("command.myths_and_legends.pokemon_list", playerName, pokemonList), false); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
        }

        return 1;
    }

    /**
     * Executes the 'checkpokemon' subcommand to verify if a specific Pokémon is in the specified player's party.
     *
     * @param context The command context.
     * @return 1 if successful, 0 otherwise.
     */
    private static int checkForPokemon(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        String playerName = StringArgumentType.getString(context, "player");
        String speciesNameToCheck = StringArgumentType.getString(context, "pokemon");

        // The species is validated before the player lookup, so an unknown species is reported
        // even when the player cannot be found.
        if (!isValidSpecies(speciesNameToCheck)) {
            source.m_81352_(Component.m_237110_("command.myths_and_legends.invalid_species", speciesNameToCheck)); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
            return 0;
        }

        ServerPlayer player = source.m_81377_().m_6846_().m_11255_(playerName); // net.minecraft.commands.CommandSourceStack & net.minecraft.server.MinecraftServer & net.minecraft.server.players.PlayerList & net.minecraft.server.level.ServerPlayer

        if (player == null) {
            source.m_81352_(Component.m_237115_("command.myths_and_legends.player_not_found")); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
            return 0;
        }

        List<Pokemon> partyPokemons = PlayerPartyUtils.getPokemonsInPlayerParty(player);

        for (Pokemon partyPokemon : partyPokemons) {
            // Compares the species name ignoring case, the same rule isValidSpecies uses, rather
            // than the showdown id.
            if (partyPokemon.getSpecies().getName().equalsIgnoreCase(speciesNameToCheck)) {
                source.m_288197_(() -> Component.m_237110_("commands.myths_and_legends.has_pokemon", playerName, speciesNameToCheck), false); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
                return 1;
            }
        }

        // Not having the species is a normal answer, so this path also returns 1.
        source.m_288197_(() -> Component.m_237110_("commands.myths_and_legends.not_have_pokemon", playerName, speciesNameToCheck), false); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component

        return 1;
    }

    /**
     * Executes the 'setblockcheckspecies' subcommand.
     *
     * @param context The command context.
     * @return 1 if successful, 0 otherwise.
     * @throws CommandSyntaxException If the command syntax is incorrect.
     */
    private static int setblockcheckspecies(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        String playerName = StringArgumentType.getString(context, "player");
        String speciesName = StringArgumentType.getString(context, "species");
        // Both positional arguments are resolved before any validation. Either may throw
        // CommandSyntaxException, which leaves the method before the checks below run.
        BlockPos pos = BlockPosArgument.m_118242_(context, "pos"); // net.minecraft.commands.arguments.coordinates.BlockPosArgument
        BlockInput block = BlockStateArgument.m_116123_(context, "block"); // net.minecraft.commands.arguments.blocks.BlockStateArgument

        if (!isValidSpecies(speciesName)) {
            source.m_81352_(Component.m_237110_("command.myths_and_legends.invalid_species", speciesName)); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
            return 0;
        }

        ServerPlayer targetPlayer = source.m_81377_().m_6846_().m_11255_(playerName); // net.minecraft.commands.CommandSourceStack & net.minecraft.server.MinecraftServer & net.minecraft.server.players.PlayerList & net.minecraft.server.level.ServerPlayer

        if (targetPlayer == null) {
            source.m_81352_(Component.m_237115_("command.myths_and_legends.player_not_found")); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
            return 0;
        }

        // The world is changed only when the target's party holds the species. Otherwise the
        // command ends with 0 and nothing is placed.
        if (!hasPokemon(targetPlayer, speciesName)) {
            source.m_81352_(Component.m_237110_("commands.myths_and_legends.setblockcheckspecies.does_not_have_pokemon", playerName, speciesName)); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
            return 0;
        }

        // The block goes into the command source's level, which need not be the level the target
        // player is in.
        ServerLevel world = source.m_81372_(); // net.minecraft.commands.CommandSourceStack & net.minecraft.server.level.ServerLevel

        // A false return is only logged. The call below and the success message still run.
        if (!block.m_114670_(world, pos, 2)) { // net.minecraft.commands.arguments.blocks.BlockInput
            Narrator.LOGGER.error("Failed to set block at {}", pos); // com.mojang.text2speech.Narrator
        }

        // Uses the block of the requested state, whatever the outcome of the placement above.
        world.m_6289_(pos, block.m_114669_().m_60734_()); // net.minecraft.world.level.Level

        source.m_288197_(() -> Component.m_237110_("commands.myths_and_legends.setblockcheckspecies.success",
            pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), true); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component

        return 1;
    }

    /**
     * Executes the 'forcespawn' subcommand to forcibly spawn a Pokémon associated with the specified key item for the specified player.
     *
     * @param context The command context.
     * @return 1 if successful, 0 otherwise.
     */
    private static int forceSpawn(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        String playerName = StringArgumentType.getString(context, "player");
        String keyItemIdentifierPath = StringArgumentType.getString(context, "keyitem");

        ServerPlayer player = source.m_81377_().m_6846_().m_11255_(playerName); // net.minecraft.commands.CommandSourceStack & net.minecraft.server.MinecraftServer & net.minecraft.server.players.PlayerList & net.minecraft.server.level.ServerPlayer

        if (player == null) {
            source.m_81352_(Component.m_237115_("command.myths_and_legends.player_not_found")); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
            return 0;
        }

        // This boolean alone decides the feedback and the return code.
        boolean result = ForceSpawningUtils.forceSpawnv1command(player, keyItemIdentifierPath);

        if (result) {
            source.m_288197_(() -> Component.m_237110_("command.myths_and_legends.forcespawn.success", playerName, keyItemIdentifierPath), true); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
            return 1;
        } else {
            source.m_81352_(Component.m_237110_("command.myths_and_legends.forcespawn.failure", playerName, keyItemIdentifierPath)); // net.minecraft.commands.CommandSourceStack & net.minecraft.network.chat.Component
            return 0;
        }
    }

    /**
     * Checks if the provided species name is valid.
     *
     * @param speciesName The name of the Pokémon species.
     * @return True if valid, false otherwise.
     */
    private static boolean isValidSpecies(String speciesName) {
        // Scans every registered species on each call. The match ignores case, so any
        // capitalisation of a known name is accepted.
        Collection<Species> allSpecies = PokemonSpecies.INSTANCE.getSpecies();
        return allSpecies.stream()
            .anyMatch(species -> species.getName().equalsIgnoreCase(speciesName)); // com.cobblemon.mod.common.pokemon.Species
    }

    /**
     * Checks if the specified player has a Pokémon of the given species in their party.
     *
     * @param player      The ServerPlayer instance.
     * @param speciesName The name of the Pokémon species.
     * @return True if the player has the Pokémon, false otherwise.
     */
    private static boolean hasPokemon(ServerPlayer player, String speciesName) {
        // Uses the same name rule as isValidSpecies, so any species accepted there can be matched
        // here.
        List<Pokemon> partyPokemons = PlayerPartyUtils.getPokemonsInPlayerParty(player);
        return partyPokemons.stream()
            .anyMatch(pokemon -> pokemon.getSpecies().getName().equalsIgnoreCase(speciesName)); // com.cobblemon.mod.common.pokemon.Species
    }
}
