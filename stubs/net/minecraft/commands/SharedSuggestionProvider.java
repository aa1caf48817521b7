// Stand-in for Minecraft's SharedSuggestionProvider.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;

public interface SharedSuggestionProvider {
    Collection<String> m_5982_();

    boolean m_6761_(int level);

    /** Suggests each candidate that starts with what has been typed, ignoring case. */
    static CompletableFuture<Suggestions> m_82970_(Iterable<String> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemainingLowerCase();
        for (String candidate : candidates) {
            // Prefix only; Minecraft also matches after underscores.
            if (candidate.toLowerCase().startsWith(typed)) {
                builder.suggest(candidate);
            }
        }
        return builder.buildFuture();
    }
}
