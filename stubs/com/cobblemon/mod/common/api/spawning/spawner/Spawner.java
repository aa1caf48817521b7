// Stand-in for Cobblemon's Spawner.
package com.cobblemon.mod.common.api.spawning.spawner;

public interface Spawner {
}
