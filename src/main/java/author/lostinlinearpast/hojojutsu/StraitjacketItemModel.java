/*
 * GeckoLib item model for GeoBondageItem that always points at the straitjacket model, texture and
 * animation files in the hojojutsu namespace, whatever instance is passed. The three GeckoLib
 * resource overrides each forward to a location method that returns a new fixed ResourceLocation.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class StraitjacketItemModel extends DefaultedItemGeoModel<GeoBondageItem> {

    public StraitjacketItemModel() {
        // Hands the superclass the same texture path that getTextureLocation returns, so both
        // agree.
        super(new ResourceLocation("hojojutsu", "textures/models/bondage/straitjacket.png"));
    }

    public ResourceLocation getGeoModelLocation(GeoBondageItem animatable) {
        return new ResourceLocation("hojojutsu", "geo/straitjacket.geo.json");
    }

    public ResourceLocation getTextureLocation(GeoBondageItem animatable) {
        return new ResourceLocation("hojojutsu", "textures/models/bondage/straitjacket.png");
    }

    public ResourceLocation getAnimationLocation(GeoBondageItem animatable) {
        return new ResourceLocation("hojojutsu", "animations/straitjacket.animation.json");
    }

    @Override
    public ResourceLocation getAnimationResource(GeoBondageItem animatable) {
        return getAnimationLocation(animatable);
    }

    @Override
    public ResourceLocation getTextureResource(GeoBondageItem animatable) {
        return getTextureLocation(animatable);
    }

    @Override
    public ResourceLocation getModelResource(GeoBondageItem animatable) {
        return getGeoModelLocation(animatable);
    }
}
