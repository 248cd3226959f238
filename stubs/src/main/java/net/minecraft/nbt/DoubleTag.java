// Stand-in for Minecraft's DoubleTag (NBT double).
package net.minecraft.nbt;

import java.io.*;

public class DoubleTag extends NumericTag {
    private final double v;
    DoubleTag(double v) { this.v = v; }
    public static DoubleTag m_128500_(double v) { return new DoubleTag(v); }
    public static DoubleTag valueOf(double v) { return new DoubleTag(v); }
    public byte m_7060_() { return 6; }
    public Number m_8103_() { return v; }
    public void write(DataOutput out) throws IOException { out.writeDouble(v); }
    public String toString() { return v + "d"; }
}
