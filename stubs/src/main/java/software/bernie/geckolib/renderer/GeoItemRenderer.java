// Stand-in for GeckoLib's GeoItemRenderer: draws no pixels, logs the model and texture it would draw an item with.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
    protected final GeoModel<T> model;
    protected ItemStack currentItemStack;
    protected T animatable;
    public GeoItemRenderer(GeoModel<T> model) { this.model = model; }
    public GeoModel<T> getGeoModel() { return model; }
    public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }

    /**
     * Draws nothing and ignores pose, buffers, light and overlay, unlike GeckoLib's renderer; it
     * only records the stack and logs the model and texture.
     */
    @SuppressWarnings("unchecked")
    public void m_108829_(ItemStack stack, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        currentItemStack = stack;
        animatable = (T) stack.m_41720_();
        GuiGraphics.LOG.add("geo item model " + model.getModelResource(animatable) + " texture " + getTextureLocation(animatable));
    }
}
