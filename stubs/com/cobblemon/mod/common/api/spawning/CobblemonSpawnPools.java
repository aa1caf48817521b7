// Stand-in for Cobblemon's CobblemonSpawnPools: the world spawn pool.
package com.cobblemon.mod.common.api.spawning;

public class CobblemonSpawnPools {
    public static final SpawnPool WORLD_SPAWN_POOL = new SpawnPool();
}
