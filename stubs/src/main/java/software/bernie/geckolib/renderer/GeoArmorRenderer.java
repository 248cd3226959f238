// Stand-in for GeckoLib's GeoArmorRenderer: a HumanoidModel whose drawing logs the GeckoLib model and texture.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

@SuppressWarnings({"rawtypes", "unchecked"})
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel {
    protected final GeoModel<T> model;
    protected Entity currentEntity;
    protected ItemStack currentStack;
    protected EquipmentSlot currentSlot;
    protected T animatable;
    public GeoArmorRenderer(GeoModel<T> model) {
        super(Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171164_));
        this.model = model;
    }
    public GeoModel<T> getGeoModel() { return model; }
    public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }

    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
        currentEntity = entity; currentStack = stack; currentSlot = slot;
        animatable = (T) stack.m_41720_();
        if (baseModel != null) ((HumanoidModel) baseModel).m_102872_(this);
    }

    // Draws nothing and ignores its arguments, unlike GeckoLib's renderer, which renders the armor
    // model; this only logs the slot, model and texture.
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        GuiGraphics.LOG.add("geo armor " + currentSlot + " model " + model.getModelResource(animatable) + " texture " + getTextureLocation(animatable));
    }
}
