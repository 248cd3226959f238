/*
 * Adds a collar subcommand with resetName and setName, which change the name stored on the collar
 * held in the main hand. Both routes run executeCollar, which checks that the held item is a
 * restraint with the collar bind type. When the collar is lockable and already carries a lock
 * code, it also checks that the off hand holds a LockableItem with the same code. applyName then
 * writes or clears the name, and any failure is sent to the source as an error.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CollarCommand {
    public static void register(LiteralArgumentBuilder<CommandSourceStack> builder) {
        builder.then(Commands.m_82127_("collar")
                .then(Commands.m_82127_("resetName").executes(context -> {
                    return executeCollar(context, true);
                }))
                .then(Commands.m_82127_("setName").then(
                        Commands.m_82129_("name", StringArgumentType.greedyString())
                        .executes(context -> {
                            return executeCollar(context, false);
                        })
                ))
        );
    }
    /**
     * Returns 1 on success and 0 on any failure. ModCommandException shows its own message, and
     * every other exception becomes a red COMMAND_FAIL message carrying the exception text.
     */
    private static int executeCollar(CommandContext<CommandSourceStack> context, boolean resetName) {
        CommandSourceStack source = context.getSource();
        try {
            ServerPlayer player = source.m_81375_();
            ItemStack mainhand = player.m_21205_();
            if(!(mainhand.m_41720_() instanceof RestraintItem restraint)
                    || !restraint.hasAnyBindType(RestraintType.COLLAR.getSlotName())) {
                throw new ModCommandException(LangKeys.HELD_ITEM_DONT_MATCH,
                        RestraintType.COLLAR.getSlotName());
            }
            // A lockable collar with no stored code falls through to the unlocked path below.
            if(restraint.getConfig().getLockable()) {
                // A locked collar needs the matching key in the off hand
                Long code = BondageNbtUtil.readItemTag(BondageNbtUtil.LOCK_CODE, mainhand, Long.class);
                if(code != null) {
                    ItemStack off = player.m_21206_();
                    if(!(off.m_41720_() instanceof LockableItem))
                        throw new ModCommandException(LangKeys.HELD_ITEM_DONT_MATCH, "key");
                    Long keyCode = BondageNbtUtil.readItemTag(BondageNbtUtil.LOCK_CODE, off, Long.class);
                    // Both codes are boxed Longs, so equals compares their values where == would
                    // compare references.
                    if(keyCode == null || !code.equals(keyCode)) throw new ModCommandException(LangKeys.KEY_DONT_MATCH);
                    if(!applyName(context, mainhand, resetName)) {
                        throw new ModCommandException(LangKeys.COLLAR_NAME_TOO_LONG);
                    }
                    return 1;
                }
            }
            if(!applyName(context, mainhand, resetName)) {
                throw new ModCommandException(LangKeys.COLLAR_NAME_TOO_LONG);
            }
            return 1;
        } catch (ModCommandException e) {
            source.m_81352_(e.getDisplayMessage());
        }
        catch (Exception e) {
            source.m_81352_(Component.m_237110_(LangKeys.COMMAND_FAIL.getKey(), e.getMessage())
                    .m_130940_(ChatFormatting.RED));
        }
        return 0;
    }
    /**
     * Returns false only when the new name is too long; a reset always succeeds by writing null.
     */
    private static boolean applyName(CommandContext<CommandSourceStack> context, ItemStack stack, boolean resetName) {
        CommandSourceStack source = context.getSource();
        if(resetName) {
            BondageNbtUtil.writeItemTag(BondageNbtUtil.REDIRECT_NAME, stack, null);
            source.m_288197_(() -> Component.m_237115_(LangKeys.COLLAR_NAME_RESET.getKey())
                    .m_130940_(ChatFormatting.GREEN), true
            );
            return true;
        }
        // Gold prefix, and '&' colour codes become section signs
        String rawName = "\u00a76" + StringArgumentType.getString(context, "name")
                .replace('&', '\u00A7');
        // The limit counts the two-character gold prefix and every converted code, so at most 28
        // typed characters fit. For example, "&cRed" becomes "§cRed", which is 7 characters once
        // the prefix is added.
        if(rawName.length() > 30) {
            return false;
        }
        BondageNbtUtil.writeItemTag(BondageNbtUtil.REDIRECT_NAME, stack, rawName);
        source.m_288197_(() -> Component.m_237110_(LangKeys.COLLAR_NAME_SET.getKey(),
                Component.m_237113_(rawName))
                .m_130940_(ChatFormatting.GREEN), true
        );
        return true;
    }
}
