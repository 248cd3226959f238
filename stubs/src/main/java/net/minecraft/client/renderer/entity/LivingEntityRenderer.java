// Stand-in for Minecraft's LivingEntityRenderer: draws the model, then each layer, then the name tag (RenderNameTagEvent).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();
    protected LivingEntityRenderer(M model) { f_115290_ = model; }
    public M m_7200_() { return f_115290_; }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }

    /**
     * Unlike the game's, this posts no RenderLivingEvent, applies no scale, rotation or animation,
     * and hides the tag only for the client's own player, not by camera, invisibility or team.
     */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffer, int light) {
        ps.m_85836_();
        f_115290_.m_7695_(ps, buffer.m_6299_(RenderType.m_110458_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        float age = entity.f_19797_ + partialTick;
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(ps, buffer, light, entity, 0, 0, partialTick, age, 0, 0);
        ps.m_85849_();
        RenderNameTagEvent e = new RenderNameTagEvent(entity, entity.m_7755_());
        MinecraftForge.EVENT_BUS.post(e);
        if (e.getResult() != Event.Result.DENY && (e.getResult() == Event.Result.ALLOW || entity != Minecraft.m_91087_().f_91074_))
            GuiGraphics.LOG.add("name tag \"" + e.getContent().getString() + "\"");
    }
}
