// Stand-in for brigadier's CommandNode class; also used as the root.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final String name;
    private final Predicate<S> requirement;
    private Command<S> command;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String name, Predicate<S> requirement, Command<S> command) {
        this.name = name;
        this.requirement = requirement;
        this.command = command;
    }

    public String getName() { return name; }
    public Command<S> getCommand() { return command; }
    public boolean canUse(S source) { return requirement.test(source); }
    public Collection<CommandNode<S>> getChildren() { return children.values(); }

    // Merges a node into the child of the same name, if any; returns the child kept.
    public CommandNode<S> addChild(CommandNode<S> node) {
        CommandNode<S> existing = children.putIfAbsent(node.name, node);
        if (existing == null) return node;
        if (node.command != null) existing.command = node.command;
        for (CommandNode<S> child : node.children.values()) existing.addChild(child);
        return existing;
    }
}
