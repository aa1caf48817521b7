/*
 * Checks that the first start writes config.json with its defaults and that spawn announcements
 * follow the broadcast settings. SPAWNS gives Steve one key item at a time, rescans his inventory
 * and asks for a spawn. The pool keys Dialga, a shiny Pikachu and Eevee to adamant_orb, jade_orb
 * and red_orb in turn. Each test then reads which players received a message and what text it
 * carried.
 */
package com.github.ixrara.mythsandlegends;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigAndBroadcastTest {
    @TempDir
    Path server;

    /**
     * The checkinventory after each give is needed because spawn conditions read the last counted
     * data, not the live inventory.
     */
    private static final String[] SPAWNS = {
        "join Steve", "join Alex",
        "give Steve myths_and_legends:adamant_orb", "mythsandlegends checkinventory Steve", "spawn Steve",
        "give Steve myths_and_legends:jade_orb", "mythsandlegends checkinventory Steve", "spawn Steve",
        "give Steve myths_and_legends:red_orb", "mythsandlegends checkinventory Steve", "spawn Steve"};

    private Path pool() throws Exception {
        return ServerConsole.spawnPool(server,
                "{\"id\": \"dialga\", \"pokemon\": \"dialga level=70\", \"condition\": {\"key_item\": \"adamant_orb\"}}",
                "{\"id\": \"pikachu\", \"pokemon\": \"pikachu level=5 shiny\", \"condition\": {\"key_item\": \"jade_orb\"}}",
                "{\"id\": \"eevee\", \"pokemon\": \"eevee level=5\", \"condition\": {\"key_item\": \"red_orb\"}}");
    }

    @Test
    void firstStartWritesTheConfigAndALegendarySpawnIsAnnouncedToItsPlayer() throws Exception {
        String out = ServerConsole.run(server, pool(), SPAWNS);

        String config = Files.readString(ServerConsole.configFile(server, "config.json"));
        assertTrue(config.contains("\"isBroadcastEnabled\": true") && config.contains("\"inventory_check_interval\": 200"), config);
        // By default only the player the spawn was for hears about it, and the message carries the
        // location, the Legendary tag and the level.
        assertTrue(out.contains("[to Steve] A wild Dialga has spawned! at 3, 64, 0 [Legendary] (Level 70)\n"), out);
        assertFalse(out.contains("[to Alex]"), out);
        // Pikachu is not legendary, so its message shows the Shiny tag instead.
        assertTrue(out.contains("[to Steve] A wild Pikachu has spawned! at 3, 64, 0 [Shiny] (Level 5)\n"), out);
        // Eevee is neither legendary nor shiny, and no announcement for it appears.
        assertFalse(out.contains("Eevee has spawned"), out);

        ServerConsole.config(server, "isBroadcastEnabled", false);
        out = ServerConsole.run(server, pool(), SPAWNS);
        // With broadcasting off the console's Spawned line shows that Dialga still spawns, but no
        // player is told about it.
        assertTrue(out.contains("Spawned [Dialga"), out);
        assertFalse(out.contains("has spawned"), out);
    }

    @Test
    void eachPartOfTheMessageFollowsItsSettingAndBroadcastToAllReachesEveryone() throws Exception {
        // A run with no lines starts and stops the server once, so config.json exists for
        // broadcast() to edit, since broadcast() reads the file without a fallback.
        ServerConsole.run(server, null);
        ServerConsole.broadcast(server, "Location", false, "Legendarys", false, "Level", false, "Shiny", false, "BroadcastToAll", true);

        String out = ServerConsole.run(server, pool(), SPAWNS);

        assertTrue(out.contains("[to Steve] A wild Dialga has spawned!\n"), out);
        // BroadcastToAll sends the bare message to Alex as well, even though the spawn was for
        // Steve.
        assertTrue(out.contains("[to Alex] A wild Dialga has spawned!\n"), out);
        assertTrue(out.contains("Spawned [Pikachu"), out);
        // The shiny Pikachu still spawns, but with every tag setting off no message about it is
        // sent.
        assertFalse(out.contains("Pikachu has spawned"), out);
    }
}
