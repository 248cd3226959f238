// Stand-in for GeckoLib's AnimatableInstanceCache: one AnimatableManager per instance id.
package software.bernie.geckolib.core.animatable.instance;

import java.util.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

/**
 * Concrete here, with one lazily made manager per id; GeckoLib's class is abstract.
 */
public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private final Map<Long, AnimatableManager<?>> managers = new HashMap<>();
    public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }
    public AnimatableManager<?> getManagerForId(long id) { return managers.computeIfAbsent(id, k -> new AnimatableManager<>(animatable)); }
}
