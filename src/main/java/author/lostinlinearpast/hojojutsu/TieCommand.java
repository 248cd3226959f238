/*
 * Adds a tie subcommand that equips a restraint item into a named slot on each chosen player.
 * register builds the argument chain players, slot, item, and runTie resolves the item, tries
 * every player and reports each result to the command source.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;

public class TieCommand
{
	public static void register(LiteralArgumentBuilder<CommandSourceStack> literalBuilder, CommandBuildContext context)
	{
		// The command is offered only to sources for which m_6761_(2) holds, and it runs only once
		// all three arguments are given.
		literalBuilder.then(Commands.m_82127_("tie").requires(commandSourceStack -> commandSourceStack.m_6761_(2))
				.then(Commands.m_82129_("players", EntityArgument.m_91470_())
				.then(Commands.m_82129_("slot", RestraintSlotArgument.create())
				.then(Commands.m_82129_("item", ItemArgument.create(context))
				.executes(commandContext -> runTie(commandContext, RestraintSlotArgument.getSlot(commandContext, "slot"), ItemArgument.getItemInput(commandContext, "item")))))));
	}

	private static int runTie(CommandContext<CommandSourceStack> commandContext, String slot, ItemInput item)
	{
		CommandSourceStack source = commandContext.getSource();
		try
		{
			final Item itemObj = item.m_120979_();
			// An item that is not a RestraintItem ends at the error below, with a result of 0.
			if (itemObj instanceof RestraintItem restraintItem)
			{
				for (ServerPlayer player : EntityArgument.m_91477_(commandContext, "players"))
				{
					try
					{
						// A failed equip for one player reports an error but does not stop the
						// loop for the rest.
						if (RestraintType.equipRestraint(player, slot, restraintItem))
						{
							MutableComponent result = Component.m_237115_(LangKeys.COMMAND_SUCCESS.getKey()).m_130940_(ChatFormatting.GREEN);
							source.m_288197_(() -> result, true);
						}
						else
						{
							// Thrown only to be caught just below, where it becomes this player's
							// error message.
							throw new ModCommandException(LangKeys.TIE_FAIL, player.m_5446_());
						}
					} catch (ModCommandException e)
					{
						source.m_81352_(e.getDisplayMessage());
					}
				}
				// Returns 1 once the loop finishes, even when every player failed.
				return 1;
			} else
			{
				throw new ModCommandException(LangKeys.ARGUMENT_ERROR, "item", item.m_120979_(), "item");
			}
		} catch (ModCommandException e)
		{
			source.m_81352_(e.getDisplayMessage());
		}
		catch (CommandSyntaxException e)
		{
			// A CommandSyntaxException anywhere in the outer block ends the loop early, so 0 is
			// returned even if some players were already tied.
			source.m_81352_(Component.m_237110_(LangKeys.COMMAND_FAIL.getKey(), e.getMessage()).m_130940_(ChatFormatting.RED));
		}
		return 0;
	}

}
