/*
 * Adds a "gag" subcommand to a given command builder. "gag style <value>" writes the chosen gag
 * type into the NBT of the item held by the executing player. "gag reload" reloads the gag type
 * registry and is behind a requires check. applyGag returns 1 on success and 0 after sending an
 * error message.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GagCommand{

    public static void register(LiteralArgumentBuilder<CommandSourceStack> builder) {
        builder.then(Commands.m_82127_("gag")
                .then(Commands.m_82127_("style")
                        .then(Commands.m_82129_("value", ListedStringArgument.create())
                        .executes(context-> applyGag(context, ListedStringArgument.readArgument(context, "value"))))
                )
                .then(Commands.m_82127_("reload").executes(context->{
                    GagTypeRegistry.reload();
                    return 1;
                }).requires(source -> source.m_6761_(2)))
        );
    }
    private static int applyGag(CommandContext<CommandSourceStack> context, String gagType) {
        CommandSourceStack source = context.getSource();
        try{
            Player player = source.m_81375_();
            ItemStack mainItem = player.m_21205_();
            // The held item qualifies if it is a restraint whose config gags speech, or any data
            // copier item; otherwise the error names the gag slot.
            if(!(mainItem.m_41720_() instanceof RestraintItem restraint && restraint.getConfig().getGagsSpeech()
                || mainItem.m_41720_() instanceof DataCopierItem))
                throw new ModCommandException(LangKeys.HELD_ITEM_DONT_MATCH, RestraintType.GAG.getSlotName());
            // The type string is stored as given under the GAG_TYPE key; no check against known
            // gag types happens here.
            BondageNbtUtil.writeItemTag(BondageNbtUtil.GAG_TYPE, mainItem, gagType);
            source.m_288197_(() -> {
                return Component.m_237110_(LangKeys.SET_STATUS_SUCCESS.getKey(), "gagType", gagType)
                        .m_130940_(ChatFormatting.GREEN);
            }, true);
            return 1;
        }
        catch (ModCommandException e){
            source.m_81352_(e.getDisplayMessage());
        }
        catch (Exception e){
            source.m_81352_(Component.m_237110_(LangKeys.COMMAND_FAIL.getKey(), e.getMessage())
                    .m_130940_(ChatFormatting.RED));
        }
        return 0;
    }
}
