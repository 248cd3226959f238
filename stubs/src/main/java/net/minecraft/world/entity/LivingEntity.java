// Stand-in for Minecraft's LivingEntity (health, hands, using and eating items).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    protected float health = 20f;
    protected final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    protected ItemStack useItem = ItemStack.f_41583_;
    protected int useItemRemaining;
    protected InteractionHand usedHand = InteractionHand.MAIN_HAND;
    public DamageSource lastDamageSource;

    public LivingEntity(Level level, UUID uuid, String name) { super(level, uuid, name); }
    private LivingEntity s() { return (LivingEntity) src(); }

    public float m_21223_() { return s().health; }
    /**
     * Fixed at 20 here; the game reads the max-health attribute.
     */
    public float m_21233_() { return 20f; }
    public void m_21153_(float h) { s().health = Math.max(0, Math.min(m_21233_(), h)); }
    /**
     * Posts no heal event, unlike Forge's heal.
     */
    public void m_5634_(float amount) { if (m_21223_() > 0) m_21153_(m_21223_() + amount); }
    /**
     * Takes the full amount straight off health: no armour, invulnerability ticks or Forge attack
     * and hurt events as in the game.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_() || amount <= 0) return false;
        s().lastDamageSource = source;
        m_21153_(m_21223_() - amount);
        return true;
    }
    @Override public boolean m_6084_() { return super.m_6084_() && m_21223_() > 0; }

    public ItemStack m_6844_(EquipmentSlot slot) { return s().equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { s().equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }


    /**
     * Posts no item-use start event and cannot be cancelled, unlike Forge.
     */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        useItem = stack; useItemRemaining = stack.m_41779_(); usedHand = hand;
    }
    public boolean m_6117_() { return !useItem.m_41619_(); }
    public void m_5810_() { useItem = ItemStack.f_41583_; useItemRemaining = 0; }
    public void m_21253_() { m_5810_(); }
    protected void m_8095_() {
        ItemStack result = useItem.m_41671_(level, this);
        if (result != useItem) m_21008_(usedHand, result);
        m_5810_();
    }

    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.getFoodProperties(this);
        if (food != null) {
            level.logSound("minecraft:entity.generic.eat", this, m_20185_(), m_20186_(), m_20189_());
            if (!(this instanceof net.minecraft.world.entity.player.Player p && p.m_150110_().f_35937_)) stack.m_41774_(1);
        }
        return stack;
    }

    @Override public void m_8119_() {
        super.m_8119_();
        if (m_6117_()) { useItem.m_41731_(level, this, useItemRemaining); if (--useItemRemaining <= 0) m_8095_(); }
    }
}
