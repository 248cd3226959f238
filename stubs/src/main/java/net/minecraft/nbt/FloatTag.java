// Stand-in for Minecraft's FloatTag (NBT float).
package net.minecraft.nbt;

import java.io.*;

public class FloatTag extends NumericTag {
    private final float v;
    FloatTag(float v) { this.v = v; }
    public static FloatTag m_128566_(float v) { return new FloatTag(v); }
    public static FloatTag valueOf(float v) { return new FloatTag(v); }
    public byte m_7060_() { return 5; }
    public Number m_8103_() { return v; }
    public void write(DataOutput out) throws IOException { out.writeFloat(v); }
    public String toString() { return v + "f"; }
}
