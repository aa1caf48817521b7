/*
 * Boots the mod from init, which must run before anything calls getConfigManager. It registers
 * items and the creative tab, builds the configuration and hands it to player-data code, and loads
 * and registers loot changes. It then sets up the tick listener and, optionally, the interaction
 * listener, and subscribes command registration and the Cobblemon spawn hook. The order matters
 * because the steps after the config is built read from it.
 */
package com.github.ixrara.mythsandlegends;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.github.ixrara.mythsandlegends.cobblemon.events.SpawnEventListener;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.MythsAndLegendsConditions;
import com.github.ixrara.mythsandlegends.configs.ConfigManager;
import com.github.ixrara.mythsandlegends.events.InteractionEvents;
import com.github.ixrara.mythsandlegends.events.TickEvents;
import com.github.ixrara.mythsandlegends.items.CreativeTab;
import com.github.ixrara.mythsandlegends.items.Items;
import com.github.ixrara.mythsandlegends.loot.LootTableModifier;
import com.github.ixrara.mythsandlegends.utils.PlayerDataUtils;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import kotlin.Unit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MythsAndLegends {
    public static final String MOD_ID = "mythsandlegends";
    public static Logger LOGGER = LogManager.getLogger("MythsAndLegends");

    private static ConfigManager configManager;

    public static void init() {
        // Register items
        Items.registerItems();
        CreativeTab.TABS.register();

        // Load mod configuration
        configManager = new ConfigManager();
        // getConfigManager returns the field assigned just above; called before that assignment it
        // would return null.
        PlayerDataUtils.setModConfig(getConfigManager().getConfig());

        // Load loot modification config
        LootTableModifier.loadLootTableConfig();
        LootTableModifier.registerLootModifications();

        // Register event listeners
        new TickEvents();

        // Conditionally register the InteractionEvents listener
        if (configManager.getConfig().server_only_mode) {
            // Only created when server_only_mode is true; the instance is not kept anywhere.
            new InteractionEvents();
        }

        // Register server commands
        CommandRegistrationEvent.EVENT.register((dispatcher, registryAccess, environment) -> {
            com.github.ixrara.mythsandlegends.commands.Commands.register(dispatcher, registryAccess);
        });

        // Register custom Cobblemon spawning conditions and events
        MythsAndLegendsConditions.register();
        // The subscriber is a Kotlin function, so the lambda has to return Unit.INSTANCE after
        // forwarding the event.
        CobblemonEvents.POKEMON_ENTITY_SPAWN.subscribe(Priority.NORMAL, event -> {
            SpawnEventListener.onPokemonSpawn(event);
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns null until init has run.
     */
    public static ConfigManager getConfigManager() {
    	return configManager;
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
