/*
 * GeckoLib item model for TieItem whose model, texture and animation are fixed resource locations
 * in the hojojutsu namespace, the same for every item instance. Each GeckoLib resource override
 * delegates to a matching location method that ignores its argument.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class HourglassItemModel extends DefaultedItemGeoModel<TieItem> {

    public HourglassItemModel() {
        super(new ResourceLocation("hojojutsu", "textures/misc/hourglass.png"));
    }

    public ResourceLocation getGeoModelLocation(TieItem animatable) {
        return new ResourceLocation("hojojutsu", "geo/dynamic_item_model.geo.json");

    }

    public ResourceLocation getTextureLocation(TieItem animatable) {
        return new ResourceLocation("hojojutsu", "textures/misc/hourglass.png");

    }

    public ResourceLocation getAnimationLocation(TieItem animatable) {
        return new ResourceLocation("hojojutsu", "animations/dynamic_item_model.animation.json");

    }

    /**
     * The model and animation files are the shared dynamic_item_model pair while the texture is
     * the hourglass image, so changing one path here leaves the others as they are.
     */
    @Override
    public ResourceLocation getAnimationResource(TieItem animatable) {
        return getAnimationLocation(animatable);
    }

    @Override
    public ResourceLocation getTextureResource(TieItem animatable) {
        return getTextureLocation(animatable);
    }

    @Override
    public ResourceLocation getModelResource(TieItem animatable) {
        return getGeoModelLocation(animatable);
    }
}
