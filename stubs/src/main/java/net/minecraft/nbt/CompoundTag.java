// Stand-in for Minecraft's CompoundTag (NBT compound): typed get/put, copy, merge, SNBT text, binary I/O.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag implements Tag {
    /**
     * Keys keep insertion order for iteration and binary writes here, while Minecraft backs
     * compounds with a HashMap that does not keep that order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();
    public byte m_7060_() { return 10; }
    public Set<String> m_128431_() { return tags.keySet(); }
    public Tag m_128365_(String k, Tag v) { if (v == null) throw new NullPointerException("Invalid null NBT value with key " + k); return tags.put(k, v); }
    public void m_128344_(String k, byte v) { tags.put(k, ByteTag.m_128266_(v)); }
    public void m_128405_(String k, int v) { tags.put(k, IntTag.m_128679_(v)); }
    public void m_128356_(String k, long v) { tags.put(k, LongTag.m_128882_(v)); }
    public void m_128347_(String k, double v) { tags.put(k, DoubleTag.m_128500_(v)); }
    public void m_128359_(String k, String v) { tags.put(k, StringTag.m_129297_(v)); }
    public void m_128379_(String k, boolean v) { m_128344_(k, (byte) (v ? 1 : 0)); }
    public void m_128385_(String k, int[] v) { tags.put(k, new IntArrayTag(v)); }
    public void m_128362_(String k, UUID u) { tags.put(k, uuidTag(u)); }
    public Tag m_128423_(String k) { return tags.get(k); }
    public byte m_128435_(String k) { Tag t = tags.get(k); return t == null ? 0 : t.m_7060_(); }
    public boolean m_128441_(String k) { return tags.containsKey(k); }
    public boolean m_128425_(String k, int type) { byte t = m_128435_(k); return t == type || (type == 99 && t >= 1 && t <= 6); }
    public boolean m_128403_(String k) { return tags.get(k) instanceof IntArrayTag a && a.m_128648_().length == 4; }
    private NumericTag num(String k) { return tags.get(k) instanceof NumericTag n ? n : IntTag.m_128679_(0); }
    public byte m_128445_(String k) { return num(k).m_7063_(); }
    public int m_128451_(String k) { return num(k).m_7047_(); }
    public long m_128454_(String k) { return num(k).m_7046_(); }
    public double m_128459_(String k) { return num(k).m_7061_(); }
    public boolean m_128471_(String k) { return m_128445_(k) != 0; }
    public String m_128461_(String k) { return tags.get(k) instanceof StringTag s ? s.m_7916_() : ""; }
    public int[] m_128465_(String k) { return tags.get(k) instanceof IntArrayTag a ? a.m_128648_() : new int[0]; }
    public UUID m_128342_(String k) { return uuid(tags.get(k)); }
    public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String k, int type) { return tags.get(k) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag(); }
    public void m_128473_(String k) { tags.remove(k); }
    public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v.m_6426_())); return c; }
    public CompoundTag m_128391_(CompoundTag o) {
        o.tags.forEach((k, v) -> { if (v instanceof CompoundTag c && tags.get(k) instanceof CompoundTag mine) mine.m_128391_(c); else tags.put(k, v.m_6426_()); });
        return this;
    }

    public static IntArrayTag uuidTag(UUID u) {
        long m = u.getMostSignificantBits(), l = u.getLeastSignificantBits();
        return new IntArrayTag(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }
    public static UUID uuid(Tag t) {
        if (!(t instanceof IntArrayTag a) || a.m_128648_().length != 4) throw new IllegalArgumentException("Expected UUID-Tag to be of type IntArrayTag with 4 elements, but found " + t);
        int[] i = a.m_128648_();
        return new UUID((long) i[0] << 32 | i[1] & 0xFFFFFFFFL, (long) i[2] << 32 | i[3] & 0xFFFFFFFFL);
    }

    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) { out.writeByte(e.getValue().m_7060_()); out.writeUTF(e.getKey()); e.getValue().write(out); }
        out.writeByte(0);
    }
    public static void writeNamed(CompoundTag c, DataOutput out) throws IOException { out.writeByte(10); out.writeUTF(""); c.write(out); }
    /**
     * A leading end byte gives null here, while Minecraft's NbtIo.read throws IOException for any
     * root that is not a compound.
     */
    public static CompoundTag readNamed(DataInput in) throws IOException {
        byte t = in.readByte(); if (t == 0) return null;
        if (t != 10) throw new IOException("Root tag must be a named compound tag");
        in.readUTF(); return (CompoundTag) Tag.read(t, in, 0);
    }
    /**
     * Keys print in insertion order here, while Minecraft's SNBT text sorts compound keys.
     */
    public String toString() {
        StringBuilder b = new StringBuilder("{"); boolean first = true;
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            if (!first) b.append(','); first = false;
            String k = e.getKey(); b.append(k.matches("[A-Za-z0-9._+-]+") ? k : Tag.quote(k)).append(':').append(e.getValue());
        }
        return b.append('}').toString();
    }
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
}
