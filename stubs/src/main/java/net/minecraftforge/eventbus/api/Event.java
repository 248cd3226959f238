// Stand-in for Forge's Event base class (cancel state and result).
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

/**
 * Unlike Forge's Event, this stub has no phase, so getPhase and setPhase are absent.
 */
public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) @Inherited
    public @interface HasResult {}
    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getCanonicalName());
        canceled = cancel;
    }
    public boolean hasResult() { return getClass().isAnnotationPresent(HasResult.class); }
    public Result getResult() { return result; }
    public void setResult(Result value) { result = value; }
}
