// Stands in for SpongePowered Mixin's CallbackInfoReturnable: the handle passed to an @Inject handler of a method with a result.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * This stub has no getReturnValue or setReturnValue, unlike Mixin's CallbackInfoReturnable.
 */
public class CallbackInfoReturnable<R> extends CallbackInfo {
    public CallbackInfoReturnable(String name, boolean cancellable) {
        super(name, cancellable);
    }
}
