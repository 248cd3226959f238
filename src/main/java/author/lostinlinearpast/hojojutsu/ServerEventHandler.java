/*
 * Applies pickup and chat rules for restrained players on the server. While an entity has binds,
 * pickup of any item registered under the "hojojutsu" namespace is cancelled. Chat from a player
 * whose ability data is missing or not bound is rewritten by filterGaggedMessage, or cancelled if
 * filtering drops it. A bound player's message is cancelled from normal chat and rebuilt as a
 * light purple line of name, separator and message, filtered unless the chat mode bypasses the
 * gag. That line is sent directly to players within the configured range.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotResult;

@Mod.EventBusSubscriber(modid = "hojojutsu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ServerEventHandler {
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onItemPickup(EntityItemPickupEvent event) {
        if (RestraintType.hasBinds(event.getEntity())) {
            ResourceLocation loc = ForgeRegistries.ITEMS.getKey(event.getItem().m_32055_().m_41720_());
            if (loc != null && loc.m_135827_().equals("hojojutsu")) {
                event.setCanceled(true);
            }
        }
    }
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onServerChat(ServerChatEvent event) {
        ServerPlayer player = event.getPlayer();
        // A missing capability, a null bound flag and a false bound flag all count as not bound.
        PlayerAbilityData data = PlayerAbilityCapability.get(player).orElse(null);
        if (data == null || data.getBound() == null || !data.getBound()) {
            Component message = filterGaggedMessage(event.getMessage(), player);
            if (message != null) {
                event.setMessage(message);
            } else {
                event.setCanceled(true);
            }
            return;
        }
        // Read without a null check, so this path expects an entry for every bound player's UUID.
        ChatModeSettings settings = PlayerStateRegistry.playerStates.get(player.m_20148_());

        MinecraftServer server = player.m_20194_();
        if (server == null) return;

        // Cancelled before the line is built, so even if filtering drops the message below,
        // nothing goes through normal chat.
        event.setCanceled(true);

        MutableComponent chatLine = null;
        Component origin_msg = event.getMessage();
        MutableComponent separator = Component.m_237115_(LangKeys.RANGE_CHAT_SEPARATOR.getKey()).m_130940_(ChatFormatting.WHITE);

        if (settings.bypassesGag()) {
            // The gag bypass keeps the original text and only recolors it.
            MutableComponent msg = origin_msg.m_6881_().m_130940_(ChatFormatting.LIGHT_PURPLE);
            chatLine = Component.m_237113_(player.m_5446_().getString()).m_130940_(ChatFormatting.LIGHT_PURPLE);
            chatLine.m_7220_(separator);
            chatLine.m_7220_(msg);
        } else {
            Component msg = filterGaggedMessage(origin_msg, player);
            if (msg != null){
                msg = msg.m_6881_().m_130940_(ChatFormatting.LIGHT_PURPLE);
                chatLine = Component.m_237113_(player.m_5446_().getString()).m_130940_(ChatFormatting.LIGHT_PURPLE);
                chatLine.m_7220_(separator);
                chatLine.m_7220_(msg);
            }
        }
        // A null here means the gag filter dropped the message, and since the event is already
        // cancelled, nobody receives it.
        if (chatLine == null) return;

        List<ServerPlayer> players = server.m_6846_().m_11314_();
        int range = settings.getRange();

        // A range of 0 means the message reaches every player
        for (ServerPlayer target : players) {
            // && binds tighter than ||, so range 0 skips both the level check and the distance
            // check. Otherwise the target must share the sender's level, and the squared value of
            // the position difference must not exceed range*range. With range 10, the limit is
            // 100.
            if (range == 0 || target.m_9236_() == player.m_9236_() && player.m_20182_().m_82546_(target.m_20182_()).m_165925_() <= range*range) target.m_213846_(chatLine);
        }


    }

    private static Component filterGaggedMessage(Component message, Player player) {
        // Searches both the gag and blindfold slots; only items whose config gags speech change
        // the message.
        List<SlotResult>  slotResults = RestraintType.findSlots(player, RestraintType.GAG.getSlotName(), RestraintType.BLINDFOLD.getSlotName());
        if (slotResults.isEmpty()) return message;
        // The first item that gags speech decides the result: its transform output replaces the
        // message, or a null output drops it. Later slots are not checked.
        for (SlotResult slotResult : slotResults) {
            if (!(slotResult.stack().m_41720_() instanceof RestraintItem restraint) || !restraint.getConfig().getGagsSpeech()) continue;
            String messageString = message.getString();
            var ret = restraint.getRestraintOrDefault(slotResult.stack()).transform(messageString);
            if (ret != null) {
                return Component.m_237113_(ret);
            } else {
                return null;
            }
        }
        // Reached when no item found gags speech, which leaves the message unchanged.
        return message;
    }
}
