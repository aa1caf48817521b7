// Stands in for SpongePowered Mixin's @At: an injection point (HEAD, RETURN or INVOKE).
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();

    String target() default "";

    int ordinal() default -1;

    Shift shift() default Shift.NONE;

    /**
     * Only NONE and AFTER here; Mixin's Shift also has BEFORE and BY.
     */
    enum Shift { NONE, AFTER }
}
