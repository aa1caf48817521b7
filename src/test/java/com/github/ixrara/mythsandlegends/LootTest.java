/*
 * Checks that loot_config.json, written at first start, adds one pool for each configured item to
 * its loot table. Each pool is a single roll guarded by a random_chance condition with the
 * configured odds, and a table with no entry gets no pools.
 */
package com.github.ixrara.mythsandlegends;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LootTest {
    @TempDir
    Path server;

    @Test
    void configuredTablesGetAPoolPerItem() throws Exception {
        String out = ServerConsole.run(server, null, "loot minecraft:chests/ancient_city", "loot minecraft:chests/igloo");

        assertTrue(Files.readString(ServerConsole.configFile(server, "loot_config.json")).contains("\"minecraft:chests/ancient_city\""));
        assertTrue(out.contains("Pools added to minecraft:chests/ancient_city:\n[console]   pool rolls=1.0 entries=[item myths_and_legends:griseous_orb] conditions=[random_chance 0.05]"), out);
        assertTrue(out.contains("No pools added to minecraft:chests/igloo"), out);

        // Replacing the file drops the default ancient_city entry, and the key
        // 'chests/simple_dungeon', given without a namespace, still reaches
        // minecraft:chests/simple_dungeon.
        Files.writeString(ServerConsole.configFile(server, "loot_config.json"), "{\"minecraft:chests/igloo\": {\"myths_and_legends:red_orb\": 0.5}, \"chests/simple_dungeon\": {\"myths_and_legends:blue_orb\": 0.1}}");
        out = ServerConsole.run(server, null, "loot minecraft:chests/ancient_city", "loot minecraft:chests/igloo", "loot minecraft:chests/simple_dungeon");
        assertTrue(out.contains("No pools added to minecraft:chests/ancient_city"), out);
        assertTrue(out.contains("entries=[item myths_and_legends:red_orb] conditions=[random_chance 0.5]"), out);
        assertTrue(out.contains("entries=[item myths_and_legends:blue_orb] conditions=[random_chance 0.1]"), out);
    }
}
