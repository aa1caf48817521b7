// Stand-in for Cobblemon's SingleEntitySpawnAction: creates one entity, posts the spawn event and adds it to the world.
package com.cobblemon.mod.common.api.spawning.detail;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.entity.SpawnEvent;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public abstract class SingleEntitySpawnAction<T extends Entity> {
    private final SpawningContext ctx;
    private final SpawnDetail detail;

    public SingleEntitySpawnAction(SpawningContext ctx, SpawnDetail detail) {
        this.ctx = ctx;
        this.detail = detail;
    }

    public SpawningContext getCtx() {
        return ctx;
    }

    public SpawnDetail getDetail() {
        return detail;
    }

    protected abstract T createEntity();

    public EntitySpawnResult run() {
        T entity = createEntity();
        BlockPos pos = ctx.getPosition();
        entity.m_6034_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        if (entity instanceof PokemonEntity pokemonEntity) {
            CobblemonEvents.POKEMON_ENTITY_SPAWN.post(new SpawnEvent<>(pokemonEntity, ctx));
        }
        ctx.getWorld().m_7967_(entity);
        return new EntitySpawnResult(List.of(entity));
    }
}
