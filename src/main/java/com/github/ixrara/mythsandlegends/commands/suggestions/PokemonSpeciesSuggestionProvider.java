/*
 * Brigadier suggestion provider offering the name of each species in a collection given at
 * construction. The collection is read again on every request, so the list it offers follows any
 * change to that collection.
 */
package com.github.ixrara.mythsandlegends.commands.suggestions;

import com.cobblemon.mod.common.pokemon.Species;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;

/**
 * Suggests the names of the given species.
 */
public class PokemonSpeciesSuggestionProvider implements SuggestionProvider<CommandSourceStack> {
    /**
     * Held by reference, not copied, since the constructor assigns the argument directly.
     */
    private final Collection<Species> species;

    public PokemonSpeciesSuggestionProvider(Collection<Species> species) {
        this.species = species;
    }

    @Override
    public CompletableFuture<Suggestions> getSuggestions(CommandContext<CommandSourceStack> context, SuggestionsBuilder builder) {
        // Species order in the suggestion list follows the collection's own iteration order.
        return SharedSuggestionProvider.m_82970_(species.stream().map(Species::getName).toList(), builder);
    }
}
