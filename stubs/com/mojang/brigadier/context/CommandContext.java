// Stand-in for brigadier's CommandContext class.
package com.mojang.brigadier.context;

import java.lang.invoke.MethodType;
import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> arguments;

    public CommandContext(S source, Map<String, Object> arguments) {
        this.source = source;
        this.arguments = arguments;
    }

    public S getSource() { return source; }

    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "'");
        if (!MethodType.methodType(clazz).wrap().returnType().isInstance(value)) {
            throw new IllegalArgumentException("Argument '" + name + "' is not a " + clazz.getName());
        }
        return (V) value;
    }
}
