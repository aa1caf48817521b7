// Stand-in for brigadier's ArgumentCommandNode class.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final ArgumentType<T> type;
    private final SuggestionProvider<S> provider;

    public ArgumentCommandNode(String name, Predicate<S> requirement, Command<S> command,
            ArgumentType<T> type, SuggestionProvider<S> provider) {
        super(name, requirement, command);
        this.type = type;
        this.provider = provider;
    }

    public ArgumentType<T> getType() { return type; }
    public SuggestionProvider<S> getCustomSuggestions() { return provider; }
}
