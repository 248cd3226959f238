/*
 * Adds an "author" subcommand under the given builder. Running it builds one new stack of the
 * registered author item, passes it along the command source's call chain, and returns 1 for
 * success.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.item.ItemStack;

public class AuthorCommand {
    public static void registerAuthorCommand(LiteralArgumentBuilder<CommandSourceStack> builder) {
        builder.then(Commands.m_82127_("author").executes(ctx -> {
            ctx.getSource().m_81375_().m_150109_().m_36054_(new ItemStack(BondageItems.authorItem.get()));
            return 1;
        }));
    }
}
