// Stand-in for Mixin's CallbackInfoReturnable (cancel flag plus return value).
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R value;
    public CallbackInfoReturnable(String name, boolean cancellable, R value) { super(name, cancellable); this.value = value; }
    public void setReturnValue(R v) { cancel(); value = v; }
    public R getReturnValue() { return value; }
}
