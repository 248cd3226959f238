// Stand-in for Minecraft's EntityModel: a model drawn into a vertex consumer, with attack/riding/young state.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public float f_102608_;
    public boolean f_102609_, f_102610_;
    public abstract void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a);
    public void m_102624_(EntityModel<T> other) { other.f_102608_ = f_102608_; other.f_102609_ = f_102609_; other.f_102610_ = f_102610_; }
}
