// Stand-in for Cobblemon's PlayerSpawner: spawns around one player.
package com.cobblemon.mod.common.api.spawning.spawner;

import com.cobblemon.mod.common.api.spawning.SpawnPool;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.detail.EntitySpawnResult;
import com.cobblemon.mod.common.api.spawning.detail.SpawnDetail;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class PlayerSpawner implements Spawner {
    private final ServerPlayer player;

    public PlayerSpawner(ServerPlayer player) {
        this.player = player;
    }

    public UUID getUuid() {
        return player.m_20148_();
    }

    /** One spawn attempt: the first detail of the pool whose conditions fit is run; null when none fits. */
    public EntitySpawnResult trySpawn(SpawnPool pool) {
        BlockPos at = player.m_20183_();
        SpawningContext ctx = new SpawningContext(this, (ServerLevel) player.m_9236_(), new BlockPos(at.x() + 3, at.y(), at.z()));
        for (SpawnDetail detail : pool.getDetails()) {
            if (detail.isSatisfiedBy(ctx)) {
                return detail.doSpawn(ctx).run();
            }
        }
        return null;
    }
}
