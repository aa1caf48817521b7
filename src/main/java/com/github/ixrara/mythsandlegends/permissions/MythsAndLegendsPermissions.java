/*
 * Each instance builds its own set of permission nodes, one per subcommand, and the static
 * checkPermission asks Cobblemon's current permission validator whether a command source holds a
 * given node.
 */
package com.github.ixrara.mythsandlegends.permissions;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.permission.CobblemonPermission;
import com.cobblemon.mod.common.api.permission.PermissionLevel;

import net.minecraft.commands.CommandSourceStack;

/**
 * The permission nodes of the /mythsandlegends command; without a permissions mod each needs op
 * level 2.
 */
public class MythsAndLegendsPermissions {
    /**
     * These are instance fields, not static, so callers need a MythsAndLegendsPermissions object
     * to reach them.
     */
    public final CobblemonPermission ACCESS_PERMISSION = node("access");
    public final CobblemonPermission LIST_ITEMS_PERMISSION = node("listitems");
    public final CobblemonPermission CHECK_INVENTORY_PERMISSION = node("checkinventory");
    public final CobblemonPermission LIST_POKEMON_PERMISSION = node("listpokemon");
    public final CobblemonPermission CHECK_POKEMON_PERMISSION = node("checkpokemon");
    public final CobblemonPermission SET_BLOCK_CHECK_SPECIES_PERMISSION = node("setblockcheckspecies");
    public final CobblemonPermission FORCE_SPAWN_PERMISSION = node("forcespawn");

    /**
     * Prefixes the subcommand name, so node("access") yields "mythsandlegends.command.access",
     * with CHEAT_COMMANDS_AND_COMMAND_BLOCKS as the fallback level.
     */
    private static CobblemonPermission node(String command) {
        return new CobblemonPermission("mythsandlegends.command." + command, PermissionLevel.CHEAT_COMMANDS_AND_COMMAND_BLOCKS);
    }

    /**
     * The validator is fetched on every call, so whichever one Cobblemon holds at that moment
     * decides the result.
     */
    public static boolean checkPermission(CommandSourceStack source, CobblemonPermission permission) {
        return Cobblemon.INSTANCE.getPermissionValidator().hasPermission(source, permission);
    }
}
