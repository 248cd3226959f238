// Stand-in for Minecraft's ByteTag (NBT byte).
package net.minecraft.nbt;

import java.io.*;

public class ByteTag extends NumericTag {
    private final byte v;
    ByteTag(byte v) { this.v = v; }
    /**
     * Each call makes a new object here, while Minecraft returns a cached instance for every byte
     * value, so == comparisons can differ.
     */
    public static ByteTag m_128266_(byte v) { return new ByteTag(v); }
    public static ByteTag valueOf(byte v) { return new ByteTag(v); }
    public byte m_7060_() { return 1; }
    public Number m_8103_() { return v; }
    public void write(DataOutput out) throws IOException { out.writeByte(v); }
    public String toString() { return v + "b"; }
}
