// Stand-in for Minecraft's ShortTag (NBT short).
package net.minecraft.nbt;

import java.io.*;

public class ShortTag extends NumericTag {
    private final short v;
    ShortTag(short v) { this.v = v; }
    /**
     * Each call makes a new object here, while Minecraft reuses cached instances for small values.
     */
    public static ShortTag m_129258_(short v) { return new ShortTag(v); }
    public static ShortTag valueOf(short v) { return new ShortTag(v); }
    public byte m_7060_() { return 2; }
    public Number m_8103_() { return v; }
    public void write(DataOutput out) throws IOException { out.writeShort(v); }
    public String toString() { return v + "s"; }
}
