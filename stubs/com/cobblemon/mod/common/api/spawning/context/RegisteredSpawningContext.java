// Stand-in for Cobblemon's RegisteredSpawningContext: the named kind of place a detail spawns in.
package com.cobblemon.mod.common.api.spawning.context;

public record RegisteredSpawningContext<T extends SpawningContext>(String name) {
}
