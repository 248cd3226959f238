// Stand-in for Curios' CuriosApi: data-driven slot types, per-entity curio inventories, equip/unequip/drop rules.
package top.theillusivec4.curios.api;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.NonNullList;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import top.theillusivec4.curios.api.event.CurioEquipEvent;
import top.theillusivec4.curios.api.type.capability.ICurio.DropRule;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public final class CuriosApi {
    public record SlotType(String id, int size, int order, DropRule dropRule) {}
    public static final Map<String, SlotType> SLOTS = new TreeMap<>();
    public static final Map<String, Set<String>> ENTITY_SLOTS = new HashMap<>();
    private static final Map<LivingEntity, Inventory> INVENTORIES = new WeakHashMap<>();

    // Host: contents of data/<ns>/curios/slots/<slotId>.json
    public static void loadSlot(String slotId, String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        SlotType old = o.has("replace") && o.get("replace").getAsBoolean() ? null : SLOTS.get(slotId);
        int size = o.has("size") ? o.get("size").getAsInt() : old != null ? old.size() : 1;
        String op = o.has("operation") ? o.get("operation").getAsString() : "SET";
        if (old != null && op.equals("ADD")) size += old.size();
        else if (old != null && op.equals("REMOVE")) size = Math.max(0, old.size() - size);
        else if (old != null && !o.has("replace")) size = Math.max(size, old.size());
        int order = o.has("order") ? o.get("order").getAsInt() : old != null ? old.order() : 1000;
        DropRule rule = o.has("drop_rule") ? DropRule.valueOf(o.get("drop_rule").getAsString()) : old != null ? old.dropRule() : DropRule.DEFAULT;
        SLOTS.put(slotId, new SlotType(slotId, size, order, rule));
    }

    // Host: contents of data/<ns>/curios/entities/<name>.json
    public static void loadEntities(String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        boolean replace = o.has("replace") && o.get("replace").getAsBoolean();
        for (JsonElement e : o.getAsJsonArray("entities")) {
            Set<String> set = ENTITY_SLOTS.computeIfAbsent(e.getAsString().replace("minecraft:", ""), k -> new LinkedHashSet<>());
            if (replace) set.clear();
            for (JsonElement s : o.getAsJsonArray("slots")) set.add(s.getAsString());
        }
    }

    public static Lazy<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        if (entity instanceof Player p && p.serverTwin != null) entity = p.serverTwin;
        // Only players get an inventory here, and each takes the slot list under the "player" key,
        // whereas Curios can give slots to any living entity type.
        if (!(entity instanceof Player)) return new Lazy<>(null);
        LivingEntity wearer = entity;
        return new Lazy<>(INVENTORIES.computeIfAbsent(wearer, Inventory::new));
    }

    // Equip as Curios does: first free slot whose CurioEquipEvent / ICurioItem.canEquip allows it, with the equip sound.
    public static boolean tryEquip(LivingEntity entity, ItemStack stack) {
        ICuriosItemHandler inv = getCuriosInventory(entity).resolve().orElse(null);
        if (inv == null || stack.m_41619_()) return false;
        List<ICurioStacksHandler> handlers = new ArrayList<>(inv.getCurios().values());
        handlers.sort(Comparator.comparingInt(h -> SLOTS.get(h.getIdentifier()).order()));
        for (ICurioStacksHandler h : handlers)
            for (int i = 0; i < h.getSlots(); i++) {
                if (!h.getStacks().getStackInSlot(i).m_41619_()) continue;
                SlotContext ctx = new SlotContext(h.getIdentifier(), inv.getWearer(), i, false, h.getRenders().get(i));
                CurioEquipEvent ev = new CurioEquipEvent(stack, ctx);
                MinecraftForge.EVENT_BUS.post(ev);
                boolean ok = ev.getResult() == Event.Result.ALLOW || ev.getResult() == Event.Result.DEFAULT
                        && stack.m_41720_() instanceof ICurioItem c && c.canEquip(ctx, stack);
                if (!ok) continue;
                if (stack.m_41720_() instanceof ICurioItem c) {
                    var sound = c.getEquipSound(ctx, stack);
                    LivingEntity w = inv.getWearer();
                    if (sound != null && sound.getSoundEvent() != null)
                        w.m_9236_().m_5594_(null, w.m_20097_(), sound.getSoundEvent(), SoundSource.NEUTRAL, sound.getVolume(), sound.getPitch());
                }
                h.getStacks().setStackInSlot(i, stack.m_41620_(1));
                return true;
            }
        return false;
    }

    // Take a stack out of a slot if ICurioItem.canUnequip allows it; EMPTY when refused or empty.
    public static ItemStack tryUnequip(LivingEntity entity, String identifier, int index) {
        ICuriosItemHandler inv = getCuriosInventory(entity).resolve().orElse(null);
        ICurioStacksHandler h = inv == null ? null : inv.getCurios().get(identifier);
        if (h == null || index >= h.getSlots()) return ItemStack.f_41583_;
        ItemStack stack = h.getStacks().getStackInSlot(index);
        SlotContext ctx = new SlotContext(identifier, inv.getWearer(), index, false, h.getRenders().get(index));
        if (stack.m_41619_() || stack.m_41720_() instanceof ICurioItem c && !c.canUnequip(ctx, stack)) return ItemStack.f_41583_;
        h.getStacks().setStackInSlot(index, ItemStack.f_41583_);
        return stack;
    }

    // On death: applies each stack's drop rule (item rule, else the slot type's); returns the stacks dropped.
    public static List<ItemStack> dropOnDeath(LivingEntity entity, DamageSource source, int looting, boolean recentlyHit) {
        List<ItemStack> drops = new ArrayList<>();
        getCuriosInventory(entity).ifPresent(inv -> inv.getCurios().values().forEach(h -> {
            for (int i = 0; i < h.getSlots(); i++) {
                ItemStack stack = h.getStacks().getStackInSlot(i);
                if (stack.m_41619_()) continue;
                DropRule rule = stack.m_41720_() instanceof ICurioItem c ? c.getDropRule(new SlotContext(h.getIdentifier(), inv.getWearer(), i, false, h.getRenders().get(i)), source, looting, recentlyHit, stack) : DropRule.DEFAULT;
                if (rule == DropRule.DEFAULT) rule = SLOTS.get(h.getIdentifier()).dropRule();
                if (rule == DropRule.ALWAYS_KEEP) continue;
                h.getStacks().setStackInSlot(i, ItemStack.f_41583_);
                if (rule != DropRule.DESTROY) drops.add(stack);
            }
        }));
        return drops;
    }

    // Stands in for Forge's LazyOptional as Curios returns it.
    public static final class Lazy<T> {
        private final T value;
        Lazy(T value) { this.value = value; }
        public <U> Lazy<U> map(Function<? super T, ? extends U> f) { return new Lazy<>(value == null ? null : f.apply(value)); }
        public Optional<T> resolve() { return Optional.ofNullable(value); }
        public T orElse(T other) { return value != null ? value : other; }
        public boolean isPresent() { return value != null; }
        public void ifPresent(java.util.function.Consumer<? super T> c) { if (value != null) c.accept(value); }
    }

    static final class Inventory implements ICuriosItemHandler {
        final LivingEntity wearer;
        final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();
        Inventory(LivingEntity wearer) {
            this.wearer = wearer;
            for (String id : ENTITY_SLOTS.getOrDefault("player", Set.of())) {
                SlotType t = SLOTS.get(id);
                if (t != null) curios.put(id, new Handler(id, t.size()));
            }
        }
        public Map<String, ICurioStacksHandler> getCurios() { return curios; }
        public LivingEntity getWearer() { return wearer; }

        final class Handler implements ICurioStacksHandler, IDynamicStackHandler {
            final String id; final ItemStack[] stacks; final NonNullList<Boolean> renders;
            Handler(String id, int size) { this.id = id; stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.f_41583_); renders = NonNullList.m_122780_(size, true); }
            public IDynamicStackHandler getStacks() { return this; }
            public NonNullList<Boolean> getRenders() { return renders; }
            public int getSlots() { return stacks.length; }
            public String getIdentifier() { return id; }
            public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
            // Curios notices a changed slot and calls onUnequip for the old stack, onEquip for the new one.
            public void setStackInSlot(int slot, ItemStack stack) {
                ItemStack prev = stacks[slot];
                stacks[slot] = stack;
                if (prev == stack || prev.m_41619_() && stack.m_41619_()) return;
                SlotContext ctx = new SlotContext(id, wearer, slot, false, renders.get(slot));
                if (!prev.m_41619_() && prev.m_41720_() instanceof ICurioItem c) c.onUnequip(ctx, stack, prev);
                if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem c) c.onEquip(ctx, prev, stack);
            }
        }
    }
}
