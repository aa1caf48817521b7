// Stand-in for Cobblemon's CobblemonPermission: a permission node with the op level that grants it.
package com.cobblemon.mod.common.api.permission;

public record CobblemonPermission(String literal, PermissionLevel level) {
    public PermissionLevel getLevel() {
        return level;
    }
}
