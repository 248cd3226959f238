// Stand-in for GeckoLib's AnimatableManager: the controllers an animatable registered.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final List<Object> controllers = new ArrayList<>();
    public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(new ControllerRegistrar(controllers)); }
    /**
     * A list here, unlike GeckoLib's map of controllers keyed by name.
     */
    public List<Object> getControllers() { return controllers; }
    public record ControllerRegistrar(List<Object> controllers) {}
}
