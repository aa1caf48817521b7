// Stand-in for Cobblemon's PermissionValidator.
package com.cobblemon.mod.common.api.permission;

import net.minecraft.commands.CommandSourceStack;

public interface PermissionValidator {
    boolean hasPermission(CommandSourceStack source, CobblemonPermission permission);
}
