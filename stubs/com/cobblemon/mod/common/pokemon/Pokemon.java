// Stand-in for Cobblemon's Pokemon: species, level, shininess and whether a player owns it.
package com.cobblemon.mod.common.pokemon;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Pokemon {
    private final Species species;
    private final int level;
    private final boolean shiny;
    private boolean playerOwned;

    public Pokemon(Species species, int level, boolean shiny) {
        this.species = species;
        this.level = level;
        this.shiny = shiny;
    }

    public Species getSpecies() {
        return species;
    }

    public int getLevel() {
        return level;
    }

    public boolean getShiny() {
        return shiny;
    }

    /**
     * This stub always gives the literal species name; Cobblemon gives the nickname when one is
     * set, else the species' translated name.
     */
    public MutableComponent getDisplayName() {
        return Component.m_237113_(species.getName());
    }

    public boolean isPlayerOwned() {
        return playerOwned;
    }

    public void setPlayerOwned(boolean playerOwned) {
        this.playerOwned = playerOwned;
    }

    public boolean isLegendary() {
        return species.getLabels().contains("legendary");
    }

    public boolean isMythical() {
        return species.getLabels().contains("mythical");
    }

    public boolean isUltraBeast() {
        return species.getLabels().contains("ultra_beast");
    }

    @Override
    public String toString() {
        return species.getName() + " (level " + level + (shiny ? ", shiny" : "") + ")";
    }
}
