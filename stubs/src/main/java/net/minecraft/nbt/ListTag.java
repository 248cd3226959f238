// Stand-in for Minecraft's ListTag (NBT list of one element type).
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;
    public byte m_7060_() { return 9; }
    public byte m_7264_() { return type; }
    public Tag get(int i) { return list.get(i); }
    public int size() { return list.size(); }
    private boolean accepts(Tag t) { if (t.m_7060_() == 0) return false; if (type == 0) { type = t.m_7060_(); return true; } return type == t.m_7060_(); }
    public Tag set(int i, Tag t) { if (!accepts(t)) throw new UnsupportedOperationException("Trying to add tag of type " + t.m_7060_() + " to list of " + type); return list.set(i, t); }
    public void add(int i, Tag t) { if (!accepts(t)) throw new UnsupportedOperationException("Trying to add tag of type " + t.m_7060_() + " to list of " + type); list.add(i, t); }
    /**
     * A wrong-typed tag returns false here, unlike Minecraft's add, which throws
     * UnsupportedOperationException.
     */
    public boolean add(Tag t) { if (!accepts(t)) return false; list.add(t); return true; }
    public Tag remove(int i) { Tag t = list.remove(i); if (list.isEmpty()) type = 0; return t; }
    public CompoundTag m_128728_(int i) { return i >= 0 && i < size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public String m_128778_(int i) { if (i < 0 || i >= size()) return ""; Tag t = list.get(i); return t instanceof StringTag ? t.m_7916_() : t.toString(); }
    public ListTag m_6426_() { ListTag l = new ListTag(); for (Tag t : list) l.add(t.m_6426_()); return l; }
    public void write(DataOutput out) throws IOException { out.writeByte(list.isEmpty() ? 0 : type); out.writeInt(list.size()); for (Tag t : list) t.write(out); }
    public String toString() { StringBuilder b = new StringBuilder("["); for (int i = 0; i < list.size(); i++) b.append(i > 0 ? "," : "").append(list.get(i)); return b.append(']').toString(); }
    public boolean equals(Object o) { return o instanceof ListTag l && l.list.equals(list); }
    public int hashCode() { return list.hashCode(); }
}
