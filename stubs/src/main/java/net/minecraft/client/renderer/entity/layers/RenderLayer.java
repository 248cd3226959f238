// Stand-in for Minecraft's RenderLayer (as PlayerAnimator's mixin leaves it: with the upper-part flag).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.kosmx.playerAnim.impl.IUpperPartHelper;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> implements IUpperPartHelper {
    private final RenderLayerParent<T, M> f_117344_;
    private boolean upperPart = true;
    public RenderLayer(RenderLayerParent<T, M> parent) { f_117344_ = parent; }
    public M m_117386_() { return f_117344_.m_7200_(); }
    public abstract void m_6494_(PoseStack ps, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
    public boolean isUpperPart() { return upperPart; }
    public void setUpperPart(boolean b) { upperPart = b; }
}
