// Stand-in for Minecraft's StringTag (NBT string).
package net.minecraft.nbt;

import java.io.*;

public class StringTag implements Tag {
    private final String v;
    private StringTag(String v) { this.v = v; }
    public static StringTag m_129297_(String v) { if (v == null) throw new NullPointerException("Null string not allowed"); return new StringTag(v); }
    public static StringTag valueOf(String v) { return m_129297_(v); }
    public byte m_7060_() { return 8; }
    public Tag m_6426_() { return this; }
    public void write(DataOutput out) throws IOException { out.writeUTF(v); }
    public String m_7916_() { return v; }
    public String toString() { return Tag.quote(v); }
    public boolean equals(Object o) { return o instanceof StringTag s && s.v.equals(v); }
    public int hashCode() { return v.hashCode(); }
}
