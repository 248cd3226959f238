// Stand-in for Minecraft's Item (stack size, durability, food, use/tooltip hooks; id from the item registry).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final int maxStackSize;
    private final FoodProperties foodProperties;
    private String descriptionId;

    public Item(Properties p) { maxStackSize = p.maxStackSize; foodProperties = p.food; }

    @Override public Item m_5456_() { return this; }
    public ResourceLocation id() { return ForgeRegistries.ITEMS.getKey(this); }
    public String m_5524_() {
        if (descriptionId == null) { ResourceLocation id = id(); descriptionId = id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.'); }
        return descriptionId;
    }
    public String m_5671_(ItemStack stack) { return m_5524_(); }
    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }
    public int m_41459_() { return maxStackSize; }
    public boolean m_41472_() { return foodProperties != null; }
    public FoodProperties m_41473_() { return foodProperties; }
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) { return m_41473_(); }
    public ItemStack m_7968_() { return new ItemStack(this); }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Food marked as always edible is still refused at full hunger here, whereas Minecraft
        // lets that flag bypass the hunger check.
        if (m_41472_() && (player.m_36324_().m_38721_() || player.m_7500_())) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return m_41472_() ? entity.m_5584_(level, stack) : stack; }
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int timeLeft) {}
    /**
     * Every food item takes 32 ticks to use here, while in Minecraft fast food takes 16.
     */
    public int m_8105_(ItemStack stack) { return m_41472_() ? 32 : 0; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    @Override public String toString() { ResourceLocation id = id(); return id == null ? "unregistered_item" : id.m_135815_(); }

    public static class Properties {
        int maxStackSize = 64;
        FoodProperties food;
        public Properties m_41487_(int n) { maxStackSize = n; return this; }
        public Properties m_41489_(FoodProperties f) { food = f; return this; }
    }
}
