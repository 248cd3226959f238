/*
 * Renders TieItem through GeckoLib with HourglassItemModel and chooses the texture per rendered
 * stack. It uses a skin texture from SkinTextureManager for the ITEM_ICON binding when one exists,
 * and otherwise the model's default.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ItemTextureRenderer extends GeoItemRenderer<TieItem> {
    public ItemTextureRenderer() {
        super(new HourglassItemModel());
    }

    public ResourceLocation getIconLocation(TieItem animatable) {
        ResourceLocation texture = SkinTextureManager.getSkinTexture(currentItemStack, BindingType.ITEM_ICON);
        if (texture == null) {
            // Calls the superclass getTextureLocation directly, so the fallback does not loop back
            // through the override below.
            return super.getTextureLocation(animatable);
        }

        return texture;
    }

    @Override
    public ResourceLocation getTextureLocation(TieItem animatable) {
        return getIconLocation(animatable);
    }
}
