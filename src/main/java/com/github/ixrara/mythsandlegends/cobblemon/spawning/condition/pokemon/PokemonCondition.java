package com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.pokemon;

import com.cobblemon.mod.common.api.spawning.condition.AppendageCondition;

/**
 * Spawn condition on the Pokemon in the spawning player's party.
 */
public interface PokemonCondition extends AppendageCondition {
}
