/*
 * Client render hooks on the Forge bus for restrained players. First-person hands are hidden while
 * the local player's hands are restricted. Player name tags are replaced by the collar name when
 * one exists. At highest priority, four model parts are hidden when any restraint slot holds a
 * GeoBondageItem.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.SlotResult;

@Mod.EventBusSubscriber(modid = "hojojutsu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RenderEventHandler {

    @SubscribeEvent
    public static void cancelHandRender(RenderHandEvent event){
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer pl = mc.f_91074_;
        // The cancel flag is set to the restriction result on every hand render event, so it is
        // cleared when hands are free.
        event.setCanceled(RestraintType.isHandsRestricted(pl));
    }

    @SubscribeEvent
    public static void overrideNameTag(RenderNameTagEvent event){
        if(event.getEntity() instanceof AbstractClientPlayer pl){
            String s = RestraintType.getCollarName(pl);
            if(s == null) return;
            Component comp = event.getContent();
            // The collar name takes the original tag's style, so formatting such as colour carries
            // over to the new text.
            event.setContent(Component.m_237113_(s).m_130948_(comp.m_7383_()));
        }
    }
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void hideSlotModelParts(RenderPlayerEvent event){
        LivingEntity ent = event.getEntity();
        List<SlotResult> slots = RestraintType.findSlots(ent, RestraintType.getAllSlotNames());
        // Slots are checked one by one, so a single matching item in any restraint slot is enough
        // to hide the parts.
        for(SlotResult result : slots){
            if(result.stack().m_41720_() instanceof GeoBondageItem){
                var renderer = event.getRenderer();
                renderer.m_7200_().f_102812_.f_104207_ = false;
                renderer.m_7200_().f_102811_.f_104207_ = false;
                renderer.m_7200_().f_103374_.f_104207_ = false;
                renderer.m_7200_().f_103375_.f_104207_ = false;
            }

        }
    }

}
