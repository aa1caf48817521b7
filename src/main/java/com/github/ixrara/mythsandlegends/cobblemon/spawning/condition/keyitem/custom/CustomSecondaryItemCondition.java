/*
 * Spawn condition that takes its item id and count from custom_secondary_item and hands the check
 * to CustomKeyItemCondition.playerHolds, so it follows that method's rules for non-player spawners
 * and unresolved players.
 */
package com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.keyitem.custom;

import com.cobblemon.mod.common.api.spawning.condition.AppendageCondition;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;

import org.jetbrains.annotations.NotNull;

/**
 * Passes when the spawning player holds count of the item named in custom_secondary_item.
 */
public class CustomSecondaryItemCondition implements AppendageCondition {
    public CustomKeyItemCondition.CustomConditionItem custom_secondary_item;

    @Override
    public boolean fits(@NotNull SpawningContext spawningContext) {
        // When custom_secondary_item is null the id passed is null, so any resolved player passes
        // and the count of 0 is never compared.
        return CustomKeyItemCondition.playerHolds(spawningContext, custom_secondary_item == null ? null : custom_secondary_item.id,
                custom_secondary_item == null ? 0 : custom_secondary_item.count);
    }

    public CustomKeyItemCondition.CustomConditionItem getItemConditionIdentifier() {
        return custom_secondary_item;
    }
}
