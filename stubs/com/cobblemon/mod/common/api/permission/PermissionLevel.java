// Stand-in for Cobblemon's PermissionLevel: the vanilla operator levels.
package com.cobblemon.mod.common.api.permission;

public enum PermissionLevel {
    NONE, SPECTATORS_BYPASS_SPAWN_PROTECTION, CHEAT_COMMANDS_AND_COMMAND_BLOCKS, MULTIPLAYER_MANAGEMENT, ALL_COMMANDS;

    public int getNumericalValue() {
        return ordinal();
    }
}
