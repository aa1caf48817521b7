// Stand-in for Cobblemon's EventObservable: subscribers by priority, called on post.
package com.cobblemon.mod.common.api.reactive;

import com.cobblemon.mod.common.api.Priority;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EventObservable<T> {
    private final List<Map.Entry<Priority, Function1<T, Unit>>> subscribers = new ArrayList<>();

    public void subscribe(Priority priority, Function1<T, Unit> handler) {
        subscribers.add(Map.entry(priority, handler));
        subscribers.sort(Comparator.comparing(Map.Entry::getKey));
    }

    public void post(T event) {
        for (Map.Entry<Priority, Function1<T, Unit>> subscriber : List.copyOf(subscribers)) {
            subscriber.getValue().invoke(event);
        }
    }
}
