/*
 * Checks that one server start logs each registration step and prints no exception. It also checks
 * that the mod's creative tab lists its 39 items with jade_orb as the icon, and that the key items
 * stack.
 */
package com.github.ixrara.mythsandlegends;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartAndItemsTest {
    @TempDir
    Path server;

    @Test
    void startRegistersEverythingAndTheKeyItemsStackInTheirTab() throws Exception {
        String out = ServerConsole.run(server, null, "join Steve", "creative", "give Steve myths_and_legends:adamant_orb 70", "inv Steve");

        for (String started : new String[] {"Items registered", "Tick Events Registered", "Registered all conditions", "Registered Myths and Legends commands"}) {
            assertTrue(out.contains(started), started);
        }
        assertTrue(out.contains("Tab mythsandlegends:mythsandlegends \"Myths and Legends\" icon myths_and_legends:jade_orb, 39 items: myths_and_legends:adamant_orb,"), out);
        assertTrue(out.contains("myths_and_legends:magma_stone"), out);
        // Giving 70 orbs fills slot 0 up to the stack limit of 64, and the other 6 go to slot 1.
        assertTrue(out.contains("slot 0: 64 myths_and_legends:adamant_orb \"Adamant Orb\""), out);
        assertTrue(out.contains("slot 1: 6 myths_and_legends:adamant_orb \"Adamant Orb\""), out);
        assertTrue(!out.contains("Exception"), out);
    }
}
