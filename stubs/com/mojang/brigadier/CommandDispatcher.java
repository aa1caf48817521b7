// Stand-in for brigadier's CommandDispatcher class.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command";
    private static final String INCORRECT = "Incorrect argument for command";
    private final CommandNode<S> root = new CommandNode<>("", source -> true, null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        return (LiteralCommandNode<S>) root.addChild(command.build());
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) reader.skip();
            node = step(node, reader, source, arguments);
        }
        if (node.getCommand() == null) throw new CommandSyntaxException(UNKNOWN);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /**
     * Takes the raw input and parses it itself; brigadier's version takes the ParseResults that
     * its parse method returns, with an optional cursor.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        int start = 0;
        try {
            while (true) {
                Map<String, Object> parsed = new HashMap<>(arguments);
                CommandNode<S> next = step(node, reader, source, parsed);
                if (!reader.canRead()) break;
                reader.skip();
                start = reader.getCursor();
                node = next;
                arguments = parsed;
            }
        } catch (CommandSyntaxException stop) {
            // suggest for the word that did not parse
        }
        CommandContext<S> context = new CommandContext<>(source, arguments);
        SuggestionsBuilder literals = new SuggestionsBuilder(input, start);
        List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            try {
                if (child instanceof ArgumentCommandNode<S, ?> arg) {
                    SuggestionsBuilder builder = new SuggestionsBuilder(input, start);
                    futures.add(arg.getCustomSuggestions() != null
                            ? arg.getCustomSuggestions().getSuggestions(context, builder)
                            : arg.getType().listSuggestions(context, builder));
                } else if (child.getName().toLowerCase(Locale.ROOT).startsWith(literals.getRemainingLowerCase())) {
                    literals.suggest(child.getName());
                }
            } catch (CommandSyntaxException ignored) {
                // a failing provider adds nothing
            }
        }
        futures.add(literals.buildFuture());
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0])).thenApply(done ->
                new Suggestions(futures.stream().flatMap(future -> future.join().getList().stream()).toList()));
    }

    // Matches a usable child at the cursor (literals first), leaving the reader after it.
    private CommandNode<S> step(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        int start = reader.getCursor();
        String word = reader.readUnquotedString();
        reader.setCursor(start);
        boolean unknown = node == root;
        for (CommandNode<S> child : node.getChildren()) {
            if (child instanceof LiteralCommandNode && child.getName().equals(word)) {
                if (child.canUse(source)) {
                    reader.setCursor(start + word.length());
                    return child;
                }
                // Here a literal whose name matches but whose requirement fails falls through to
                // the argument children below; in brigadier a matching literal is the only child
                // tried, so that input fails there.
                unknown = true;
            }
        }
        CommandSyntaxException error = null;
        for (CommandNode<S> child : node.getChildren()) {
            if (child instanceof ArgumentCommandNode<S, ?> argument && child.canUse(source)) {
                try {
                    Object value = argument.getType().parse(reader);
                    // Brigadier reports this case as expected whitespace to end one argument, not
                    // as an incorrect argument.
                    if (reader.canRead() && reader.peek() != ' ') throw new CommandSyntaxException(INCORRECT);
                    arguments.put(child.getName(), value);
                    return child;
                } catch (CommandSyntaxException e) {
                    reader.setCursor(start);
                    if (error == null) error = e;
                }
            }
        }
        throw error != null ? error : new CommandSyntaxException(unknown ? UNKNOWN : INCORRECT);
    }
}
