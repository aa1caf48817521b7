// Stand-in for Cobblemon's SpawnEvent: an entity about to be spawned.
package com.cobblemon.mod.common.api.events.entity;

import com.cobblemon.mod.common.api.spawning.context.SpawningContext;

import net.minecraft.world.entity.Entity;

/**
 * Unlike Cobblemon's SpawnEvent, which is cancelable, this one cannot be canceled.
 */
public class SpawnEvent<T extends Entity> {
    private final T entity;
    private final SpawningContext ctx;

    public SpawnEvent(T entity, SpawningContext ctx) {
        this.entity = entity;
        this.ctx = ctx;
    }

    public T getEntity() {
        return entity;
    }

    public SpawningContext getCtx() {
        return ctx;
    }
}
