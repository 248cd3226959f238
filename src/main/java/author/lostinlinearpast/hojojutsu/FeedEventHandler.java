/*
 * Lets a player feed the food in their main hand to another player by right-clicking them, handled
 * on the server only. The handler filters by side, hand, target type, server config and the item's
 * registry ID. It then either refuses with a red status message or makes the target eat the stack,
 * sends green messages to both players and cancels the interaction.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.hojojutsu.Hojojutsu;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 负责处理喂食事件监听
 */
@Mod.EventBusSubscriber(modid = Hojojutsu.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FeedEventHandler {
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract interact) {
        // Only the server decides, so a client-side copy of the event would not consume the item
        // twice.
        if(interact.getSide().isClient()) return;
        if(interact.getHand() != InteractionHand.MAIN_HAND) return;
        if(!(interact.getTarget() instanceof  Player player)) return;
        Boolean canFeed = ServerConfig.getCanFeedPlayer();
        // A missing (null) or false config value both turn feeding off.
        if(canFeed == null || !canFeed) return;
        Player entity = interact.getEntity();
        ItemStack itemStack = interact.getItemStack();
        if(itemStack.getFoodProperties(player) == null) return;
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(itemStack.m_41720_());
        if(key == null) return;
        // An item whose registry ID string is in this config list is refused with a red message
        // and is not eaten.
        if(ServerConfig.getWhitelist().contains(key.toString())) {
            entity.m_5661_(Component.m_237110_(LangKeys.FEED_PLAYER_FAIL.getKey(), player.m_7755_()).m_130940_(ChatFormatting.RED), true);
            return;
        }
        Boolean canFeedNotHungry = ServerConfig.getCanFeedPlayerNotHunger();
        // Feeding goes ahead when the target's food-data check passes or the config allows feeding
        // regardless; otherwise the event is left untouched.
        if(player.m_36324_().m_38721_() || (canFeedNotHungry != null && canFeedNotHungry)) {
            player.m_5584_(interact.getLevel(), itemStack);
            entity.m_5661_(Component.m_237110_(LangKeys.FEED_PLAYER_SUCCESS.getKey(), player.m_7755_()).m_130940_(ChatFormatting.GREEN), true);
            player.m_5661_(Component.m_237110_(LangKeys.BE_FED_SUCCESS.getKey(), entity.m_7755_()).m_130940_(ChatFormatting.GREEN), true);
            // Cancelling with CONSUME stops the normal interaction from also running on this
            // target.
            interact.setCancellationResult(InteractionResult.CONSUME);
            interact.setCanceled(true);
        }
    }
}
