// Stand-in for Cobblemon's AppendageCondition: an extra spawn condition class that mods register; it is read from the same JSON object as the condition it joins.
package com.cobblemon.mod.common.api.spawning.condition;

import com.cobblemon.mod.common.api.spawning.context.SpawningContext;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface AppendageCondition {
    Companion Companion = new Companion();

    boolean fits(SpawningContext ctx);

    final class Companion {
        final Map<Class<? extends AppendageCondition>, Function1<SpawningCondition<?>, Boolean>> appendages = new LinkedHashMap<>();

        public void registerAppendage(Class<? extends AppendageCondition> appendageClass, Function1<SpawningCondition<?>, Boolean> applicableTest) {
            appendages.put(appendageClass, applicableTest);
        }
    }
}
