// Stand-in for Cobblemon's SpawningCondition: fits when all of its appendages fit.
package com.cobblemon.mod.common.api.spawning.condition;

import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SpawningCondition<T extends SpawningContext> {
    private final List<AppendageCondition> appendages = new ArrayList<>();

    public boolean isSatisfiedBy(T ctx) {
        return appendages.stream().allMatch(appendage -> appendage.fits(ctx));
    }

    /** Reads every registered appendage that applies from the condition's JSON object. */
    public static SpawningCondition<SpawningContext> read(JsonObject json, Gson gson) {
        SpawningCondition<SpawningContext> condition = new SpawningCondition<>();
        AppendageCondition.Companion.appendages.forEach((appendageClass, applicableTest) -> {
            if (applicableTest.invoke(condition)) {
                condition.appendages.add(gson.fromJson(json, appendageClass));
            }
        });
        return condition;
    }
}
