/*
 * Supplies the armor model for a GeoBondageItem. The first call to getHumanoidArmorModel creates
 * one CustomArmorRenderer, and every call, that one included, prepares that same renderer with the
 * current entity, stack, slot and original model before returning it.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

class ArmorRenderExtensions implements IClientItemExtensions {
    ArmorRenderExtensions(GeoBondageItem provider) {
        this.provider = provider;
    }

    /**
     * Created on first use and then reused for every later call on this object, so its prepared
     * state always belongs to the most recent call.
     */
    private GeoArmorRenderer<?> armorRenderer;
    final GeoBondageItem provider;

    @Override
    public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
        if (this.armorRenderer == null) this.armorRenderer = new CustomArmorRenderer();

        // Must run before returning, or the shared renderer would still be set up for the entity
        // and slot of the previous call.
        this.armorRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

        return this.armorRenderer;
    }
}
