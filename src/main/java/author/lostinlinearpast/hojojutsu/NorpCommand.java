/*
 * Adds a norp subcommand that works as a two-step spell for a player whose legs are bound. A first
 * use announces the cast to nearby players, or to all players when the radius is 0, and records
 * the start tick in the player's ability capability. A second use after the cooldown but within
 * the cast window calls RestraintType.stripAll and, on success, records the use and clears the
 * cast. Failures surface as red error messages and make the command return 0.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class NorpCommand {
    public static void register(LiteralArgumentBuilder<CommandSourceStack> builder){
        builder.then(Commands.m_82127_("norp")
                .executes(NorpCommand::execute));
    }
    private static int execute(CommandContext<CommandSourceStack> context){
        var source = context.getSource();
        try{
            var player = source.m_81375_();//詠唱しようとするプレイヤー
            var abilityData = PlayerAbilityCapability.get(player).orElse(null);//Capability取得
            // Without the capability the command reports success and does nothing.
            if (abilityData == null) return Command.SINGLE_SUCCESS;//Capabilityがなければ処理中断

            //Capabilityから直近の詠唱時間を取得
            Integer castStartTick = abilityData.getCastStartTick();
            int radius = HojojutsuConfig.getMessageRadius();      //範囲(ブロック)
            int coolDown = HojojutsuConfig.getCoolDown();    //クールダウン(ticks)
            int castDuration = HojojutsuConfig.getConfirmDuration();    //詠唱時間(ticks)

            //術者の両足がtie状態
            if (RestraintType.isLegsBound(player)) {
                //直近の詠唱からクールダウンと詠唱時間が過ぎていない
                if (castStartTick != null && player.f_19797_ <= castStartTick + coolDown + castDuration) {
                    //クールダウン中なのか否か
                    if (player.f_19797_ <= castStartTick + coolDown) {
                        // Remaining time is shown in seconds by integer division of ticks by 20;
                        // at tick 1050 in that example it is (100 - 50) / 20 = 2.
                        throw new ModCommandException(LangKeys.NORP_COOLDOWN, Style.f_131099_.m_131136_(true).m_131140_(ChatFormatting.RED), ((coolDown - (player.f_19797_ - castStartTick)) / 20));
                    } else if (RestraintType.stripAll(player)) {
                        //禁句の効力を発動
                        //Success
                        MutableComponent message = Component.m_237115_(LangKeys.NORP_USE.getKey()).m_130940_(ChatFormatting.GREEN);
                        abilityData.setLastUseTick(player.f_19797_);
                        abilityData.setCastStartTick(null);
                        source.m_288197_(() -> message, true);//実行者に成功メッセージ
                    }
                    // If stripAll returns false nothing is recorded or shown, the cast stays open,
                    // and success is still returned.
                    return Command.SINGLE_SUCCESS;
                }
                //プレイヤーを取得
                List<ServerPlayer> players;
                if (radius != 0) {
                    // The box extends radius blocks around the player's position plus one extra
                    // block on the positive side of each axis; radius 16 gives 33 blocks per axis.
                    AABB area = new AABB(
                            player.m_20185_() - radius,
                            player.m_20186_() - radius,
                            player.m_20189_() - radius,
                            player.m_20185_() + 1.0 + radius,
                            player.m_20186_() + 1.0 + radius,
                            player.m_20189_() + 1.0 + radius
                    );
                    players = player.m_9236_().m_45976_(ServerPlayer.class, area);
                } else {
                    players = player.f_8924_.m_6846_().m_11314_();
                }
                //プレイヤーに詠唱を通知
                for (Player p : players) {
                    p.m_213846_(Component.m_237110_(LangKeys.NORP.getKey(), player.m_7755_().getString())
                            .m_130940_(ChatFormatting.RED)
                            .m_130940_(ChatFormatting.BOLD));
                }
                 //詠唱開始時刻を記録
                abilityData.setCastStartTick(player.f_19797_);
                return Command.SINGLE_SUCCESS;
            } else {
                throw new ModCommandException(LangKeys.NORP_FAIL); //足をtieしていないので術が不発
            }
        } catch (ModCommandException ex) {
            source.m_81352_(ex.getDisplayMessage());
        }catch (CommandSyntaxException e){ //なんらかのエラー
            source.m_81352_(Component.m_237110_(LangKeys.COMMAND_FAIL.getKey(), e.getMessage()).m_130940_(ChatFormatting.RED));
        }
        // Reached only after an error message has been sent.
        return 0;
    }
}
