// Stand-in for Forge's IClientItemExtensions: an item's client hooks (custom item renderer, armour model).
package net.minecraftforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) { return original; }
    // The item's client hooks as its initializeClient gives them, asked once per item.
    Map<Item, IClientItemExtensions> GIVEN = new HashMap<>();
    static IClientItemExtensions of(ItemStack stack) {
        return GIVEN.computeIfAbsent(stack.m_41720_(), item -> { IClientItemExtensions[] e = {new IClientItemExtensions() {}}; item.initializeClient(x -> e[0] = x); return e[0]; });
    }

}
