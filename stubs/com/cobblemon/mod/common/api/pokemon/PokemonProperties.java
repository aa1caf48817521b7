// Stand-in for Cobblemon's PokemonProperties: "species [level=N] [shiny]" as in spawn files.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;

import net.minecraft.world.level.Level;

public class PokemonProperties {
    private final String text;
    private String species;
    private int level = 1;
    private boolean shiny;

    private PokemonProperties(String text) {
        this.text = text;
    }

    public static PokemonProperties parse(String text) {
        PokemonProperties properties = new PokemonProperties(text);
        // Only level and shiny are read here, and any further bare word is dropped; Cobblemon's
        // parser also reads other keys such as gender or nature.
        for (String part : text.trim().split("\\s+")) {
            if (part.startsWith("level=")) {
                properties.level = Integer.parseInt(part.substring(6));
            } else if (part.equals("shiny") || part.equals("shiny=yes") || part.equals("shiny=true")) {
                properties.shiny = true;
            } else if (properties.species == null) {
                properties.species = part;
            }
        }
        return properties;
    }

    public Pokemon create() {
        Species found = PokemonSpecies.INSTANCE.getByName(species);
        if (found == null) {
            throw new IllegalArgumentException("Unknown species " + species);
        }
        return new Pokemon(found, level, shiny);
    }

    public PokemonEntity createEntity(Level level) {
        return new PokemonEntity(level, create());
    }

    @Override
    public String toString() {
        return text;
    }
}
