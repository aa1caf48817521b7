/*
 * Brigadier suggestion provider that offers the path of each id in Items.MYTHS_AND_LEGENDS_ITEMS,
 * with no namespace, so the typed value matches what the KeyItem condition and the force-spawn
 * lookup compare.
 */
package com.github.ixrara.mythsandlegends.commands.suggestions;

import com.github.ixrara.mythsandlegends.items.Items;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Suggests the paths of the mod's key items.
 */
public class KeyItemSuggestionProvider implements SuggestionProvider<CommandSourceStack> {
    @Override
    public CompletableFuture<Suggestions> getSuggestions(CommandContext<CommandSourceStack> context, SuggestionsBuilder builder) {
        // The path list is rebuilt on every request and passed with the builder to
        // SharedSuggestionProvider, so it always reflects the current contents of the item list.
        return SharedSuggestionProvider.m_82970_(Items.MYTHS_AND_LEGENDS_ITEMS.stream().map(ResourceLocation::m_135815_).toList(), builder);
    }
}
