// Stand-in for Curios' ICurioItem: an Item that is a curio; Curios finds such items itself and calls these hooks.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
    default boolean canEquip(SlotContext context, ItemStack stack) { return true; }
    default boolean canUnequip(SlotContext context, ItemStack stack) { return true; }
    default void onEquip(SlotContext context, ItemStack prevStack, ItemStack stack) {}
    default void onUnequip(SlotContext context, ItemStack newStack, ItemStack stack) {}
    default ICurio.DropRule getDropRule(SlotContext context, DamageSource source, int lootingLevel, boolean recentlyHit, ItemStack stack) { return ICurio.DropRule.DEFAULT; }
    /**
     * Builds a new, unregistered SoundEvent from the generic armor-equip id, where Curios returns
     * the SoundEvents constant.
     */
    default ICurio.SoundInfo getEquipSound(SlotContext context, ItemStack stack) { return new ICurio.SoundInfo(SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_generic")), 1.0F, 1.0F); }
}
