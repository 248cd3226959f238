/*
 * Registers an operator-only untie subcommand under the given builder and clears restraint slots
 * on the chosen players. The three executes branches all call untie and differ only in whether
 * slot and number are given. Results are reported per player, and a failure does not stop the
 * rest.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class UntieCommand {
    public static void register(LiteralArgumentBuilder<CommandSourceStack> buildUpon) {
        buildUpon
                .then(Commands.m_82127_("untie")
                        .requires((source) -> source.m_6761_(2)).
                        then(Commands.m_82129_("players", EntityArgument.m_91470_())
                                .executes(context -> untie(context, null))
                                .then(Commands.m_82129_("slot", RestraintSlotArgument.create())
                                        .executes(context -> untie(context, null, RestraintSlotArgument.getSlot(context, "slot")))
                                        .then(Commands.m_82129_("number", IntegerArgumentType.integer(1))
                                                .executes(context -> untie(context, IntegerArgumentType.getInteger(context, "number"),
                                                        RestraintSlotArgument.getSlot(context, "slot")))
                                        )
                                )
                        )
                );
    }

    private static int untie(CommandContext<CommandSourceStack> context, Integer number, String... slots) {
        CommandSourceStack source = context.getSource();
        try {
            Collection<ServerPlayer> players = EntityArgument.m_91477_(context, "players");
            for (ServerPlayer player : players) {
                try {
                    // A false result becomes a ModCommandException, which the inner catch turns
                    // into a failure message for that player only, so the loop goes on to the next
                    // player.
                    if (RestraintType.stripSlots(player, number, slots)) {
                        Component msg = Component.m_237110_(LangKeys.UNTIE_SUCCESS.getKey(), player.m_5446_())
                                .m_130940_(ChatFormatting.GREEN);
                        source.m_288197_(() -> msg, true);
                    } else {
                        throw new ModCommandException(LangKeys.UNTIE_FAIL, player.m_5446_());
                    }
                } catch (ModCommandException exception) {
                    source.m_81352_(exception.getDisplayMessage());
                }
            }
        } catch (CommandSyntaxException e) {
            Component msg = Component.m_237110_(LangKeys.COMMAND_FAIL.getKey(), e.getMessage()).m_130940_(ChatFormatting.RED);
            source.m_81352_(msg);
            // Only a failure to resolve the player selector returns 0. Once players are found, the
            // result is 1 even if every strip fails.
            return 0;
        }
        return 1;
    }
}
