// Stand-in for Architectury's EventFactory: an invoker that calls every listener, stopping at the first result that is not a pass.
package dev.architectury.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class EventFactory {
    @SuppressWarnings("unchecked")
    public static <T> Event<T> createLoop(Class<T> type) {
        List<T> listeners = new ArrayList<>();
        T invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(listeners, args);
            }
            for (T listener : List.copyOf(listeners)) {
                Object result = call(method, listener, args);
                // Stops at the first interrupting CompoundEventResult, as Architectury's
                // compound-result events do, whereas Architectury's createLoop runs every listener
                // and returns null.
                if (result instanceof CompoundEventResult<?> compound && compound.interruptsFurtherEvaluation()) {
                    return result;
                }
            }
            return method.getReturnType() == CompoundEventResult.class ? CompoundEventResult.pass() : null;
        });
        return new Event<>() {
            @Override
            public T invoker() {
                return invoker;
            }

            @Override
            public void register(T listener) {
                listeners.add(listener);
            }
        };
    }

    private static Object call(Method method, Object listener, Object[] args) throws Throwable {
        try {
            method.setAccessible(true);
            return method.invoke(listener, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
