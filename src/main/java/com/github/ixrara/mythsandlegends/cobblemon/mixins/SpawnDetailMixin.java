/*
 * Accessor mixin that exposes SpawnDetail's context field as getContext, for callers that cast a
 * SpawnDetail to this interface.
 */
package com.github.ixrara.mythsandlegends.cobblemon.mixins;

import com.cobblemon.mod.common.api.spawning.context.RegisteredSpawningContext;
import com.cobblemon.mod.common.api.spawning.detail.SpawnDetail;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SpawnDetail.class)
public interface SpawnDetailMixin {
    @Accessor("context")
    RegisteredSpawningContext<?> getContext();
}
