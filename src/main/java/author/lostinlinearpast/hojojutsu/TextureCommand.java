/*
 * Adds "texture <slot> reset|showUrl|setUrl <value>" subcommands under a given literal for the
 * bondage, blindfold and item-icon slots. Each handler first gets the stack through getHeldItem,
 * then either writes a URL string into the stack's tag under the slot key, writes null to clear
 * it, or reads it back and shows it as a clickable link. Each handler returns 1 on success; on any
 * failure it sends an error message to the source and returns 0.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class TextureCommand {
    public static void register(LiteralArgumentBuilder<CommandSourceStack> literalBuilder) {
        // Each call adds its own "texture" branch; Brigadier merges child nodes of the same name,
        // so all three slots end up under one texture node.
        registerSlotCommands(literalBuilder, BindingType.BONDAGE);
        registerSlotCommands(literalBuilder, BindingType.BLINDFOLD);
        registerSlotCommands(literalBuilder, BindingType.ITEM_ICON);
    }

    private static void registerSlotCommands(LiteralArgumentBuilder<CommandSourceStack> literalBuilder, BindingType slot) {
        literalBuilder.then(
                Commands.m_82127_("texture")
                        .then(
                                Commands.m_82127_(slot.getName())
                                        .then(
                                                Commands.m_82127_("reset")
                                                        .executes(context -> resetUrl(context, slot))
                                        )
                                        .then(
                                                Commands.m_82127_("showUrl")
                                                        .executes(context -> showUrl(context, slot))
                                        )
                                        .then(
                                                Commands.m_82127_("setUrl")
                                                        .then(
                                                                Commands.m_82129_("value", StringArgumentType.greedyString())
                                                                        .executes(context -> setUrl(context, slot))
                                                        )
                                        )
                        )
        );
    }

    private static int setUrl(CommandContext<CommandSourceStack> context, BindingType slot) {
        CommandSourceStack source = context.getSource();

        try {
            ItemStack restraintItemStack = getHeldItem(slot, source);
            String urlText = StringArgumentType.getString(context, "value");
            // Text without a known protocol throws MalformedURLException, which the handler
            // reports as URL_INVALID.
            URL url = new URL(urlText);

            Pattern fileExtensionPattern = Pattern.compile(".*\\.(png|jpg|jpeg|gif)(\\?.*)?$", Pattern.CASE_INSENSITIVE);
            Matcher matcher = fileExtensionPattern.matcher(url.getPath());
            if (!matcher.matches()) throw new ModCommandException(LangKeys.URL_INVALID);
            String hostname = url.getHost();
            // The host must equal an entry of HojojutsuConfig.getSecondTags() exactly, so a
            // subdomain does not match when only its parent domain is listed.
            if (!HojojutsuConfig.getSecondTags().contains(hostname)) {
                throw new ModCommandException(LangKeys.URL_NOT_IN_WHITELIST);
            }


            // The raw argument text is stored, not a normalized form of the parsed URL.
            BondageNbtUtil.writeItemTag(slot.getKey(), restraintItemStack, urlText);

            source.m_288197_(() ->
                            Component.m_237115_(LangKeys.COMMAND_SUCCESS.getKey()).m_130940_(ChatFormatting.GREEN),
                    true
            );
            return 1;
        }
        catch (MalformedURLException e) {
            source.m_81352_(new ModCommandException(LangKeys.URL_INVALID).getDisplayMessage());
        }
        catch (ModCommandException e) {
            source.m_81352_(e.getDisplayMessage());
        }
        catch (Exception e) {
            source.m_81352_(
                    Component
                            .m_237110_(LangKeys.COMMAND_FAIL.getKey(), e.getMessage())
                            .m_130940_(ChatFormatting.RED)
            );
        }

        return 0;
    }

    private static int resetUrl(CommandContext<CommandSourceStack> context, BindingType slot) {
        CommandSourceStack source = context.getSource();

        try {

            ItemStack restraintItemStack = getHeldItem(slot, source);

            // Writing null under the slot key is how a stored URL is cleared.
            BondageNbtUtil.writeItemTag(slot.getKey(), restraintItemStack, null);

            source.m_288197_(() ->
                            Component.m_237115_(LangKeys.COMMAND_SUCCESS.getKey()).m_130940_(ChatFormatting.GREEN),
                    true
            );

            return 1;
        }
        catch (ModCommandException e) {
            source.m_81352_(e.getDisplayMessage());
        }

        catch (Exception e) {
            source.m_81352_(
                    Component
                            .m_237110_(LangKeys.COMMAND_FAIL.getKey(), e.getMessage())
                            .m_130940_(ChatFormatting.RED)
            );
        }

        return 0;
    }

    private static int showUrl(CommandContext<CommandSourceStack> context, BindingType slot) {
        CommandSourceStack source = context.getSource();

        try {
            ItemStack restraintItemStack = getHeldItem(slot, source);

            String link = BondageNbtUtil.readItemTag(slot.getKey(), restraintItemStack, String.class);

            // A stack with no stored link produces the URL_INVALID error instead of an empty
            // message.
            if(link == null) throw new ModCommandException(LangKeys.URL_INVALID);

            // The link is styled, coloured light purple and given an OPEN_URL click event, with
            // the OPEN_URL lang text shown on hover.
            source.m_288197_(() ->
                            Component.m_237113_(link).m_130948_(
                                    Style.f_131099_.m_131162_(true)
                                            .m_131155_(true)
                                            .m_131140_(ChatFormatting.LIGHT_PURPLE)
                                            .m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, link))
                                            .m_131144_(new HoverEvent(
                                                    HoverEvent.Action.f_130831_,
                                                    Component.m_237115_(LangKeys.OPEN_URL.getKey())
                                            ))
                            ),
                    true
            );

            return 1;
        }
        catch (ModCommandException e) {
            source.m_81352_(e.getDisplayMessage());
        }
        catch (Exception e) {
            source.m_81352_(
                    Component
                            .m_237110_(LangKeys.COMMAND_FAIL.getKey(), e.getMessage())
                            .m_130940_(ChatFormatting.RED)
            );
        }

        return 0;
    }

    /**
     * Returns the stack only if its item is a RestraintItem or a DataCopierItem. For the blindfold
     * slot, a RestraintItem must also have the blindfold bind type, while a DataCopierItem passes
     * unchecked. Otherwise it throws HELD_ITEM_DONT_MATCH with the slot name, or with "hojojutsu"
     * for the item-icon slot.
     */
    @NotNull
    private static ItemStack getHeldItem(BindingType slot, CommandSourceStack source) throws CommandSyntaxException, ModCommandException {
        ItemStack restraintItemStack = source
                .m_81375_()
                .m_21205_();

        // Built once up front so the same exception serves both the item-type check and the
        // blindfold check.
        ModCommandException exception = new ModCommandException(
                LangKeys.HELD_ITEM_DONT_MATCH,
                slot.getName()
        );

        if (!(restraintItemStack.m_41720_() instanceof RestraintItem) && !(restraintItemStack.m_41720_() instanceof DataCopierItem) ) {
            if(slot != BindingType.ITEM_ICON) throw exception;
            else throw new ModCommandException(LangKeys.HELD_ITEM_DONT_MATCH, "hojojutsu");
        }

        if (slot == BindingType.BLINDFOLD) {
            if (restraintItemStack.m_41720_() instanceof RestraintItem itemBase) {
                if (!itemBase.hasAnyBindType(RestraintType.BLINDFOLD.getSlotName())) throw exception;
            }
        }

        return restraintItemStack;
    }
}
