/*
 * Enumerates the Curios slot kinds a restraint can occupy and gathers static helpers that read and
 * change an entity's Curios inventory for those slots. Read helpers resolve the inventory through
 * CuriosApi, find stacks by slot identifier, and check whether the item is a RestraintItem with
 * arm, leg, ear or unlocked state. A null entity or a missing inventory gives false, null or an
 * empty list instead of an error. Write helpers change the stack handlers in place: removal goes
 * through removeFromSlots, equipInSlot fills the first empty index, and equipRestraint overwrites
 * index 0 when no index is free. Slot identifiers are the lowercase slotName strings, not the
 * constant names.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public enum RestraintType {
    /**
     * Arguments are slot identifier, slot count, maximum equipped and visibility; only CLOTHES
     * allows two equipped.
     */
    BINDS("binds", 1, 1, false),
    BLINDFOLD("blindfold", 1, 1, false),
    CLOTHES("clothes", 1, 2, false),
    COLLAR("collar", 1, 1, false),
    EARPLUGS("earplugs", 1, 1, false),
    GAG("gag", 1, 1, false),
    GLOVE("glove", 1, 1, false);
    /**
     * Identifiers of the binds, glove and collar slots, in that order.
     */
    public static final String[] defaultSlots = new String[]{BINDS.slotName, GLOVE.slotName, COLLAR.slotName};
    public static RestraintType[] copyValues() {
        return values().clone();
    }
    /**
     * Enum.valueOf matches constant names such as "BINDS", not slot identifiers such as "binds",
     * and throws IllegalArgumentException for an unknown name.
     */
    public static RestraintType fromName(String name) {
        return Enum.valueOf(RestraintType.class, name);
    }
    private final String slotName;
    private final int slotCount;
    private final int maxEquipped;
    private final boolean visible;

    RestraintType(String slotName, int slotCount, int max, boolean visible) {
        this.slotName = slotName;
        this.slotCount = slotCount;
        this.maxEquipped = max;
        this.visible = visible;
    }

    public String getSlotName() {
        return slotName;
    }
    public int getMaxEquipped() { return maxEquipped; }
    public int getSlotCount() {
        return slotCount;
    }
    public boolean isVisible() {
        return visible;
    }

    /**
     * Identifiers follow declaration order; removeFromSlots and hasUnoccupiedSlot fall back to
     * this list when they are called with no slot names.
     */
    public static String[] getAllSlotNames() {
        return Arrays.stream(copyValues()).map(RestraintType::getSlotName).toArray(String[]::new);
    }

    /**
     * True as soon as the binds slot holds anything, whatever the item type is.
     */
    public static boolean hasBinds(@Nullable LivingEntity user) {
        if (user == null) return false;
        return CuriosApi.getCuriosInventory(user).map((curios) -> !curios.findCurios(BINDS.getSlotName()).isEmpty()).orElse(false);
    }

    /**
     * Either the binds slot or the glove slot counts; the item must be a RestraintItem that
     * reports arm binds for that exact stack.
     */
    public static boolean isHandsRestricted(@Nullable LivingEntity target) {
        if (target == null) return false;
        var items = findSlots(target, BINDS.getSlotName(), GLOVE.getSlotName());
        if (items.isEmpty()) return false;
        return items.stream().anyMatch((slot) -> slot.stack().m_41720_() instanceof RestraintItem restraint && restraint.hasArmBinds(slot.stack()));
    }
    /**
     * Only the binds slot is checked here, since gloves are counted for hands but not for legs.
     */
    public static boolean isLegsBound(@Nullable LivingEntity target) {
        if (target == null) return false;
        var items = findSlots(target, BINDS.getSlotName());
        if (items.isEmpty()) return false;
        return items.stream().anyMatch((slot) -> slot.stack().m_41720_() instanceof RestraintItem restraint && restraint.hasLegBinds(slot.stack()));
    }
    /**
     * Decided by the item's config rather than per stack, so any earplug RestraintItem whose
     * config muffles ears is enough.
     */
    public static boolean isEarsMuffled(@Nullable LivingEntity user) {
        if (user == null) return false;
        var items = findSlots(user, EARPLUGS.getSlotName());
        if (items.isEmpty()) return false;
        return items.stream().anyMatch((slot) -> slot.stack().m_41720_() instanceof RestraintItem restraint && restraint.getConfig().getMufflesEars());
    }
    /**
     * Walks the collar slot stacks in order and returns the first REDIRECT_NAME string tag found
     * on a RestraintItem whose config labels include "collar"; items without that label or without
     * the tag are skipped.
     */
    @Nullable public static String getCollarName(@Nullable LivingEntity user) {
        if (user == null) return null;
        var items = findSlots(user, COLLAR.getSlotName());
        if (items.isEmpty()) return null;
        for (var slot : items) {
            var stack = slot.stack();
            if (stack.m_41720_() instanceof RestraintItem restraint) {
                boolean fitsCollar = false;
                for (String validSlot : restraint.getConfig().getLabels()) {
                    if (validSlot.equals(COLLAR.getSlotName())) {
                        fitsCollar = true;
                        break;
                    }
                }
                if (fitsCollar) {
                    String name = BondageNbtUtil.readItemTag(BondageNbtUtil.REDIRECT_NAME, stack, String.class);
                    if (name != null) return name;
                }
            }
        }
        return null;
    }

    /**
     * A new mutable list stands in for a null user or a missing Curios inventory, so callers can
     * test isEmpty without a null check.
     */
    public static List<SlotResult> findSlots(@Nullable LivingEntity user, String... slots) {
        if (user == null) return new ArrayList<>();
        return CuriosApi.getCuriosInventory(user).map((curios) -> curios.findCurios(slots)).orElse(new ArrayList<>());
    }

    /**
     * Unlike findSlots, this builds its results straight from the stack handlers, so it yields one
     * SlotResult for every index of each requested slot, empty stacks included.
     */
    public static List<SlotResult> collectSlotResults(@Nullable LivingEntity user, String... slots) {
        if (user == null) return new ArrayList<>();
        List<SlotResult> results = new ArrayList<>();
        // A set removes duplicate identifiers, so each slot is listed only once; the result order
        // follows the inventory map's key order, not the argument order.
        var slotSet = new HashSet<>(List.of(slots));
        CuriosApi.getCuriosInventory(user).resolve().ifPresent(handler -> {
            Map<String, ICurioStacksHandler> curios = handler.getCurios();
            LivingEntity wearer = handler.getWearer();
            for (var identifier : curios.keySet()) {
                if (slotSet.contains(identifier)) {
                    ICurioStacksHandler stacksHandler = curios.get(identifier);
                    IDynamicStackHandler stackHandler = stacksHandler.getStacks();
                    for (int i = 0; i < stackHandler.getSlots(); i++) {
                        ItemStack stack = stackHandler.getStackInSlot(i);
                        NonNullList<Boolean> renderStates = stacksHandler.getRenders();
                        // The render list may be shorter than the stack count; a missing entry
                        // counts as not rendered rather than going out of bounds.
                        boolean render = renderStates.size() > i && renderStates.get(i);
                        results.add(new SlotResult(
                                new SlotContext(identifier, wearer, i, false, render),
                                stack
                        ));
                    }
                }
            }
        });
        return results;
    }

    /**
     * Keeps only binds-slot items that report leg binds, which makes this the list form of
     * isLegsBound.
     */
    public static List<SlotResult> getBoundResults(@Nullable LivingEntity user) {
        if (user == null) return new ArrayList<>();
        // The item is cast to RestraintItem without a type check, unlike isLegsBound.
        return CuriosApi.getCuriosInventory(user).map((curios) ->
                curios.findCurios(BINDS.getSlotName()).stream().filter((slot) -> ((RestraintItem) slot.stack().m_41720_()).hasLegBinds(slot.stack())).toList()
        ).orElse(new ArrayList<>());
    }

    public static boolean hasBindsOrGlove(@Nullable LivingEntity user) {
        return isWornInSlots(user, BINDS.getSlotName(), GLOVE.getSlotName());
    }

    /**
     * Any stack found in any of the given identifiers is enough, with no check on item type or
     * lock state.
     */
    public static boolean isWornInSlots(@Nullable LivingEntity user, String... identifiers) {
        if (user == null) return false;
        return CuriosApi.getCuriosInventory(user).map((curios) ->
                !curios.findCurios(identifiers).isEmpty()
        ).orElse(false);
    }

    public static boolean isBound(@Nullable LivingEntity user) {
        return isRestrainedIn(user, BINDS.getSlotName());
    }

    /**
     * A slot counts only when it holds a RestraintItem whose isUnlocked is true for that stack; a
     * null user falls through findSlots to an empty list and gives false.
     */
    public static boolean isRestrainedIn(@Nullable LivingEntity user, String... identifiers) {
        var matching = findSlots(user, identifiers);
        if (matching.isEmpty()) return false;
        return matching.stream().anyMatch((slot) -> {
            var stack = slot.stack();
            return stack.m_41720_() instanceof RestraintItem restraint
                    && restraint.isUnlocked(stack);
        });
    }

    /**
     * With no names given, every enum slot is checked. Each slot is free when its slot count is
     * greater than the number of stacks findSlots finds in it; for example, a collar slot with 1
     * index and nothing found gives 1 > 0, so true. Identifiers missing from the inventory are
     * skipped.
     */
    public static boolean hasUnoccupiedSlot(@Nullable LivingEntity user, String... slotNames) {
        if (user == null) return false;
        var curios = CuriosApi.getCuriosInventory(user).resolve().orElse(null);
        if (curios == null) return false;
        var allCurios = curios.getCurios();
        if (slotNames.length == 0) slotNames = getAllSlotNames();
        for (var slotName : slotNames) {
            var slot = allCurios.get(slotName);
            if (slot != null) {
                int slotCount = slot.getSlots();
                int occupied = curios.findCurios(slotName).size();
                if (slotCount > occupied) return true;
            }
        }
        return false;
    }

    /**
     * Removes every non-empty stack from the binds, glove, gag and blindfold slots with no limit;
     * collar, clothes and earplugs are left in place.
     */
    public static boolean stripAll(@Nullable ServerPlayer target) {
        return stripSlots(target, null, BINDS.getSlotName(), GLOVE.getSlotName(), GAG.getSlotName(), BLINDFOLD.getSlotName());
    }
    /**
     * A null maxSlots means no limit. Any non-empty stack is removed, whatever its item type.
     */
    public static boolean stripSlots(@Nullable ServerPlayer target, @Nullable Integer maxSlots, String... identifiers) {
        return removeFromSlots(target, true, maxSlots, identifiers);
    }
    /**
     * Only RestraintItem stacks whose isUnlocked is true are removed; all other stacks stay in
     * place.
     */
    public static boolean stripRestraintItems(@Nullable ServerPlayer target, @Nullable Integer maxSlots, String... identifiers) {
        return removeFromSlots(target, false, maxSlots, identifiers);
    }
    /**
     * Returns false only for a null target or a missing inventory; otherwise true, even when
     * nothing was removed. Identifiers the inventory lacks are skipped, and an empty list means
     * all enum slots.
     */
    private static boolean removeFromSlots(@Nullable ServerPlayer target, boolean all, @Nullable Integer maxSlots, String... identifiers) {
        if (target == null)  return false;
        var curios = CuriosApi.getCuriosInventory(target).resolve().orElse(null);
        if (curios == null) return false;
        if (identifiers.length == 0) identifiers = getAllSlotNames();
        var slots = curios.getCurios();
        int slotsUnequipped = 0;
        // The count of removed stacks spans all identifiers. For example, maxSlots 2 over "binds"
        // and "gag" that hold one stack each removes both and returns after the second; a limit of
        // 0 or 1 stops after the first removal.
        for (var identifier : identifiers) {
            if (!slots.containsKey(identifier)) continue;
            var slot = slots.get(identifier);
            for (int i = 0; i < slot.getSlots(); i++) {
                ItemStack equipped = slot.getStacks().getStackInSlot(i);
                if (all) {
                    if (equipped.m_41619_()) continue;
                    // The index is cleared before the removed stack is passed to m_7197_, so the
                    // slot is empty by the time that call runs.
                    slot.getStacks().setStackInSlot(i, ItemStack.f_41583_);
                    target.m_7197_(equipped, false, true);
                    if (maxSlots != null) {
                        slotsUnequipped++;
                        if (slotsUnequipped >= maxSlots) return true;
                    }
                } else {
                    if (!(equipped.m_41720_() instanceof RestraintItem restraint)
                            || !restraint.isUnlocked(equipped)
                    ) continue;
                    slot.getStacks().setStackInSlot(i, ItemStack.f_41583_);
                    target.m_7197_(equipped, false, true);
                    if (maxSlots != null) {
                        slotsUnequipped++;
                        if (slotsUnequipped >= maxSlots) return true;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns null both when nothing matches and when every match is an empty stack, so callers
     * must null-check the result.
     */
    public static ItemStack getFirstEquipped(@Nullable Player user, String... identifiers) {
        var items = findSlots(user, identifiers);
        if (items.isEmpty()) return null;
        return items.stream().map(SlotResult::stack).filter((item) -> !item.m_41619_()).findFirst().orElse(null);
    }

    /**
     * With no slots given, the item's own config labels are tried. A slot is used only if the
     * inventory has it and the item's labels list it, so explicit slots cannot place an item
     * outside its labels. Only the first empty index found gets m_41620_(1) of the given stack;
     * items that are not RestraintItem always give false.
     */
    public static boolean equipInSlot(@Nullable Player user, ItemStack item, String... slots) {
        if (user == null) return false;
        if (item.m_41720_() instanceof RestraintItem restraint) {
            String[] actualSlots = slots.length != 0 ? slots : restraint.getConfig().getLabels();
            var curios = CuriosApi.getCuriosInventory(user).resolve().orElse(null);
            if (curios == null) return false;
            var allCurios = curios.getCurios();
            for (var identifier : actualSlots) {
                if (!allCurios.containsKey(identifier)) continue;
                if (Arrays.stream(restraint.getConfig().getLabels()).toList().contains(identifier)) {
                    var slot = allCurios.get(identifier);
                    if (slot.getSlots() > 0) {
                        for (int i = 0; i < slot.getSlots(); i++) {
                            if (slot.getStacks().getStackInSlot(i).m_41619_()) {
                                ItemStack stack = item.m_41620_(1);
                                slot.getStacks().setStackInSlot(i, stack);
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public static boolean equipRestraint(@Nullable ServerPlayer user, String slotName, RestraintItem item) {
        // The m_7968_ stack is first offered to the named slot through equipInSlot, which also
        // checks that the item's labels list slotName.
        if (!equipInSlot(user, item.m_7968_(), slotName)) {
            // no free slot: overwrite the first one
            if (user == null) return false;
            var curios = CuriosApi.getCuriosInventory(user).resolve().orElse(null);
            if (curios == null) return false;
            var slot = curios.getStacksHandler(slotName).orElse(null);
            if (slot == null) return false;
            // The fallback skips the label check and replaces whatever sits at index 0, so it
            // reports success even for a slot the item's labels don't list.
            slot.getStacks().setStackInSlot(0, item.m_7968_());
        }
        return true;
    }

    /**
     * With no unlocker, at most one stack in the given slot is removed through stripSlots, which
     * removes any non-empty stack, not just RestraintItem stacks. A null slot means binds only in
     * the unlocker path.
     */
    public static boolean unlockBy(@Nullable ServerPlayer unlocker, ServerPlayer wearer, @Nullable String slot) {
        if (wearer == null) return false;
        if (unlocker == null) {
            return stripSlots(wearer, 1, slot);
        }
        var curios = CuriosApi.getCuriosInventory(wearer).resolve().orElse(null);
        if (curios == null) return false;
        if (slot == null) slot = BINDS.getSlotName();
        var theSlot = curios.getCurios().get(slot);
        if (theSlot == null) return false;
        for (int i = 0; i < theSlot.getSlots(); i++) {
            ItemStack stack = theSlot.getStacks().getStackInSlot(i);
            // Only the first RestraintItem stack in the slot whose isUnlocked is true is taken;
            // further matches stay in place.
            if (stack.m_41720_() instanceof RestraintItem restraint
                    && restraint.isUnlocked(stack)
            ) {
                // The stack is taken from the wearer before it goes to the unlocker through
                // m_150109_().m_36054_, followed by m_6596_ on the same object.
                theSlot.getStacks().setStackInSlot(i, ItemStack.f_41583_);
                unlocker.m_150109_().m_36054_(stack);
                unlocker.m_150109_().m_6596_();
                return true;
            }
        }
        return false;
    }
}
