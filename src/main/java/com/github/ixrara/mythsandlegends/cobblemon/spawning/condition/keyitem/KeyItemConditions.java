package com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.keyitem;

import com.cobblemon.mod.common.api.spawning.condition.AppendageCondition;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.keyitem.custom.CustomKeyItemCondition;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class KeyItemConditions {
    /**
     * Passes when the spawning player holds the mod's key item named by key_item; only the path
     * is read, since key items are in the myths_and_legends namespace.
     */
    public static class KeyItem implements AppendageCondition {
        /**
         * Null when the spawn entry leaves key_item out; fits then passes for any resolved player,
         * since playerHolds needs no item.
         */
        public ResourceLocation key_item;

        @Override
        public boolean fits(@NotNull SpawningContext spawningContext) {
            // Any namespace given is replaced, so other:foo checks the mod's foo, and holding one
            // is enough.
            return CustomKeyItemCondition.playerHolds(spawningContext,
                    key_item == null ? null : new ResourceLocation("myths_and_legends", key_item.m_135815_()), 1);
        }

        public ResourceLocation getItemConditionIdentifier() {
            return key_item;
        }
    }
}
