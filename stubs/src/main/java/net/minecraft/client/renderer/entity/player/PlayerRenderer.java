// Stand-in for Minecraft's PlayerRenderer: a player model (wide or slim) with RenderPlayerEvent.Pre/Post around the draw.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /**
     * The game also adds armor and held-item layers here; this adds none.
     */
    public PlayerRenderer(EntityModelSet models, boolean slim) {
        super(new PlayerModel<>(models.m_171103_(slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_), slim));
    }
    public ResourceLocation m_5478_(AbstractClientPlayer p) { return p.m_108560_(); }
    public void m_7392_(AbstractClientPlayer p, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffer, int light) {
        // Every part is shown here; the game hides parts turned off in skin customization.
        f_115290_.m_8009_(true);
        f_115290_.f_102817_ = p.m_6047_();
        GuiGraphics.LOG.add("player " + p.m_7755_().getString() + " (" + p.m_108564_() + " model)");
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(p, this))) {
            GuiGraphics.LOG.add("player render canceled");
            return;
        }
        super.m_7392_(p, yaw, partialTick, ps, buffer, light);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(p, this));
    }
}
