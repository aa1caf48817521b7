// Stand-in for Cobblemon's Species: a name and labels such as legendary, mythical, ultra_beast.
package com.cobblemon.mod.common.pokemon;

import java.util.Set;

public class Species {
    private final String name;
    private final Set<String> labels;

    public Species(String name, String... labels) {
        this.name = name;
        this.labels = Set.of(labels);
    }

    public String getName() {
        return name;
    }

    public Set<String> getLabels() {
        return labels;
    }

    /** The name in lower case without spaces or punctuation, e.g. "hooh" for "Ho-Oh". */
    public String showdownId() {
        return name.toLowerCase().replaceAll("[^a-z0-9]", "");
    }
}
