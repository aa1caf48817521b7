// Stand-in for Cobblemon's CobblemonEvents: the Pokemon entity spawn event.
package com.cobblemon.mod.common.api.events;

import com.cobblemon.mod.common.api.events.entity.SpawnEvent;
import com.cobblemon.mod.common.api.reactive.EventObservable;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

public class CobblemonEvents {
    public static final EventObservable<SpawnEvent<PokemonEntity>> POKEMON_ENTITY_SPAWN = new EventObservable<>();
}
