// Stand-in for Cobblemon's PokemonSpecies: the known species.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Species;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PokemonSpecies {
    public static final PokemonSpecies INSTANCE = new PokemonSpecies();

    private final List<Species> species = new ArrayList<>();

    public Collection<Species> getSpecies() {
        return species;
    }

    public void register(Species added) {
        species.add(added);
    }

    /** By showdown id, ignoring case and punctuation; null when unknown. */
    public Species getByName(String name) {
        return species.stream().filter(known -> known.showdownId().equals(name.toLowerCase().replaceAll("[^a-z0-9]", ""))).findFirst().orElse(null);
    }
}
