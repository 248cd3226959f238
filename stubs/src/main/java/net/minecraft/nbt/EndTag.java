// Stand-in for Minecraft's EndTag (NBT terminator).
package net.minecraft.nbt;

import java.io.DataOutput;

public class EndTag implements Tag {
    public static final EndTag INSTANCE = new EndTag();
    public byte m_7060_() { return 0; }
    public Tag m_6426_() { return this; }
    public void write(DataOutput out) {}
    public String toString() { return "END"; }
}
