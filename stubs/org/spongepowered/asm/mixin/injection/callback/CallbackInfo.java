// Stands in for SpongePowered Mixin's CallbackInfo: the handle passed to an @Inject handler.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    /**
     * Both arguments are dropped and there is no cancel(), unlike Mixin's CallbackInfo.
     */
    public CallbackInfo(String name, boolean cancellable) {
    }
}
