// Stand-in for Minecraft's Player (inventory, food, abilities, cooldowns, chat; client twins read the server twin).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player serverTwin;
    public final List<String> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level, UUID id, String name) { super(level, id, name); }

    @Override protected Entity src() { return serverTwin != null ? serverTwin : this; }
    private Player s() { return (Player) src(); }

    public Inventory m_150109_() { return s().inventory; }
    public FoodData m_36324_() { return s().foodData; }
    public Abilities m_150110_() { return s().abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public void m_6885_() {}
    public boolean m_7500_() { return m_150110_().f_35937_; }
    public double getEntityReach() { return 3.0 + (m_7500_() ? 3.0 : 0); }
    @Override public float m_20192_() { return m_6047_() ? 1.27f : 1.62f; }
    @Override public float getBbHeight() { return m_6047_() ? 1.5f : 1.8f; }

    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        Inventory inv = m_150109_();
        return switch (slot) {
            case MAINHAND -> inv.m_36056_();
            case OFFHAND -> inv.f_35976_.get(0);
            default -> inv.f_35975_.get(slot.ordinal() - 2);
        };
    }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        Inventory inv = m_150109_();
        switch (slot) {
            case MAINHAND -> inv.f_35974_.set(inv.f_35977_, stack);
            case OFFHAND -> inv.f_35976_.set(0, stack);
            default -> inv.f_35975_.set(slot.ordinal() - 2, stack);
        }
    }

    @Override public ItemStack m_5584_(Level level, ItemStack stack) {
        m_36324_().eat(stack.m_41720_(), stack, this);
        level.logSound("minecraft:entity.player.burp", this, m_20185_(), m_20186_(), m_20189_());
        return super.m_5584_(level, stack);
    }

    /**
     * Spawns the item at rest; the game also gives it a throw velocity, a random one when
     * dropAround is set.
     */
    public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrower) {
        if (stack.m_41619_()) return null;
        ItemEntity e = new ItemEntity(level, m_20185_(), m_20186_() + m_20192_() - 0.3, m_20189_(), stack);
        if (includeThrower) e.thrower = m_20148_();
        e.pickupDelay = 40;
        level.m_7967_(e);
        return e;
    }

    public void m_5661_(Component c, boolean actionBar) { messages.add((actionBar ? "[action bar] " : "") + c.getString()); }
    @Override public void m_213846_(Component c) { messages.add(c.getString()); }

    /**
     * Only ticks cooldowns here; the game's player tick also drains hunger through FoodData.
     */
    @Override public void m_8119_() { super.m_8119_(); cooldowns.m_41518_(); }
}
