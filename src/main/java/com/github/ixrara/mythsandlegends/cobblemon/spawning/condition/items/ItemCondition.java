package com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.items;

import com.cobblemon.mod.common.api.spawning.condition.AppendageCondition;

import net.minecraft.resources.ResourceLocation;

/**
 * Spawn condition keyed to one held item. Implementations hardcode the namespace and path, so only
 * the requirement value varies per spawn entry.
 */
public interface
ItemCondition extends AppendageCondition {

    /**
     * Returns the requirement this item condition was configured with.
     */
    ResourceLocation getItemConditionIdentifier();

    /**
     * Returns the item path (e.g., "fire_stone").
     *
     * @return item path.
     */
    String getItemPath();

    /**
     * Returns the item namespace (e.g., "cobblemon").
     *
     * @return item namespace.
     */
    String getItemNamespace();
}
