// Stand-in for Cobblemon's PokemonEntity: a Pokemon in the world.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PokemonEntity extends LivingEntity {
    private final Pokemon pokemon;

    public PokemonEntity(Level level, Pokemon pokemon) {
        super(level);
        this.pokemon = pokemon;
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    @Override
    public String toString() {
        return pokemon + " at " + m_20183_();
    }
}
