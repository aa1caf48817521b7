// Stands in for SpongePowered Mixin's @Inject: calls the handler at the given points of a target method.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    String[] method();

    At[] at();
}
