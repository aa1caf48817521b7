// Stands in for SpongePowered Mixin's @Accessor: an interface method that returns a field of the target.
package org.spongepowered.asm.mixin.gen;

public @interface Accessor {
    String value() default "";
}
