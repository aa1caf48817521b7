// Stand-in for Cobblemon's PokemonSpawnDetail: spawns the Pokemon its properties describe.
package com.cobblemon.mod.common.api.spawning.detail;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.api.spawning.context.RegisteredSpawningContext;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

public class PokemonSpawnDetail extends SpawnDetail {
    private final PokemonProperties pokemon;

    public PokemonSpawnDetail(RegisteredSpawningContext<?> context, PokemonProperties pokemon) {
        super(context);
        this.pokemon = pokemon;
    }

    public PokemonProperties getPokemon() {
        return pokemon;
    }

    @Override
    public SingleEntitySpawnAction<PokemonEntity> doSpawn(SpawningContext ctx) {
        return new SingleEntitySpawnAction<>(ctx, this) {
            @Override
            protected PokemonEntity createEntity() {
                return pokemon.createEntity(getCtx().getWorld());
            }
        };
    }
}
