/*
 * Defines a key item that locks and unlocks restraint items by pairing lock codes stored in item
 * tags. The key in one hand and a restraint in the other are paired with a shared random code on
 * first use. Later uses toggle the restraint's lock flag while the codes match. Used on another
 * player, or on oneself through the same path, it toggles every lockable restraint in the
 * lockSlots slots whose code matches the key. setLocked is shared by both paths and writes the
 * flag, plays a sound and sends a message.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LockableItem extends Item {

    /**
     * Slot names this key can reach; compared against restraint labels when held in hand, and
     * passed to RestraintType.findSlots when used on a player.
     */
    public StringListBuilder lockSlots;

    public LockableItem(Properties properties, StringListBuilder lockSlots) {
        super(properties);
        this.lockSlots = lockSlots;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player,
                                                           @NotNull InteractionHand interactionHand) {
        ItemStack itemInHand = player.m_21120_(interactionHand);
        // Whichever hand triggered the call holds the key, and the opposite hand is checked for a
        // restraint.
        ItemStack itemInAnotherHand = switch (interactionHand) {
            case MAIN_HAND -> player.m_21120_(InteractionHand.OFF_HAND);
            case OFF_HAND -> player.m_21120_(InteractionHand.MAIN_HAND);
        };
        // When m_6047_ holds and the other hand passes m_41619_, the key is applied to the
        // player's own worn restraints by calling m_6880_ with the player as the target.
        if (player.m_6047_() && itemInAnotherHand.m_41619_()) {
            InteractionResult result = m_6880_(itemInHand, player, player, interactionHand);
            return new InteractionResultHolder<>(result, itemInHand);
        }
        if (itemInAnotherHand.m_41720_() instanceof RestraintItem restraintItem){
            // A restraint whose config is not lockable is left untouched.
            if (!restraintItem.getConfig().getLockable()){
                return InteractionResultHolder.m_19100_(itemInHand);
            }
            // Stops at the first restraint label that equals any lockSlots value; the second break
            // leaves the outer loop once a match is found.
            boolean hasMatchingSlot = false;
            for (String label : restraintItem.getConfig().getLabels()) {
                String[] slotNames = lockSlots.getValues();
                for (var slotName : slotNames) {
                    if (label.equals(slotName)) {
                        hasMatchingSlot = true;
                        break;
                    }
                }
                if (hasMatchingSlot) break;
            }
            if (!hasMatchingSlot) return InteractionResultHolder.m_19100_(itemInHand);
            // The lock code is read from the restraint and the key code from the key; either tag
            // may be missing and read back as null.
            Long lockCode = BondageNbtUtil.readItemTag(BondageNbtUtil.LOCK_CODE, itemInAnotherHand, Long.class);
            Long keyCode = BondageNbtUtil.readItemTag(BondageNbtUtil.LOCK_CODE, itemInHand, Long.class);
            // Objects.equals treats two nulls as equal, so an unpaired key and an unpaired
            // restraint reach this branch together with a matching pair. A key code with no
            // restraint code, or any two different codes, goes to the refusal branch.
            if (Objects.equals(lockCode, keyCode)){
                if (keyCode == null){//Both empty
                    // The same fresh id is written to both stacks and the restraint is locked at
                    // once, so the first use both pairs and locks.
                    Long id = BondageNbtUtil.randomId(player);
                    BondageNbtUtil.writeItemTag(BondageNbtUtil.LOCK_CODE, itemInHand, id);
                    BondageNbtUtil.writeItemTag(BondageNbtUtil.LOCK_CODE, itemInAnotherHand, id);
                    setLocked(player, player, itemInAnotherHand, true);
                    return InteractionResultHolder.m_19096_(itemInHand);
                }
                Boolean lock = BondageNbtUtil.readItemTag(BondageNbtUtil.IS_LOCK, itemInAnotherHand, Boolean.class);
                // A missing IS_LOCK tag counts as unlocked. A restraint with no flag becomes
                // locked, true becomes false and false becomes true.
                setLocked(player, player, itemInAnotherHand, !(lock!=null&&lock));
            }
            else {
                player.m_5661_(Component.m_237115_(LangKeys.CAN_NOT_LOCK.getKey())
                        .m_130940_(ChatFormatting.RED), true);
            }
            // Toggling and refusing return the same result for the key stack.
            return InteractionResultHolder.m_19096_(itemInHand);
        } else {
            return InteractionResultHolder.m_19100_(itemInHand);
        }
    }

    /**
     * Requires a Player target and a key that already carries a lock code; otherwise it fails.
     * Restraints in the lockSlots slots that are lockable and share the key's code are toggled.
     * SUCCESS is returned even when no slot matched.
     */
    @Override
    public @NotNull InteractionResult m_6880_(@NotNull ItemStack itemStack,
                                                           @NotNull Player player,
                                                           @NotNull LivingEntity target,
                                                           @NotNull InteractionHand hand) {
        if (target instanceof Player otherPlayer) {
            Long id = BondageNbtUtil.readItemTag(BondageNbtUtil.LOCK_CODE, itemStack, Long.class);
            if (id == null) return InteractionResult.FAIL;
            RestraintType.findSlots(otherPlayer, lockSlots.getValues()).forEach(e->{
                ItemStack selectedItem = e.stack();
                if (selectedItem.m_41720_() instanceof RestraintItem restraintItem &&
                        restraintItem.getConfig().getLockable()){
                    // This return skips only the current slot; the other slots are still checked.
                    if (!id.equals(BondageNbtUtil.readItemTag(BondageNbtUtil.LOCK_CODE, selectedItem, Long.class))) return;
                    // Passing isUnlocked as the new lock state flips the restraint: unlocked
                    // becomes locked and locked becomes unlocked.
                    setLocked(player, otherPlayer, selectedItem, restraintItem.isUnlocked(selectedItem));
                }
            });

            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level,
                                @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        // Keys without a lock code get no id line; paired keys show it ahead of the tooltip lines
        // added by super.
        Long id = BondageNbtUtil.readItemTag(BondageNbtUtil.LOCK_CODE, stack, Long.class);
        if (id != null) {
            MutableComponent idComponent = Component.m_237115_(LangKeys.ITEM_KEY_TOOLTIP.getKey());
            idComponent.m_7220_(BondageNbtUtil.buildIdComponent(id));
            tooltip.add(idComponent);
        }
        super.m_7373_(stack, level, tooltip, flag);
    }

    /**
     * The sound is played at other, the wearer, while the message goes to player, the one using
     * the key; in the hand-held path both are the same player.
     */
    private static void setLocked(Player player, Player other ,ItemStack restraintStack, boolean lock) {
        BondageNbtUtil.writeItemTag(BondageNbtUtil.IS_LOCK, restraintStack, lock);
        BindingUtils.playSound(other, lock ? ModSounds.collarLocked.get() : ModSounds.collarUnlocked.get());
        player.m_5661_(Component.m_237115_(lock ? LangKeys.LOCKED_ITEM.getKey() : LangKeys.UNLOCKED_ITEM.getKey())
                .m_130940_(lock ? ChatFormatting.RED : ChatFormatting.GREEN), true);
    }


}
