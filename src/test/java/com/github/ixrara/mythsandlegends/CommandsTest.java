/*
 * Drives the mythsandlegends console commands through ServerConsole.run and checks the printed
 * text. Each run call starts one server, feeds the given lines and returns all output. pool()
 * writes a spawn pool with a single Dialga entry keyed to adamant_orb, which forcespawn needs in
 * order to find a Pokemon. One test follows the successful path of every subcommand. One checks
 * that a bad player, species or key item only prints an error. The last checks that the commands
 * need operator rights and that their arguments offer suggestions.
 */
package com.github.ixrara.mythsandlegends;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {
    @TempDir
    Path server;

    /**
     * Each call rewrites spawns.json in the temporary server folder and returns that folder, which
     * run passes on as the spawn pool argument.
     */
    private Path pool() throws Exception {
        return ServerConsole.spawnPool(server, "{\"id\": \"dialga\", \"pokemon\": \"dialga level=70\", \"condition\": {\"key_item\": \"adamant_orb\"}}");
    }

    @Test
    void eachSubcommandAnswersForAJoinedPlayer() throws Exception {
        // The party already holds dialga at level 70 before checkpokemon and setblockcheckspecies
        // run, and the two fire stones are scanned by checkinventory before listitems reads them.
        String out = ServerConsole.run(server, pool(), "join Steve", "party Steve dialga 70", "give Steve cobblemon:fire_stone 2",
                "mythsandlegends checkinventory Steve", "mythsandlegends listitems Steve", "/mythsandlegends listpokemon Steve",
                "mythsandlegends checkpokemon Steve dialga", "mythsandlegends checkpokemon Steve palkia",
                "mythsandlegends setblockcheckspecies Steve dialga 1 64 1 minecraft:gold_block", "block 1 64 1",
                "mythsandlegends forcespawn Steve adamant_orb", "inv Steve");

        assertTrue(out.contains("[console] Checked Steve's inventory."), out);
        assertTrue(out.contains("[console] Items in Steve's inventory: cobblemon:fire_stone x2"), out);
        assertTrue(out.contains("[console] Steve's party: Dialga (Dialga, Showdown ID: dialga)"), out);
        assertTrue(out.contains("[console] Steve has dialga in their party."), out);
        assertTrue(out.contains("[console] Steve does not have palkia in their party."), out);
        // The gold_block line is printed by the following 'block 1 64 1', so it shows that the
        // block was placed only after dialga was found in Steve's party.
        assertTrue(out.contains("[console] Block placed at 1, 64, 1.\n[console] minecraft:gold_block"), out);
        assertTrue(out.contains("Force spawned dialga level=70 for key item adamant_orb"), out);
        assertTrue(out.contains("[console] Force spawned for Steve with adamant_orb."), out);
        assertTrue(out.contains("slot 0: 2 cobblemon:fire_stone"), out);
    }

    @Test
    void errorsChangeNothing() throws Exception {
        String out = ServerConsole.run(server, pool(), "join Steve", "party Steve pikachu", "mythsandlegends listitems Bob",
                "mythsandlegends checkpokemon Steve missingno", "mythsandlegends setblockcheckspecies Steve dialga 2 64 2 minecraft:stone",
                "block 2 64 2", "mythsandlegends forcespawn Steve red_orb", "mythsandlegends forcespawn Bob adamant_orb");

        assertTrue(out.contains("[console] error: Player not found."), out);
        assertTrue(out.contains("[console] error: Invalid species: missingno"), out);
        // With only pikachu in the party the species check fails, and the next 'block 2 64 2'
        // prints minecraft:air, showing that nothing was placed at the target.
        assertTrue(out.contains("[console] error: Steve does not have dialga in their party.\n[console] minecraft:air"), out);
        assertTrue(out.contains("[console] error: Could not force spawn for Steve with red_orb."), out);
        // The pool has no entry for red_orb and Bob never joined, so no spawn happens at all.
        assertFalse(out.contains("Force spawned"), out);
    }

    @Test
    void commandsNeedOperatorsAndSuggestPlayersSpeciesAndKeyItems() throws Exception {
        String out = ServerConsole.run(server, null, "join Steve", "join Alex", "as Alex mythsandlegends listpokemon Steve",
                "op Alex", "as Alex mythsandlegends listpokemon Steve",
                "suggest mythsandlegends forcespawn Steve a", "suggest mythsandlegends checkpokemon Steve dia", "suggest mythsandlegends listitems ");

        // Alex's first try, made before 'op Alex', is rejected as an unknown command, so the
        // commands stay hidden from non-operators; the text right after it is the console's reply
        // to op.
        assertTrue(out.contains("[to Alex] error: Unknown or incomplete command\n[console] Made Alex"), out);
        assertTrue(out.contains("[to Alex] Steve has no Pok"), out);
        // Only the key items that start with 'a' are offered, and the trailing newline shows that
        // the list ends after azure_flute.
        assertTrue(out.contains("[console] Suggestions: adamant_orb, aurora_ticket, azure_flute\n"), out);
        assertTrue(out.contains("[console] Suggestions: Dialga\n"), out);
        // The player argument suggests every joined player, here Alex and Steve.
        assertTrue(out.contains("[console] Suggestions: Alex, Steve\n"), out);
    }
}
