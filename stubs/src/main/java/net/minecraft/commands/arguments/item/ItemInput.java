// Stand-in for Minecraft's ItemInput (an item id with optional NBT from a command).
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInput {
    public static final SimpleCommandExceptionType ERROR_STACK_TOO_BIG = new SimpleCommandExceptionType(new LiteralMessage("Stack too big"));
    private final Holder<Item> item;
    private final CompoundTag tag;
    public ItemInput(Holder<Item> item, CompoundTag tag) { this.item = item; this.tag = tag; }
    public Item m_120979_() { return item.m_203334_(); }
    public ItemStack m_120980_(int count, boolean allowOversized) throws CommandSyntaxException {
        ItemStack s = new ItemStack(m_120979_(), count);
        if (tag != null) s.m_41751_(tag.m_6426_());
        if (!allowOversized && count > s.m_41741_()) throw new CommandSyntaxException(ERROR_STACK_TOO_BIG, new LiteralMessage("Can't give more than " + s.m_41741_() + " of " + m_120988_()));
        return s;
    }
    public String m_120988_() { return ForgeRegistries.ITEMS.getKey(m_120979_()) + (tag == null ? "" : tag.toString()); }
    public String toString() { return m_120988_(); }
}
