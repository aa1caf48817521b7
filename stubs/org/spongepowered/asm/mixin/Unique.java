// Stands in for SpongePowered Mixin's @Unique: marks a mixin field or method that is added to the target.
package org.spongepowered.asm.mixin;

public @interface Unique {
}
