// Stand-in for Minecraft's LongTag (NBT long).
package net.minecraft.nbt;

import java.io.*;

public class LongTag extends NumericTag {
    private final long v;
    LongTag(long v) { this.v = v; }
    /**
     * Each call makes a new object here, while Minecraft reuses cached instances for small values.
     */
    public static LongTag m_128882_(long v) { return new LongTag(v); }
    public static LongTag valueOf(long v) { return new LongTag(v); }
    public byte m_7060_() { return 4; }
    public Number m_8103_() { return v; }
    public void write(DataOutput out) throws IOException { out.writeLong(v); }
    public String toString() { return v + "L"; }
}
