// Stand-in for Minecraft's Entity (identity, position, rotation, level, riding).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Entity {
    protected final UUID uuid;
    protected String name;
    protected Level level;
    public double x, y, z;
    public float yRot, xRot;
    public int f_19797_;
    public boolean removed, shiftKeyDown, sprinting;
    public Entity vehicle;
    public final List<Entity> passengers = new ArrayList<>();
    private final CompoundTag persistentData = new CompoundTag();
    private final RandomSource random = RandomSource.m_216327_();

    public Entity(Level level, UUID uuid, String name) { this.level = level; this.uuid = uuid; this.name = name; }

    // where game-synced state lives: the entity itself, or (client twins) the server twin
    protected Entity src() { return this; }

    public UUID m_20148_() { return uuid; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public Component m_5446_() { return m_7755_(); }
    public Level m_9236_() { return level; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public RandomSource m_217043_() { return random; }
    public MinecraftServer m_20194_() { return level != null && !level.f_46443_ ? ServerLifecycleHooks.getCurrentServer() : null; }

    public double m_20185_() { return src().x; }
    public double m_20186_() { return src().y; }
    public double m_20189_() { return src().z; }
    public void m_6034_(double x, double y, double z) { Entity s = src(); s.x = x; s.y = y; s.z = z; }
    public Vec3 m_20182_() { return new Vec3(m_20185_(), m_20186_(), m_20189_()); }
    public BlockPos m_20097_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_() - 0.2), (int) Math.floor(m_20189_())); }
    public float m_146908_() { return src().yRot; }
    public float m_146909_() { return src().xRot; }
    public void m_146922_(float r) { src().yRot = r; }
    public void m_146926_(float r) { src().xRot = r; }
    /**
     * Fixed at 0.5 here, while the game derives eye height from the entity's dimensions (0.85 of
     * the height by default).
     */
    public float m_20192_() { return 0.5f; }
    public float getBbWidth() { return 0.6f; }
    public float getBbHeight() { return 1.0f; }
    public AABB m_20191_() { double w = getBbWidth() / 2; return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + getBbHeight(), m_20189_() + w); }
    public double m_20280_(Entity e) { double dx = m_20185_() - e.m_20185_(), dy = m_20186_() - e.m_20186_(), dz = m_20189_() - e.m_20189_(); return dx * dx + dy * dy + dz * dz; }

    public boolean m_7306_(Entity e) { return this == e; }
    public boolean m_6084_() { return !removed; }
    public void m_146870_() { removed = true; if (level != null) level.removeEntity(this); }
    public boolean m_5833_() { return false; }
    public boolean m_6144_() { return src().shiftKeyDown; }
    public void m_20260_(boolean down) { src().shiftKeyDown = down; }
    public boolean m_6047_() { return m_6144_(); }
    public void m_6858_(boolean s) { src().sprinting = s; }

    public Entity m_20202_() { return src().vehicle; }
    /**
     * Only refuses riding itself, remounting the same vehicle or a cancelled mount event; the game
     * also checks that the vehicle accepts passengers and that no riding loop forms.
     */
    public boolean m_20329_(Entity v) {
        Entity s = src();
        if (v == s || v.src() == s.vehicle) return false;
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityMountEvent(this, v, level, true))) return false;
        if (s.vehicle != null) m_19877_();
        s.vehicle = v.src(); s.vehicle.passengers.add(s);
        return true;
    }
    public void m_19877_() { Entity s = src(); if (s.vehicle != null) { s.vehicle.passengers.remove(s); s.vehicle = null; } }

    public void m_213846_(Component c) {}
    public void m_8119_() { f_19797_++; }
    @Override public String toString() { return getClass().getSimpleName() + "[" + name + "]"; }
}
