/*
 * Turns each Cobblemon spawn event into an optional chat announcement. onPokemonSpawn returns
 * early when broadcasting is disabled, when the Pokémon is player-owned and when it is not
 * notable. It then builds a translated message whose extra parts are switched on by named entries
 * in the broadcast settings list, which it reads through findBroadcastConfig. The message goes
 * either to every player on the server or only to the player whose spawner caused the spawn.
 */
package com.github.ixrara.mythsandlegends.cobblemon.events;

import com.cobblemon.mod.common.api.events.entity.SpawnEvent;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.spawner.PlayerSpawner;
import com.cobblemon.mod.common.api.spawning.spawner.Spawner;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.github.ixrara.mythsandlegends.MythsAndLegends;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.MythsAndLegendsConditions;
import com.github.ixrara.mythsandlegends.configs.BroadcastSettings;
import com.github.ixrara.mythsandlegends.configs.ModConfigs;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class SpawnEventListener {
    /**
     * SpawnEvent listener logic
     * @param event The spawn event
     */
    public static void onPokemonSpawn(SpawnEvent<PokemonEntity> event) {
        // The config is read on every event, so changes to the loaded ModConfigs apply from the
        // next spawn.
        ModConfigs config = MythsAndLegends.getConfigManager().getConfig();
        if (!config.isBroadcastEnabled) {
            return;
        }

        PokemonEntity pokemonEntity = event.getEntity();
        Pokemon pokemon = pokemonEntity.getPokemon();
        if (pokemon.isPlayerOwned()) {
            return;
        }

        boolean isLegendary = pokemon.isLegendary();
        boolean isMythical = pokemon.isMythical();
        boolean isUltraBeast = pokemon.isUltraBeast();
        boolean isShiny = pokemon.getShiny();
        // A shiny counts as notable only when the Shiny setting is on; for example, a shiny
        // ordinary Pokémon with Shiny off returns at the next check.
        boolean shouldBroadcastShiny = findBroadcastConfig(config.broadcast_settings, "Shiny") && isShiny;

        if (!(isLegendary || isMythical || isUltraBeast || shouldBroadcastShiny)) {
            return;
        }
        
        SpawningContext ctx = event.getCtx();
        Spawner spawner = ctx.getSpawner();
        ServerPlayer player = null;
        MinecraftServer server = null;
        // Only player-driven spawns yield a player and a server; for any other spawner both stay
        // null and the message built below is never sent.
        if (spawner instanceof PlayerSpawner) {
            PlayerSpawner playerSpawner = (PlayerSpawner) spawner;
            UUID triggeringPlayerUUID = playerSpawner.getUuid();
            player = MythsAndLegendsConditions.getPlayerFromUUID(ctx.getWorld(), triggeringPlayerUUID);
            if (player != null) {
                server = player.m_20194_();
            }
        }

        MutableComponent PokemonDisplayName = pokemon.getDisplayName();
        BlockPos pos = pokemonEntity.m_20183_();

        // This base line names the Pokémon, and each enabled part below is appended in turn, so
        // the order of these blocks is the order shown in chat.
        MutableComponent message = Component.m_237110_("chat.broadcast.spawn", PokemonDisplayName);

        if (findBroadcastConfig(config.broadcast_settings, "Location"))  {
            message.m_7220_(Component.m_237110_("chat.broadcast.location", pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_130940_(
                ChatFormatting.GREEN
            ));
        }

        // Category tags are independent, so a shiny legendary with both settings on gets a gold
        // tag and a light purple tag.
        if (pokemon.isLegendary() && findBroadcastConfig(config.broadcast_settings, "Legendarys")) {
            message.m_7220_(Component.m_237115_("chat.broadcast.legendary").m_130940_(ChatFormatting.GOLD));
        }

        if (pokemon.isMythical() && findBroadcastConfig(config.broadcast_settings, "Mythicals")) {
            message.m_7220_(Component.m_237115_("chat.broadcast.mythical").m_130940_(ChatFormatting.DARK_PURPLE));
        }

        if (pokemon.isUltraBeast() && findBroadcastConfig(config.broadcast_settings, "UltraBeasts")) {
            message.m_7220_(Component.m_237115_("chat.broadcast.ultrabeast").m_130940_(ChatFormatting.DARK_AQUA));
        }

        if (pokemon.getShiny() && findBroadcastConfig(config.broadcast_settings, "Shiny")) {
            message.m_7220_(Component.m_237115_("chat.broadcast.shiny").m_130940_(ChatFormatting.LIGHT_PURPLE));
        }

        if (findBroadcastConfig(config.broadcast_settings, "Level")) {
            int level = pokemon.getLevel();
            message.m_7220_(Component.m_237110_("chat.broadcast.level", level).m_130940_(ChatFormatting.YELLOW));
        }

        // With BroadcastToAll on, the triggering player is not messaged separately; they receive
        // the message as one of the server's players.
        if (findBroadcastConfig(config.broadcast_settings, "BroadcastToAll")) {
            // Broadcast message to all players on server
            if (server != null) {
                broadcastMessageToServer(message, server);
            }
        } else {
        	// Send message to the player who triggered the spawn
			if (player != null) {
			    player.m_213846_(message);
			}
        }
    }

    // Utility method to find a configuration setting
    private static boolean findBroadcastConfig(List<BroadcastSettings> settings, String settingName) {
        // Matches case-insensitively and returns the first entry found. A missing setting reads as
        // false, so an empty list turns off every optional part and the shiny case.
        for (BroadcastSettings setting : settings) {
            if (setting.settingName.equalsIgnoreCase(settingName)) {
                return setting.settingValue;
            }
        }
        return false; // Default to false if setting is not found
    }

    private static void broadcastMessageToServer(Component message, MinecraftServer server) {
        // Sends the message to each player in the server's player list.
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            player.m_5661_(message, false);
        }
    }
}
