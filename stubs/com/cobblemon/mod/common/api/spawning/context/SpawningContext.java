// Stand-in for Cobblemon's SpawningContext: who spawns, in which level, where.
package com.cobblemon.mod.common.api.spawning.context;

import com.cobblemon.mod.common.api.spawning.spawner.Spawner;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class SpawningContext {
    private final Spawner spawner;
    private final ServerLevel world;
    private final BlockPos position;

    public SpawningContext(Spawner spawner, ServerLevel world, BlockPos position) {
        this.spawner = spawner;
        this.world = world;
        this.position = position;
    }

    public Spawner getSpawner() {
        return spawner;
    }

    public ServerLevel getWorld() {
        return world;
    }

    public BlockPos getPosition() {
        return position;
    }
}
