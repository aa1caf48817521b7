/*
 * Checks that, with server_only_mode on, using paper whose CustomModelData is 1001 takes one sheet
 * and force spawns the Pokemon keyed to adamant_orb. With another code the sheet is only taken,
 * and paper without CustomModelData is ignored, as is any paper when the mode is off.
 */
package com.github.ixrara.mythsandlegends;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerOnlyModeTest {
    @TempDir
    Path server;

    private Path pool() throws Exception {
        return ServerConsole.spawnPool(server, "{\"id\": \"dialga\", \"pokemon\": \"dialga level=70\", \"condition\": {\"key_item\": \"adamant_orb\"}}");
    }

    @Test
    void taggedPaperIsTakenAndCode1001SpawnsTheAdamantOrbPokemon() throws Exception {
        ServerConsole.config(server, "server_only_mode", true);

        String out = ServerConsole.run(server, pool(), "join Steve", "give Steve minecraft:paper 2 cmd=1001", "use Steve", "inv Steve");

        assertTrue(out.contains("Force spawned dialga level=70 for key item adamant_orb"), out);
        // Using the paper takes one of the 2 sheets, and endsWith shows that the inventory listing
        // is the last output.
        assertTrue(out.endsWith("slot 0: 1 minecraft:paper {CustomModelData=1001}\n"), out);

        ServerConsole.config(server, "server_only_mode", false);
        out = ServerConsole.run(server, pool(), "join Steve", "give Steve minecraft:paper 2 cmd=1001", "use Steve", "inv Steve");
        assertFalse(out.contains("Force spawned"), out);
        // With the mode off, using the paper does nothing and both sheets stay.
        assertTrue(out.endsWith("slot 0: 2 minecraft:paper {CustomModelData=1001}\n"), out);
    }

    @Test
    void otherCodesOnlyTakeThePaperAndUntaggedItemsAreLeftAlone() throws Exception {
        ServerConsole.config(server, "server_only_mode", true);

        String out = ServerConsole.run(server, pool(), "join Steve", "give Steve minecraft:paper 2 cmd=1005", "use Steve",
                "inv Steve", "clear Steve", "give Steve minecraft:paper 2", "use Steve", "inv Steve");

        // Code 1005 still costs one sheet, even though nothing is force spawned.
        assertTrue(out.contains("slot 0: 1 minecraft:paper {CustomModelData=1005}\n"), out);
        // Paper without CustomModelData keeps both sheets.
        assertTrue(out.endsWith("slot 0: 2 minecraft:paper\n"), out);
        assertFalse(out.contains("Force spawned"), out);
    }
}
