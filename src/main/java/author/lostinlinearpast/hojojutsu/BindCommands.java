/*
 * Registers a "bind" branch under the builder the caller passes in, with two subcommands:
 * "bindLegs" takes a boolean, and "style" takes a value parsed by BindArgumentType. Each executor
 * takes the stack from the command source and checks that it is either a DataCopierItem or a
 * RestraintItem that qualifies for that setting. It then writes the value into the stack's tag
 * through BondageNbtUtil and sends a success or error message to the source. Both executors return
 * 1 on success and 0 on any failure.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import static author.lostinlinearpast.hojojutsu.BondageNbtUtil.ARM_BIND_STYLE;
import static author.lostinlinearpast.hojojutsu.BondageNbtUtil.BIND_LEGS;
import static author.lostinlinearpast.hojojutsu.RestraintType.BINDS;
import static author.lostinlinearpast.hojojutsu.LangKeys.COMMAND_FAIL;
import static author.lostinlinearpast.hojojutsu.LangKeys.HELD_ITEM_DONT_MATCH;
import static author.lostinlinearpast.hojojutsu.LangKeys.SET_STATUS_SUCCESS;

public class BindCommands {
    public static void register(LiteralArgumentBuilder<CommandSourceStack> builder) {
        var bind = Commands.m_82127_("bind");
        var style = Commands.m_82127_("style");
        var bindLegs = Commands.m_82127_("bindLegs");
        bindLegs
                .then(
                        Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(context -> setBindLegs(context, BoolArgumentType.getBool(context, "value")))
                );
        style.then(
                        Commands.m_82129_("value", BindArgumentType.create())
                                .executes(context -> setStyle(context, BindArgumentType.getBind(context, "value")))
                );
        // The children must be attached to bind before bind goes to the caller's builder, because
        // Brigadier's then(builder) builds the node at that moment and would leave out later
        // additions.
        bind
                .then(bindLegs)
                .then(style);

        builder.then(bind);
    }

    /**
     * The stack qualifies if its RestraintItem has any bind type in the BINDS slot, or if it is a
     * DataCopierItem, which takes any style so DataCopierItem can later copy it onto restraints.
     */
    private static int setStyle(CommandContext<CommandSourceStack> context, String style) {
        CommandSourceStack source = context.getSource();
        try {
            ItemStack stack = source.m_81375_().m_21205_();
            if (!(stack.m_41720_() instanceof RestraintItem restraintItem && restraintItem.hasAnyBindType(BINDS.getSlotName()))
                    && !(stack.m_41720_() instanceof DataCopierItem)){
                throw new ModCommandException(HELD_ITEM_DONT_MATCH, BINDS.getSlotName());
            }
            BondageNbtUtil.writeItemTag(ARM_BIND_STYLE, stack, style);
            source.m_288197_(() -> Component.m_237110_(SET_STATUS_SUCCESS.getKey(), ARM_BIND_STYLE, style).m_130940_(ChatFormatting.GREEN), true);
            return 1;
        } catch (ModCommandException modEx) {
            source.m_81352_(modEx.getDisplayMessage());
        } catch (Exception e) {
            source.m_81352_(Component.m_237110_(COMMAND_FAIL.getKey(), e.getMessage()).m_130940_(ChatFormatting.RED));
        }
        return 0;
    }

    /**
     * The test differs from setStyle: the restraint's config must report getBindsLegs, and
     * hasAnyBindType is not checked, though the error still names the BINDS slot.
     */
    private static int setBindLegs(CommandContext<CommandSourceStack> context, boolean legsBound) {
        CommandSourceStack source = context.getSource();
        try {
            ItemStack stack = source.m_81375_().m_21205_();
            if (!((stack.m_41720_() instanceof RestraintItem restraintItem && restraintItem.getConfig().getBindsLegs()))
                    && !(stack.m_41720_() instanceof DataCopierItem)) {
                throw new ModCommandException(HELD_ITEM_DONT_MATCH, BINDS.getSlotName());
            }
            BondageNbtUtil.writeItemTag(BIND_LEGS, stack, legsBound);
            source.m_288197_(() -> Component.m_237110_(SET_STATUS_SUCCESS.getKey(), "bindLegs", legsBound).m_130940_(ChatFormatting.GREEN), true);
            return 1;
        } catch (ModCommandException modEx) {
            source.m_81352_(modEx.getDisplayMessage());
        } catch (Exception e) {
            source.m_81352_(Component.m_237110_(COMMAND_FAIL.getKey(), e.getMessage()).m_130940_(ChatFormatting.RED));
        }
        return 0;
    }
}
