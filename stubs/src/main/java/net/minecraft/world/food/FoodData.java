// Stand-in for Minecraft's FoodData (hunger and saturation of a player).
package net.minecraft.world.food;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * No exhaustion or tick here, so hunger never falls on its own, unlike the game.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5f;
    public void m_38707_(int nutrition, float saturationModifier) {
        foodLevel = Math.min(nutrition + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2f, foodLevel);
    }
    public void eat(Item item, ItemStack stack, LivingEntity entity) {
        FoodProperties f = stack.getFoodProperties(entity);
        if (f != null) m_38707_(f.m_38744_(), f.m_38745_());
    }
    public boolean m_38721_() { return foodLevel < 20; }
    public int m_38702_() { return foodLevel; }
    public void m_38705_(int level) { foodLevel = level; }
}
