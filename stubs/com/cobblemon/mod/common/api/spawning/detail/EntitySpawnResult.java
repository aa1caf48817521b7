// Stand-in for Cobblemon's EntitySpawnResult: what a spawn action added to the world.
package com.cobblemon.mod.common.api.spawning.detail;

import java.util.List;

import net.minecraft.world.entity.Entity;

public record EntitySpawnResult(List<Entity> entities) {
    public List<Entity> getEntities() {
        return entities;
    }
}
