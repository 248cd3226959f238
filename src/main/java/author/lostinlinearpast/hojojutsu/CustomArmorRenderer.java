package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

// GeckoLib armour renderer for the GeoBondageItem (the straitjacket model).
@OnlyIn(Dist.CLIENT)
public class CustomArmorRenderer extends GeoArmorRenderer<GeoBondageItem> {
    public CustomArmorRenderer() {
        super(new StraitjacketItemModel());
    }
}
