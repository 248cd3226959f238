/*
 * Switchable feature whose isEnabled flag gates running actions and registering event handlers on
 * the Forge and mod buses. The call helpers turn a disabled feature, or an exception from the
 * action or the fallback, into null, so callers must handle null results. registerEvents runs
 * registerCommon first and then, only on the client distribution, registerClient.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.concurrent.Callable;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.FMLLoader;

public interface SidedFeature {
    boolean isEnabled();
    default boolean runIfEnabled(Runnable action) {
        if (isEnabled()) {
            action.run();
            return true;
        }
        return false;
    }
    /**
     * Returns null both when the feature is off and when the action throws, so a null result does
     * not show which case happened.
     */
    default <T> T callIfEnabled(Callable<T> action) {
        try {
            if (!isEnabled()) return null;
            return action.call();
        } catch (Exception err) {
            return null;
        }
    }
    /**
     * An exception from either the action or the fallback is caught and turned into null.
     */
    default <T> T callIfEnabledOr(Callable<T> action, Callable<T> fallback) {
        try {
            if (isEnabled()) return action.call();
            return fallback.call();
        } catch (Exception err) {
            return null;
        }
    }
    default void registerCommon(IEventBus forgeBus, IEventBus modBus) {}

    default void registerClient(IEventBus forgeBus, IEventBus modBus) {}

    default void registerEvents(IEventBus forgeBus, IEventBus modBus) {
        if (isEnabled()) {
            registerCommon(forgeBus, modBus);
            if (FMLLoader.getDist() == Dist.CLIENT) {
                registerClient(forgeBus, modBus);
            }
        }
    }
}
