/*
 * Accessor mixin that exposes SpawningCondition's appendages field; SingleEntitySpawnActionMixin
 * casts each condition to this interface to read the appendage list it processes.
 */
package com.github.ixrara.mythsandlegends.cobblemon.mixins;

import com.cobblemon.mod.common.api.spawning.condition.AppendageCondition;
import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SpawningCondition.class)
public interface SpawningConditionMixin {
	@Accessor("appendages")
    List<AppendageCondition> getAppendages();
}
