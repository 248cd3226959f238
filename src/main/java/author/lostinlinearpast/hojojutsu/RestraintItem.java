/*
 * Restraint item that is also a Curios curio, with its behaviour set by a TieConfigBuilder.
 * m_7203_ starts a use unless the other hand holds a lockable item. m_5929_ then finds the partner
 * and either replaces an item in an occupied slot or adds bond through TyingHelper. Once the
 * target's blend factor reaches 1, applyBindEffects equips the stack. The curio hooks handle
 * unequip and lock rules, keep locked items on death, block equipping during norp, and start or
 * reset bind animations. The remaining methods read per-stack NBT tags for lock, leg and arm
 * binds, gag type, bind style and textures, falling back to the config.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.AnimationApi;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio.DropRule;
import top.theillusivec4.curios.api.type.capability.ICurio.SoundInfo;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class RestraintItem extends Item implements ICurioItem {
    /**
     * Source of labels, sound, textures, speech transform and the bind, gag and lock flags used
     * throughout.
     */
    private final TieConfigBuilder config;

    public RestraintItem(Properties properties, TieConfigBuilder config) {
        super(properties);
        this.config = config;
        // Every constructed instance registers itself with PlayerDispenserBlock.
        PlayerDispenserBlock.registerBehavior(this);
    }

    public int m_8105_(@NotNull ItemStack stack) {
        return 1314520;
    }

    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack heldStack = player.m_21120_(hand);
        ItemStack otherStack;
        // otherStack is whatever the hand not being used holds.
        switch(hand) {
            case OFF_HAND:
                otherStack = player.m_21120_(InteractionHand.MAIN_HAND);
                break;
            case MAIN_HAND:
                otherStack = player.m_21120_(InteractionHand.OFF_HAND);
                break;
            default:
                throw new IncompatibleClassChangeError();
        }

        // Using is refused while the other hand holds a lockable item
        if (otherStack.m_41720_() instanceof LockableItem) {
            return InteractionResultHolder.m_19100_(heldStack);
        }
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(heldStack);
    }

    public void m_5929_(@NotNull Level level, @NotNull LivingEntity entity, @NotNull ItemStack stack, int timeLeft) {
        if (entity instanceof Player) {
            Player player = (Player)entity;
            // The body runs only when level.f_46443_ is false. The later cast of target to
            // ServerPlayer relies on findBindingPartner having taken its ServerPlayer branch here.
            if (!level.f_46443_) {
                // The reach is widened by 1.5, so a reach of 4.5 searches out to 6.0.
                Player target = BindingUtils.findBindingPartner(player, player.getEntityReach() + 1.5D);
                PlayerAbilityData data = target == null ? null : PlayerAbilityCapability.get(target).orElse(null);
                if (data == null) {
                    return;
                }

                // When none of the item's label slots is free, the item swaps instead of binding.
                // It waits while the m_41519_ check on m_36335_() is true, strips one item from
                // the first label's slot, then equips this stack and records 10 via m_41524_.
                if (!RestraintType.hasUnoccupiedSlot(target, this.config.getLabels())) {
                    if (player.m_36335_().m_41519_(this)) {
                        return;
                    }

                    if (RestraintType.stripRestraintItems((ServerPlayer)target, 1, this.config.getLabels()[0]) && this.applyBindEffects(stack, target, player)) {
                        player.m_36335_().m_41524_(this, 10);
                    }

                    return;
                }

                // Once a binder is recorded, only that player can keep going. The first player to
                // reach this point claims the target at 205.
                if (data.getBinderId() != null && !player.m_20148_().equals(data.getBinderId())) {
                    return;
                }

                if (data.getBinderId() == null) {
                    data.setBinderId(player.m_20148_());
                }

                // The counter holds the item's hashCode, so progress with one restraint item
                // blocks any item with a different hash. Binder and counter are both claimed
                // before the norp check, so a refused attempt still claims them.
                if (data.getCounter() != null && data.getCounter() != stack.m_41720_().hashCode()) {
                    return;
                }

                if (data.getCounter() == null) {
                    data.setCounter(stack.m_41720_().hashCode());
                }

                if (BindingUtils.isNorpActive(target, data)) {
                    player.m_5661_(Component.m_237115_(LangKeys.TARGET_IS_IN_NORP.getKey()), true);
                    return;
                }

                // Below a blend factor of 1, each use only adds the configured bondPerUse.
                // Equipping happens on a later use, once the factor has reached 1.
                if (data.getBlendFactor() < 1.0F) {
                    TyingHelper.changeBond(target, player, stack, this.config.getBondPerUse(), true);
                } else if (this.applyBindEffects(stack, target, player)) {
                    player.m_36335_().m_41524_(this, 10);
                }
            }
        }

    }

    /**
     * Returns whether equipInSlot succeeded. The struggle reset and the sound only happen on
     * success, and the binder may be null.
     */
    public boolean applyBindEffects(@NotNull ItemStack stack, Player target, @Nullable Player binder) {
        boolean equipped = RestraintType.equipInSlot(target, stack);
        if (equipped) {
            String[] labels = this.config.getLabels();
            int labelCount = labels.length;
            int labelIndex = 0;

            boolean isDefaultSlot;
            // Sets isDefaultSlot when any label equals any entry of RestraintType.defaultSlots.
            // With labels {"a", "b"} and defaultSlots containing "b", the inner loop matches on
            // the second label and the outer loop exits with true.
            while(true) {
                if (labelIndex < labelCount) {
                    String label = labels[labelIndex];
                    isDefaultSlot = false;
                    String[] defaultSlots = RestraintType.defaultSlots;
                    int slotCount = defaultSlots.length;
                    int slotIndex = 0;

                    while(true) {
                        if (slotIndex >= slotCount) {
                            break;
                        }

                        String slot = defaultSlots[slotIndex];
                        if (slot.equals(label)) {
                            isDefaultSlot = true;
                            break;
                        }

                        ++slotIndex;
                    }

                    if (!isDefaultSlot) {
                        ++labelIndex;
                        continue;
                    }

                    break;
                }

                // Reached only after every label fails to match, including when the label array is
                // empty.
                isDefaultSlot = false;
                break;
            }

            if (isDefaultSlot) {
                TyingHelper.setStruggleExact(target, binder, 0, true);
            }

            SoundEvent sound = this.config.getSoundSupplier().get();
            if (sound != null) {
                BindingUtils.playSound(target, sound);
            }
        }

        return equipped;
    }

    @Override
    public boolean canUnequip(SlotContext context, ItemStack stack) {
        // A player whose m_150110_() has f_35937_ set can always remove the item. Any other player
        // needs the stack unlocked and no binds left on the entity, while non-players use the
        // Curios default.
        if (context.entity() instanceof Player) {
            Player player = (Player)context.entity();
            if (player.m_150110_().f_35937_) {
                return true;
            } else {
                return this.isUnlocked(stack) && !RestraintType.hasBinds(context.entity());
            }
        } else {
            return ICurioItem.super.canUnequip(context, stack);
        }
    }

    @Override
    @NotNull
    public DropRule getDropRule(SlotContext context, DamageSource source, int lootingLevel, boolean recentlyHit, ItemStack stack) {
        // A locked stack is always kept on death, and an unlocked one uses the Curios default
        // rule.
        return !this.isUnlocked(stack) ? DropRule.ALWAYS_KEEP : ICurioItem.super.getDropRule(context, source, lootingLevel, recentlyHit, stack);
    }

    @Override
    public boolean canEquip(SlotContext context, ItemStack stack) {
        boolean canEquip = ICurioItem.super.canEquip(context, stack);
        // For a player with capability data, the Curios default result is dropped rather than
        // combined. Equipping is then allowed exactly when norp is not active.
        if (context.entity() instanceof Player) {
            Player player = (Player)context.entity();
            PlayerAbilityData data = PlayerAbilityCapability.get(player).orElse(null);
            if (data == null) {
                return canEquip;
            } else {
                return !BindingUtils.isNorpActive(player, data);
            }
        } else {
            return canEquip;
        }
    }

    @Override
    public void onEquip(SlotContext context, ItemStack prevStack, ItemStack stack) {
        ICurioItem.super.onEquip(context, prevStack, stack);
        // Runs only for server players who are bound after equipping. It clears the f_35935_ flag
        // on m_150110_(), pushes the change with m_6885_, and calls m_19877_ when m_20202_ is a
        // LivingEntity.
        if (context.entity() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer)context.entity();
            if (RestraintType.hasBinds(player)) {
                player.m_150110_().f_35935_ = false;
                player.m_6885_();
                if (player.m_20202_() instanceof LivingEntity) {
                    player.m_19877_();
                }

                // Only items labelled with the binds slot start an animation. The stack's own bind
                // style takes priority over the config default.
                if (this.hasAnyBindType(RestraintType.BINDS.getSlotName())) {
                    ResourceLocation animation = this.getTextureOrDefault(stack, this.config.getBindAnimation());
                    AnimationApi.getHelper(player).playAnimation(HojoAnimations.BIND_LAYER_ID, animation);
                }
            }

        }
    }

    @Override
    @NotNull
    public SoundInfo getEquipSound(SlotContext context, ItemStack stack) {
        SoundInfo defaultSound = ICurioItem.super.getEquipSound(context, stack);
        SoundEvent sound = this.config.getSoundSupplier().get();
        // Volume 0.5 and the same 0.6 to 1.0 pitch formula as BindingUtils.playSoundFrom. The
        // Curios default sound is used when the supplier gives null.
        return sound == null ? defaultSound : new SoundInfo(sound, 0.5F, context.entity().m_217043_().m_188501_() * 0.4F + 0.6F);
    }

    @Override
    public void onUnequip(SlotContext context, ItemStack newStack, ItemStack stack) {
        ICurioItem.super.onUnequip(context, newStack, stack);
        if (context.entity() instanceof Player) {
            Player player = (Player)context.entity();
            // Animations are reset only once no binds remain and this item itself carries the
            // binds label, so removing another item while bound leaves them alone.
            if (!RestraintType.hasBinds(player) && this.hasAnyBindType(RestraintType.BINDS.getSlotName())) {
                BindingUtils.resetAnimations(player);
            }
        }

    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        if (this.config.getBindsHands()) {
            ResourceLocation bindStyle = this.getTextureOrDefault(stack, null);
            // Arm bind style is shown only when the stack's tag names a style found in
            // HojoAnimations.bindNames.
            if (bindStyle != null) {
                tooltip.add(Component.m_237115_(LangKeys.ARM_BIND_STYLE_TYPE.getKey()).m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(HojoAnimations.bindAnimations.get(bindStyle).getAnimationName()).m_130940_(ChatFormatting.YELLOW)));
            }
        }

        if (this.config.getLockable()) {
            // Only an explicit true tag counts as locked, so a missing tag shows the can-lock
            // line.
            if (Boolean.TRUE.equals(BondageNbtUtil.readItemTag(BondageNbtUtil.IS_LOCK, stack, Boolean.class))) {
                tooltip.add(Component.m_237115_(LangKeys.ON_LOCK.getKey()).m_130940_(ChatFormatting.RED));
            } else {
                tooltip.add(Component.m_237115_(LangKeys.CAN_LOCK.getKey()).m_130940_(ChatFormatting.GREEN));
            }
        }

        // A key line is added whenever a lock code tag exists, even on items that are not
        // lockable.
        Long lockCode = BondageNbtUtil.readItemTag(BondageNbtUtil.LOCK_CODE, stack, Long.class);
        if (lockCode != null) {
            MutableComponent keyLine = Component.m_237115_(LangKeys.ITEM_KEY_TOOLTIP.getKey());
            keyLine.m_7220_(BondageNbtUtil.buildIdComponent(lockCode));
            tooltip.add(keyLine);
        }

        String text;
        if (this.hasAnyBindType(RestraintType.COLLAR.getSlotName())) {
            text = BondageNbtUtil.readItemTag(BondageNbtUtil.REDIRECT_NAME, stack, String.class);
            if (text != null) {
                tooltip.add(Component.m_237115_(LangKeys.COLLAR_DISPLAY_NAME.getKey()).m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(text)));
            }
        }

        if (this.config.getGagsSpeech()) {
            text = BondageNbtUtil.readItemTag(BondageNbtUtil.GAG_TYPE, stack, String.class);
            // The gag line appears only when GagTypeRegistry recognises the tag value, and
            // underscores are shown as spaces, so "a_b" becomes "a b".
            if (this.getRestraint(stack, null) != null && text != null) {
                tooltip.add(Component.m_237115_(LangKeys.GAG_TYPE.getKey()).m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(text.replace("_", " ")).m_130940_(ChatFormatting.YELLOW)));
            }
        }

        // True when the config binds no legs, or when the tag is explicitly false. A missing tag
        // on a leg-binding item gives false, and no hint is shown.
        boolean legsUnbound = !this.config.getBindsLegs() || Boolean.FALSE.equals(BondageNbtUtil.readItemTag(BondageNbtUtil.BIND_LEGS, stack, Boolean.class));
        if (this.hasAnyBindType(RestraintType.BINDS.getSlotName()) && legsUnbound) {
            tooltip.add(Component.m_237115_(LangKeys.UNBIND_LEGS.getKey()).m_130940_(ChatFormatting.GOLD));
        }

        super.m_7373_(stack, level, tooltip, flag);
    }

    public ResourceLocation getWornTexture(ItemStack stack, Entity entity) {
        // A custom bondage texture tag wins over everything else. Client players reporting the
        // "slim" model get the slim texture only when the config has one.
        if (stack.m_41784_().m_128441_(BondageNbtUtil.BONDAGE_TEXTURE)) {
            return SkinTextureManager.getSkinTexture(stack, BindingType.BONDAGE);
        } else if (entity instanceof AbstractClientPlayer) {
            AbstractClientPlayer player = (AbstractClientPlayer)entity;
            return player.m_108564_().equals("slim") && this.config.hasSlimTextureLocation() ? this.config.getSlimTextureLocation() : this.config.getTextureLocation();
        } else {
            return this.config.getTextureLocation();
        }
    }

    @Nullable
    public ResourceLocation getBlindfoldTexture(ItemStack stack) {
        return stack.m_41784_().m_128441_(BondageNbtUtil.BLINDFOLD_TEXTURE) ? SkinTextureManager.getSkinTexture(stack, BindingType.BLINDFOLD) : null;
    }

    public boolean hasLegBinds(ItemStack stack) {
        // The tag can only narrow the config. A missing tag uses the config, and a true tag still
        // returns false when the config does not bind legs.
        Boolean tagValue = BondageNbtUtil.readItemTag(BondageNbtUtil.BIND_LEGS, stack, Boolean.class);
        if (tagValue == null) {
            return this.config.getBindsLegs();
        } else {
            return tagValue && this.config.getBindsLegs();
        }
    }

    public boolean hasArmBinds(ItemStack stack) {
        // Same rule as hasLegBinds: the tag cannot enable arm binds that the config lacks.
        Boolean tagValue = BondageNbtUtil.readItemTag(BondageNbtUtil.BIND_HANDS, stack, Boolean.class);
        if (tagValue == null) {
            return this.config.getBindsHands();
        } else {
            return tagValue && this.config.getBindsHands();
        }
    }

    /**
     * True when any config label equals any given type. Calling with no types always returns
     * false.
     */
    public boolean hasAnyBindType(String... types) {
        for (String label : this.config.getLabels()) {
            for (String type : types) {
                if (label.equals(type)) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isUnlocked(ItemStack stack) {
        // Non-lockable items always count as unlocked. Lockable ones count as locked only when the
        // tag is explicitly true.
        if (!this.config.getLockable()) {
            return true;
        } else {
            Boolean locked = BondageNbtUtil.readItemTag(BondageNbtUtil.IS_LOCK, stack, Boolean.class);
            return locked == null || !locked;
        }
    }

    public StringTransform getRestraint(ItemStack stack, @Nullable StringTransform fallback) {
        String gagType = BondageNbtUtil.readItemTag(BondageNbtUtil.GAG_TYPE, stack, String.class);
        // The gag type tag selects a registered transform, and an unknown or missing type returns
        // the given fallback.
        StringTransform transform = GagTypeRegistry.getGagType(gagType);
        return transform == null ? fallback : transform;
    }

    @NotNull
    public StringTransform getRestraintOrDefault(ItemStack stack) {
        return this.getRestraint(stack, this.config.getSpeechTransform());
    }

    public ResourceLocation getTextureOrDefault(ItemStack stack, @Nullable ResourceLocation fallback) {
        String bindStyle = BondageNbtUtil.readItemTag(BondageNbtUtil.ARM_BIND_STYLE, stack, String.class);
        // A missing or unknown style falls through to the caller's fallback, which may be null.
        ResourceLocation location = HojoAnimations.bindNames.getOrDefault(bindStyle, null);
        return location == null ? fallback : location;
    }

    @NotNull
    public ResourceLocation getItemTexture(ItemStack stack) {
        return this.getTextureOrDefault(stack, this.config.getBindAnimation());
    }

    public TieConfigBuilder getConfig() {
        return this.config;
    }
}
