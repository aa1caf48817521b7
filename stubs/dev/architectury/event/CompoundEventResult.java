// Stand-in for Architectury's CompoundEventResult: pass, or interrupt with a value.
package dev.architectury.event;

public record CompoundEventResult<T>(boolean interruptsFurtherEvaluation, T object) {
    public static <T> CompoundEventResult<T> pass() {
        return new CompoundEventResult<>(false, null);
    }
}
