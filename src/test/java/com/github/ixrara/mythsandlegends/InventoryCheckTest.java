/*
 * Checks the inventory scan that runs every inventory_check_interval ticks, how items inside
 * bundles and shulker boxes are counted, and how an owed item debt is taken back. Counts are read
 * back with listitems, which prints the data from the last scan. That data can therefore be older
 * than the live inventory until the next check.
 */
package com.github.ixrara.mythsandlegends;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventoryCheckTest {
    @TempDir
    Path server;

    /**
     * Steve holds 3 loose fire stones, 2 inside a bundle and 4 inside a shulker box; 'tick 200'
     * passes the default interval, so the periodic check runs before the listing.
     */
    private static final String[] CONTAINERS = {"join Steve", "give Steve cobblemon:fire_stone 3",
        "give Steve cobblemon:fire_stone 2 in=minecraft:bundle", "give Steve cobblemon:fire_stone 4 in=minecraft:shulker_box",
        "tick 200", "mythsandlegends listitems Steve"};

    @Test
    void periodicCheckCountsTheInventoryAndContainersAsConfigured() throws Exception {
        String out = ServerConsole.run(server, null, CONTAINERS);
        // With both container flags on, 3 + 2 + 4 = 9 stones are counted, and each container is
        // counted as an item as well.
        assertTrue(out.contains("Items in Steve's inventory: cobblemon:fire_stone x9, minecraft:bundle x1, minecraft:shulker_box x1"), out);

        ServerConsole.config(server, "inventory_check_bundles", false);
        // With bundles off, the bundle's 2 stones are skipped: 3 + 4 = 7.
        assertTrue(ServerConsole.run(server, null, CONTAINERS).contains("cobblemon:fire_stone x7,"));

        ServerConsole.config(server, "inventory_check_bundles", true, "inventory_check_shulker_boxes", false);
        // With shulker boxes off, the box's 4 stones are skipped: 3 + 2 = 5.
        assertTrue(ServerConsole.run(server, null, CONTAINERS).contains("cobblemon:fire_stone x5,"));
    }

    @Test
    void checkRunsAgainWithinEachInterval() throws Exception {
        ServerConsole.config(server, "inventory_check_interval", 10);

        String out = ServerConsole.run(server, null, "join Steve", "tick 10", "give Steve cobblemon:fire_stone 2", "tick 10",
                "mythsandlegends listitems Steve", "give Steve cobblemon:fire_stone 2", "tick 10", "mythsandlegends listitems Steve");

        // Every 10-tick wait includes a check, so each give shows at the next listing: 2 stones
        // after the first give, then 4 after the second.
        assertTrue(out.contains("Items in Steve's inventory: cobblemon:fire_stone x2\n"), out);
        assertTrue(out.contains("Items in Steve's inventory: cobblemon:fire_stone x4\n"), out);
    }

    @Test
    void debtIsTakenAllOrNothingOnceTheItemsAreHeldAgain() throws Exception {
        Path pool = ServerConsole.spawnPool(server, "{\"id\": \"moltres\", \"pokemon\": \"moltres level=50\", \"condition\": {\"fire_stone_requirement\": \"3\"}}");

        // The spawn is judged on the stale count of 3, but Steve holds only 2 stones, so the 3
        // stones are owed; after the extra shulker stone and 2 loose ones he holds 5,
        // checkinventory takes all 3, and 2 remain.
        String out = ServerConsole.run(server, pool, "join Steve", "give Steve cobblemon:fire_stone 3", "mythsandlegends checkinventory Steve",
                "clear Steve", "give Steve cobblemon:fire_stone 1 in=minecraft:bundle", "give Steve cobblemon:fire_stone 1", "spawn Steve",
                "mythsandlegends listitems Steve", "give Steve cobblemon:fire_stone 1 in=minecraft:shulker_box", "give Steve cobblemon:fire_stone 2",
                "mythsandlegends checkinventory Steve", "mythsandlegends listitems Steve", "inv Steve");

        assertTrue(out.contains("Spawned [Moltres"), out);
        // While 2 stones are held against 3 owed, nothing is taken, which makes the debt all or
        // nothing.
        assertTrue(out.contains("Items in Steve's inventory: minecraft:bundle x1, cobblemon:fire_stone x2\n"), out);
        assertTrue(out.contains("Items in Steve's inventory: minecraft:bundle x1, cobblemon:fire_stone x2, minecraft:shulker_box x1\n"), out);
        // The bundle in slot 0 was emptied first while the owed stones were taken.
        assertTrue(out.contains("slot 0: 1 minecraft:bundle {Items=[]}"), out);
        // Once the last debt is cleared, debts.json holds an empty JSON object.
        assertEquals("{}", Files.readString(ServerConsole.configFile(server, "debts.json")));
    }
}
