// Stand-in for Minecraft's IntArrayTag (NBT int array; also how UUIDs are stored).
package net.minecraft.nbt;

import java.io.*;
import java.util.Arrays;

public class IntArrayTag implements Tag {
    private final int[] v;
    public IntArrayTag(int[] v) { this.v = v; }
    public int[] m_128648_() { return v; }
    public byte m_7060_() { return 11; }
    public Tag m_6426_() { return new IntArrayTag(v.clone()); }
    public void write(DataOutput out) throws IOException { out.writeInt(v.length); for (int i : v) out.writeInt(i); }
    public String toString() { StringBuilder b = new StringBuilder("[I;"); for (int i = 0; i < v.length; i++) b.append(i > 0 ? "," : "").append(v[i]); return b.append(']').toString(); }
    public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.v, v); }
    public int hashCode() { return Arrays.hashCode(v); }
}
