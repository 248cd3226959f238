// Stand-in for GeckoLib's DefaultedItemGeoModel: model/texture/animation paths derived from one asset path.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class DefaultedItemGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation model, texture, animation;
    public DefaultedItemGeoModel(ResourceLocation path) {
        String s = path.toString(), ns = s.substring(0, s.indexOf(':')), p = path.m_135815_();
        model = new ResourceLocation(ns, "geo/item/" + p + ".geo.json");
        texture = new ResourceLocation(ns, "textures/item/" + p + ".png");
        animation = new ResourceLocation(ns, "animations/item/" + p + ".animation.json");
    }
    public ResourceLocation getModelResource(T animatable) { return model; }
    public ResourceLocation getTextureResource(T animatable) { return texture; }
    public ResourceLocation getAnimationResource(T animatable) { return animation; }
}
