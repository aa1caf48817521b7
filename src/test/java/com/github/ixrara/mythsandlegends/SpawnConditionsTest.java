/*
 * Checks each spawn condition a pool entry can carry: key items, custom key and secondary items, a
 * fire stone count and party species. It also checks which of the needed items are taken on
 * success. Each scenario gives items, rescans with checkinventory and calls 'spawn Steve'. It then
 * counts the console's 'Nothing spawned' and 'Spawned' lines and reads what is left in the
 * inventory.
 */
package com.github.ixrara.mythsandlegends;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawnConditionsTest {
    @TempDir
    Path server;

    /**
     * Pattern.quote makes the text match literally, and the limit -1 keeps trailing empty parts,
     * so parts minus one is the number of matches; for example "aXbX" split on X gives [a, b, ""],
     * which is 2.
     */
    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void keyAndCustomItemsGateTheirSpawnsAndAreTaken() throws Exception {
        Path pool = ServerConsole.spawnPool(server,
                "{\"id\": \"dialga\", \"pokemon\": \"dialga level=70\", \"condition\": {\"key_item\": \"adamant_orb\"}}",
                "{\"id\": \"celebi\", \"pokemon\": \"celebi\", \"condition\": {\"custom_key_item\": {\"id\": \"minecraft:diamond\", \"count\": 2}}}",
                "{\"id\": \"mew\", \"pokemon\": \"mew\", \"condition\": {\"custom_secondary_item\": {\"id\": \"minecraft:stick\", \"count\": 3}}}");

        String out = ServerConsole.run(server, pool, "join Steve", "spawn Steve",
                "give Steve myths_and_legends:adamant_orb", "mythsandlegends checkinventory Steve", "spawn Steve",
                "give Steve minecraft:diamond", "mythsandlegends checkinventory Steve", "spawn Steve",
                "give Steve minecraft:diamond", "mythsandlegends checkinventory Steve", "spawn Steve",
                "give Steve minecraft:stick 3", "mythsandlegends checkinventory Steve", "spawn Steve", "inv Steve");

        // Of the five spawns, the one with an empty inventory and the one with a single diamond
        // fail, since Celebi needs 2; the orb, two diamonds and three sticks each succeed once.
        assertEquals(2, count(out, "Nothing spawned for Steve"), out);
        assertTrue(out.contains("Spawned [Dialga") && out.contains("Spawned [Celebi") && out.contains("Spawned [Mew"), out);
        // The inventory listing ends empty, so the orb, both diamonds and all three sticks were
        // taken.
        assertTrue(out.endsWith("[console] Inventory of Steve:\n"), out);
    }

    @Test
    void heldItemRequirementNeedsTheCountAndTakesIt() throws Exception {
        Path pool = ServerConsole.spawnPool(server, "{\"id\": \"moltres\", \"pokemon\": \"moltres\", \"condition\": {\"fire_stone_requirement\": \"2\"}}");

        String out = ServerConsole.run(server, pool, "join Steve", "give Steve cobblemon:fire_stone", "mythsandlegends checkinventory Steve",
                "spawn Steve", "give Steve cobblemon:fire_stone 2", "mythsandlegends checkinventory Steve", "spawn Steve", "mythsandlegends listitems Steve");

        // One stone is below the required 2, so the first spawn fails; the second, with 3 held,
        // takes 2 and leaves 1.
        assertEquals(1, count(out, "Nothing spawned for Steve"), out);
        assertTrue(out.contains("Spawned [Moltres"), out);
        assertTrue(out.contains("Items in Steve's inventory: cobblemon:fire_stone x1\n"), out);
    }

    @Test
    void teamConditionsNeedTheSpeciesInTheParty() throws Exception {
        Path pool = ServerConsole.spawnPool(server,
                "{\"id\": \"palkia\", \"pokemon\": \"palkia\", \"condition\": {\"dialga_in_team_requirement\": \"true\"}}",
                "{\"id\": \"lugia\", \"pokemon\": \"lugia\", \"condition\": {\"custom_pokemon_in_team\": {\"species\": \"pikachu\", \"count\": 2}}}");

        String out = ServerConsole.run(server, pool, "join Steve", "party Steve pikachu", "spawn Steve",
                "party Steve pikachu", "spawn Steve", "party Steve dialga 70", "spawn Steve");

        // A single pikachu falls short of Lugia's count of 2, and the next console line comes from
        // the second party command.
        assertTrue(out.contains("Nothing spawned for Steve\n[console] Added Pikachu"), out);
        assertTrue(out.contains("Spawned [Lugia"), out);
        // Palkia needs dialga in the party, which is added last.
        assertTrue(out.contains("Spawned [Palkia"), out);
    }

    @Test
    void consumptionFollowsTheConfigAndEachCustomItemsOwnFlag() throws Exception {
        Path pool = ServerConsole.spawnPool(server,
                "{\"id\": \"giratina\", \"pokemon\": \"giratina\", \"condition\": {\"key_item\": \"griseous_orb\", \"fire_stone_requirement\": \"1\", "
                        + "\"custom_key_item\": {\"id\": \"minecraft:diamond\", \"count\": 1, \"consume\": true}}}",
                "{\"id\": \"dialga\", \"pokemon\": \"dialga\", \"condition\": {\"key_item\": \"adamant_orb\", \"fire_stone_requirement\": \"1\", "
                        + "\"custom_key_item\": {\"id\": \"minecraft:diamond\", \"count\": 1, \"consume\": true}, "
                        + "\"custom_secondary_item\": {\"id\": \"minecraft:stick\", \"count\": 1}}}");
        // Giratina and Dialga need the same stone and diamond, but only the griseous orb is given,
        // so Giratina is the entry that matches in the first run.
        ServerConsole.config(server, "ignore_key_items", true);

        String out = ServerConsole.run(server, pool, "join Steve", "give Steve myths_and_legends:griseous_orb",
                "give Steve cobblemon:fire_stone", "give Steve minecraft:diamond", "mythsandlegends checkinventory Steve",
                "spawn Steve", "mythsandlegends listitems Steve");
        assertTrue(out.contains("Spawned [Giratina"), out);
        // With ignore_key_items on, the orb is left in place, while the fire stone and the
        // diamond, whose entry says consume true, are taken.
        assertTrue(out.contains("Items in Steve's inventory: myths_and_legends:griseous_orb x1\n"), out);

        ServerConsole.config(server, "ignore_key_items", false, "consume_items_on_successful_spawn", false);
        out = ServerConsole.run(server, pool, "join Steve", "give Steve myths_and_legends:adamant_orb", "give Steve cobblemon:fire_stone",
                "give Steve minecraft:diamond", "give Steve minecraft:stick", "mythsandlegends checkinventory Steve",
                "spawn Steve", "mythsandlegends listitems Steve");
        assertTrue(out.contains("Spawned [Dialga"), out);
        // With consume_items_on_successful_spawn off, the orb, stone and stick stay; only the
        // diamond is taken, because its own consume flag is true.
        assertTrue(out.contains("Items in Steve's inventory: myths_and_legends:adamant_orb x1, cobblemon:fire_stone x1, minecraft:stick x1\n"), out);
    }
}
