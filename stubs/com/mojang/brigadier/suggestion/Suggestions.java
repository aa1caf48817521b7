// Stand-in for brigadier's Suggestions class.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public class Suggestions {
    private final List<String> list;

    public Suggestions(Collection<String> texts) {
        list = texts.stream().distinct().sorted(String.CASE_INSENSITIVE_ORDER).toList();
    }

    public List<String> getList() { return list; }

    public static CompletableFuture<Suggestions> empty() {
        return CompletableFuture.completedFuture(new Suggestions(List.of()));
    }
}
