// Stand-in for Minecraft's ItemEntity (a dropped item stack lying in the level).
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class ItemEntity extends Entity {
    private ItemStack stack;
    public UUID thrower;
    public int pickupDelay;
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level, UUID.randomUUID(), "item");
        this.x = x; this.y = y; this.z = z; this.stack = stack;
    }
    public ItemStack m_32055_() { return stack; }
    @Override public Component m_7755_() { return stack.m_41786_(); }
    /**
     * Only the height is 0.25 here; the width stays 0.6, whereas the game sizes item entities 0.25
     * wide too.
     */
    @Override public float getBbHeight() { return 0.25f; }
    /**
     * No despawn age here, unlike the game's 6000-tick lifespan.
     */
    @Override public void m_8119_() {
        super.m_8119_();
        if (pickupDelay > 0) pickupDelay--;
        // players touching the item pick it up, as the game's Player#aiStep does
        else if (!level.f_46443_) for (Player p : level.m_6907_()) {
            net.minecraft.world.phys.AABB b = p.m_20191_();
            if (!removed && new net.minecraft.world.phys.AABB(b.f_82288_ - 1, b.f_82289_ - 0.5, b.f_82290_ - 1, b.f_82291_ + 1, b.f_82292_ + 0.5, b.f_82293_ + 1).m_82381_(m_20191_())) m_6123_(p);
        }
    }
    public void m_6123_(Player player) {
        if (level.f_46443_ || pickupDelay > 0 || removed) return;
        if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this))) return;
        if (player.m_150109_().m_36054_(stack) && stack.m_41619_()) m_146870_();
    }
}
