// Stand-in for Cobblemon's SpawnDetail: one entry of a spawn pool, with its conditions (any one must fit).
package com.cobblemon.mod.common.api.spawning.detail;

import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;
import com.cobblemon.mod.common.api.spawning.context.RegisteredSpawningContext;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;

import java.util.ArrayList;
import java.util.List;

public abstract class SpawnDetail {
    private final RegisteredSpawningContext<?> context;
    private final List<SpawningCondition<?>> conditions = new ArrayList<>();

    protected SpawnDetail(RegisteredSpawningContext<?> context) {
        this.context = context;
    }

    public List<SpawningCondition<?>> getConditions() {
        return conditions;
    }

    /**
     * Only conditions are checked in this stub; Cobblemon's SpawnDetail also rejects a context
     * that fits any anticondition.
     */
    @SuppressWarnings("unchecked")
    public boolean isSatisfiedBy(SpawningContext ctx) {
        return conditions.isEmpty() || conditions.stream().anyMatch(condition -> ((SpawningCondition<SpawningContext>) condition).isSatisfiedBy(ctx));
    }

    public abstract SingleEntitySpawnAction<?> doSpawn(SpawningContext ctx);
}
