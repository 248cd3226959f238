// Stand-in for Minecraft's IntTag (NBT int).
package net.minecraft.nbt;

import java.io.*;

public class IntTag extends NumericTag {
    private final int v;
    IntTag(int v) { this.v = v; }
    /**
     * Each call makes a new object here, while Minecraft reuses cached instances for small values,
     * so == comparisons can differ.
     */
    public static IntTag m_128679_(int v) { return new IntTag(v); }
    public static IntTag valueOf(int v) { return new IntTag(v); }
    public byte m_7060_() { return 3; }
    public Number m_8103_() { return v; }
    public void write(DataOutput out) throws IOException { out.writeInt(v); }
    public String toString() { return v + ""; }
}
