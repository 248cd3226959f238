// Stand-in for Minecraft's Tag (NBT element): type id, copy, SNBT text, binary I/O.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
    byte m_7060_();
    Tag m_6426_();
    void write(DataOutput out) throws IOException;
    default String m_7916_() { return toString(); }

    static Tag read(byte type, DataInput in, int depth) throws IOException {
        if (depth > 512) throw new IOException("NBT tree too deep");
        switch (type) {
            case 0: return EndTag.INSTANCE;
            case 1: return ByteTag.m_128266_(in.readByte());
            case 2: return ShortTag.m_129258_(in.readShort());
            case 3: return IntTag.m_128679_(in.readInt());
            case 4: return LongTag.m_128882_(in.readLong());
            case 5: return FloatTag.m_128566_(in.readFloat());
            case 6: return DoubleTag.m_128500_(in.readDouble());
            case 8: return StringTag.m_129297_(in.readUTF());
            case 9: {
                byte et = in.readByte(); int n = in.readInt(); ListTag l = new ListTag();
                for (int i = 0; i < n; i++) l.add(read(et, in, depth + 1));
                return l;
            }
            case 10: {
                CompoundTag c = new CompoundTag(); byte t;
                while ((t = in.readByte()) != 0) { String k = in.readUTF(); c.m_128365_(k, read(t, in, depth + 1)); }
                return c;
            }
            case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return new IntArrayTag(a); }
            // This stub fails here on byte arrays (type 7) and long arrays (type 12), unlike the
            // game, which reads both.
            default: throw new IOException("Invalid NBT tag type " + type);
        }
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) { if (c == '"' || c == '\\') b.append('\\'); b.append(c); }
        return b.append('"').toString();
    }
}
