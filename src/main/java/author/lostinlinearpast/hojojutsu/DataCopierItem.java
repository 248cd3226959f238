/*
 * Keeps restraint settings in the item's own tag and moves them between itself and the stack in
 * the player's other hand when used. If m_6144_ holds on the player, an empty other hand makes the
 * copier pass null to m_41751_, and another copier or RestraintItem makes the copier take a copy
 * of that stack's tag. Otherwise the seven known fields are read through BondageNbtUtil and
 * written to another copier in full. They are written to a RestraintItem only where its slots and
 * config accept each field. The tooltip lists whichever fields are set, showing textures as short
 * hashes.
 */
package author.lostinlinearpast.hojojutsu;

import com.google.common.hash.Hashing;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static author.lostinlinearpast.hojojutsu.BondageNbtUtil.ARM_BIND_STYLE;
import static author.lostinlinearpast.hojojutsu.BondageNbtUtil.BIND_LEGS;
import static author.lostinlinearpast.hojojutsu.BondageNbtUtil.BLINDFOLD_TEXTURE;
import static author.lostinlinearpast.hojojutsu.BondageNbtUtil.BONDAGE_TEXTURE;
import static author.lostinlinearpast.hojojutsu.BondageNbtUtil.GAG_TYPE;
import static author.lostinlinearpast.hojojutsu.BondageNbtUtil.ITEM_ICON_TEXTURE;
import static author.lostinlinearpast.hojojutsu.BondageNbtUtil.REDIRECT_NAME;
import static author.lostinlinearpast.hojojutsu.BondageNbtUtil.readItemTag;
import static author.lostinlinearpast.hojojutsu.BondageNbtUtil.writeItemTag;
import static author.lostinlinearpast.hojojutsu.RestraintType.BINDS;
import static author.lostinlinearpast.hojojutsu.RestraintType.BLINDFOLD;
import static author.lostinlinearpast.hojojutsu.RestraintType.COLLAR;
import static author.lostinlinearpast.hojojutsu.RestraintType.GAG;
import static author.lostinlinearpast.hojojutsu.RestraintType.getAllSlotNames;
import static author.lostinlinearpast.hojojutsu.LangKeys.ARM_BIND_STYLE_TYPE;
import static author.lostinlinearpast.hojojutsu.LangKeys.CLEAR_DATA_COPIER;
import static author.lostinlinearpast.hojojutsu.LangKeys.COLLAR_DISPLAY_NAME;
import static author.lostinlinearpast.hojojutsu.LangKeys.COPY_DATA_COPIER_TAG_TO_ITEM;
import static author.lostinlinearpast.hojojutsu.LangKeys.COPY_ITEM_TAG_TO_DATA_COPIER;
import static author.lostinlinearpast.hojojutsu.LangKeys.DATA_COPIER_DESCRIPTION;
import static author.lostinlinearpast.hojojutsu.LangKeys.UNBIND_LEGS;

public class DataCopierItem extends Item {
    public DataCopierItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, @NotNull Player pPlayer, @NotNull InteractionHand pUsedHand) {
        var thisItem = pPlayer.m_21120_(pUsedHand);
        // Both hand constants are covered, so the switch expression needs no default and always
        // yields the opposite hand's stack.
        var otherItem = switch (pUsedHand) {
            case OFF_HAND -> pPlayer.m_21120_(InteractionHand.MAIN_HAND);
            case MAIN_HAND -> pPlayer.m_21120_(InteractionHand.OFF_HAND);
        };

        // This test comes before the copy test, so an empty other hand never reaches the copy
        // branches.
        if(pPlayer.m_6144_() && otherItem.m_41619_()) {
            thisItem.m_41751_(null);
            pPlayer.m_5661_(Component.m_237115_(CLEAR_DATA_COPIER.getKey()).m_130940_(ChatFormatting.GREEN), true);
            return InteractionResultHolder.m_19090_(thisItem);
        }

        // These flags serve only the branch below; the later branches test the other stack with
        // instanceof again.
        boolean dataCopierToCopier = otherItem.m_41720_() instanceof DataCopierItem;
        boolean itemToCopier = otherItem.m_41720_() instanceof RestraintItem;

        if (pPlayer.m_6144_() && (dataCopierToCopier || itemToCopier)) {
            // A source without a tag leaves the copier in the same null state as the branch above.
            thisItem.m_41751_(otherItem.m_41782_() ? otherItem.m_41783_().m_6426_() : null);
            pPlayer.m_5661_(Component.m_237115_(COPY_ITEM_TAG_TO_DATA_COPIER.getKey()).m_130940_(ChatFormatting.GREEN), true);
            return InteractionResultHolder.m_19090_(thisItem);
        }

        //Fetch all fields
        String armBindStyle = readItemTag(ARM_BIND_STYLE, thisItem, String.class);
        // The restraint branch below treats a null field as unset and skips it.
        String collarName = readItemTag(REDIRECT_NAME, thisItem, String.class);
        String gagType = readItemTag(GAG_TYPE, thisItem, String.class);
        Boolean bindLegs = readItemTag(BIND_LEGS, thisItem, Boolean.class);
        String bondageTexture = readItemTag(BONDAGE_TEXTURE, thisItem, String.class);
        String blindfoldTexture = readItemTag(BLINDFOLD_TEXTURE, thisItem, String.class);
        String itemIconTexture = readItemTag(ITEM_ICON_TEXTURE, thisItem, String.class);

        // Every field is written here, null ones included, unlike the restraint branch, which
        // writes only non-null values that the target accepts.
        if(otherItem.m_41720_() instanceof DataCopierItem) {
            //Copier to copier
            writeItemTag(ARM_BIND_STYLE, otherItem, armBindStyle);
            writeItemTag(REDIRECT_NAME, otherItem, collarName);
            writeItemTag(GAG_TYPE, otherItem, gagType);
            writeItemTag(BIND_LEGS, otherItem, bindLegs);
            writeItemTag(BONDAGE_TEXTURE, otherItem, bondageTexture);
            writeItemTag(BLINDFOLD_TEXTURE, otherItem, blindfoldTexture);
            writeItemTag(ITEM_ICON_TEXTURE, otherItem, itemIconTexture);

            pPlayer.m_5661_(Component.m_237115_(COPY_DATA_COPIER_TAG_TO_ITEM.getKey()).m_130940_(ChatFormatting.GREEN), true);
            return InteractionResultHolder.m_19090_(thisItem);
        } else if (otherItem.m_41720_() instanceof RestraintItem helditem) {
            //Copier to item

            //Write ItemIcon
            if (itemIconTexture != null) {
                // The icon is written whatever slots or config the restraint has.
                writeItemTag(ITEM_ICON_TEXTURE, otherItem, itemIconTexture);
            }

            //Write AllBinds
            if (helditem.hasAnyBindType(BINDS.getSlotName())) {
                //Write ArmStyle
                if (helditem.getConfig().getBindsHands() && armBindStyle != null) {
                    // Arm style needs both a BINDS slot and a config that binds hands, and the leg
                    // setting below needs the same slot plus getBindsLegs.
                    writeItemTag(ARM_BIND_STYLE, otherItem, armBindStyle);
                }

                //Write LegBind
                if (helditem.getConfig().getBindsLegs() && bindLegs != null) {
                    writeItemTag(BIND_LEGS, otherItem, bindLegs);
                }
            }

            //Write Gag
            if (helditem.hasAnyBindType(GAG.getSlotName()) && helditem.getConfig().getGagsSpeech() && gagType != null) {
                // Example: a restraint with only the GAG slot, a config that gags speech, and a
                // copier holding both gagType and armBindStyle gets GAG_TYPE written here. It does
                // not get ARM_BIND_STYLE, because the BINDS check above fails.
                writeItemTag(GAG_TYPE, otherItem, gagType);
            }

            //Write Blindfold
            if (helditem.hasAnyBindType(BLINDFOLD.getSlotName()) && helditem.getConfig().getBlindfolds() && blindfoldTexture != null) {
                writeItemTag(BLINDFOLD_TEXTURE, otherItem, blindfoldTexture);
            }

            //Write Collar
            if (helditem.hasAnyBindType(COLLAR.getSlotName()) && collarName != null) {
                // The collar name needs only the COLLAR slot; no config flag is checked.
                writeItemTag(REDIRECT_NAME, otherItem, collarName);
            }

            //Write BondageTexture
            if (helditem.hasAnyBindType(getAllSlotNames()) && bondageTexture != null) {
                // Passing every slot name means any bind type at all qualifies for the bondage
                // texture.
                writeItemTag(BONDAGE_TEXTURE, otherItem, bondageTexture);
            }

            pPlayer.m_5661_(Component.m_237115_(COPY_DATA_COPIER_TAG_TO_ITEM.getKey()).m_130940_(ChatFormatting.GREEN), true);
            return InteractionResultHolder.m_19090_(thisItem);
        }


        // This is reached when the other stack is neither a copier nor a restraint, including when
        // m_6144_ holds with an unrelated item. Nothing is written in that case, since the field
        // reads above change no stack.
        return InteractionResultHolder.m_19098_(thisItem);
    }

    /**
     * The description line always comes first, then one line per stored field, then whatever the
     * superclass adds.
     */
    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_(DATA_COPIER_DESCRIPTION.getKey()).m_130940_(ChatFormatting.LIGHT_PURPLE));

        String armBindStyle = readItemTag(ARM_BIND_STYLE, pStack, String.class);
        String collarName = readItemTag(REDIRECT_NAME, pStack, String.class);
        String gagType = readItemTag(GAG_TYPE, pStack, String.class);
        Boolean bindLegs = readItemTag(BIND_LEGS, pStack, Boolean.class);
        String bondageTexture = readItemTag(BONDAGE_TEXTURE, pStack, String.class);
        String blindfoldTexture = readItemTag(BLINDFOLD_TEXTURE, pStack, String.class);
        String itemIconTexture = readItemTag(ITEM_ICON_TEXTURE, pStack, String.class);

        if (armBindStyle != null) {
            pTooltipComponents.add(Component.m_237115_(ARM_BIND_STYLE_TYPE.getKey()).m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(armBindStyle).m_130940_(ChatFormatting.YELLOW)));
        }

        if (collarName != null) {
            pTooltipComponents.add(Component.m_237115_(COLLAR_DISPLAY_NAME.getKey()).m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(collarName)));
        }

        if (gagType != null) {
            // Underscores become spaces only in the tooltip; the stored gag type keeps them.
            pTooltipComponents.add(Component.m_237115_(LangKeys.GAG_TYPE.getKey()).m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(gagType.replace("_", " ")).m_130940_(ChatFormatting.YELLOW)));
        }

        // Only an explicit false adds the UNBIND_LEGS line; true and a missing value add nothing.
        if (Boolean.FALSE.equals(bindLegs)) {
            pTooltipComponents.add(Component.m_237115_(UNBIND_LEGS.getKey()).m_130940_(ChatFormatting.GOLD));
        }

        if (bondageTexture != null) {
            // hashUnencodedChars hashes the UTF-16 chars directly, and the 32-bit result prints as
            // 8 hex digits. Equal texture strings therefore show equal codes without printing the
            // full value.
            String filehash = Hashing.murmur3_32_fixed().hashUnencodedChars(bondageTexture).toString();
            pTooltipComponents.add(Component.m_237115_(LangKeys.BONDAGE_TEXTURE.getKey()).m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(filehash).m_130940_(ChatFormatting.YELLOW)));
        }

        if (blindfoldTexture != null) {
            String filehash = Hashing.murmur3_32_fixed().hashUnencodedChars(blindfoldTexture).toString();
            pTooltipComponents.add(Component.m_237115_(LangKeys.BLINDFOLD_TEXTURE.getKey()).m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(filehash).m_130940_(ChatFormatting.YELLOW)));
        }

        if (itemIconTexture != null) {
            String filehash = Hashing.murmur3_32_fixed().hashUnencodedChars(itemIconTexture).toString();
            pTooltipComponents.add(Component.m_237115_(LangKeys.ITEM_ICON_TEXTURE.getKey()).m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(filehash).m_130940_(ChatFormatting.YELLOW)));
        }

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
