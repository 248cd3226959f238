// Stand-in for Minecraft's FriendlyByteBuf: a self-contained growable byte buffer with the game's encodings.
package net.minecraft.network;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int reader, writer;

    public FriendlyByteBuf() {}
    public FriendlyByteBuf(byte[] bytes) { data = bytes.clone(); writer = bytes.length; }
    private void ensure(int n) { if (writer + n > data.length) data = java.util.Arrays.copyOf(data, Math.max(data.length * 2, writer + n)); }
    private void need(int n) { if (reader + n > writer) throw new IndexOutOfBoundsException("readerIndex(" + reader + ") + length(" + n + ") exceeds writerIndex(" + writer + "): " + this); }
    public int readableBytes() { return writer - reader; }
    public int readerIndex() { return reader; }
    public int writerIndex() { return writer; }
    public String toString() { return "FriendlyByteBuf(ridx: " + reader + ", widx: " + writer + ")"; }

    public FriendlyByteBuf writeByte(int b) { ensure(1); data[writer++] = (byte) b; return this; }
    public byte readByte() { need(1); return data[reader++]; }
    public FriendlyByteBuf writeBytes(byte[] b) { ensure(b.length); System.arraycopy(b, 0, data, writer, b.length); writer += b.length; return this; }
    public byte[] readBytes(int n) { need(n); byte[] b = java.util.Arrays.copyOfRange(data, reader, reader + n); reader += n; return b; }
    public FriendlyByteBuf writeBoolean(boolean b) { return writeByte(b ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }
    public FriendlyByteBuf writeShort(int v) { return writeByte(v >> 8).writeByte(v); }
    public short readShort() { return (short) ((readByte() & 0xFF) << 8 | readByte() & 0xFF); }
    public FriendlyByteBuf writeInt(int v) { return writeShort(v >> 16).writeShort(v); }
    public int readInt() { return (readShort() & 0xFFFF) << 16 | readShort() & 0xFFFF; }
    public FriendlyByteBuf writeLong(long v) { return writeInt((int) (v >> 32)).writeInt((int) v); }
    public long readLong() { return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL; }
    public FriendlyByteBuf writeFloat(float v) { return writeInt(Float.floatToIntBits(v)); }
    public float readFloat() { return Float.intBitsToFloat(readInt()); }
    public FriendlyByteBuf writeDouble(double v) { return writeLong(Double.doubleToLongBits(v)); }
    public double readDouble() { return Double.longBitsToDouble(readLong()); }

    public FriendlyByteBuf m_130130_(int v) { while ((v & ~0x7F) != 0) { writeByte(v & 0x7F | 0x80); v >>>= 7; } return writeByte(v); }
    public int m_130242_() {
        int v = 0, n = 0; byte b;
        do { b = readByte(); v |= (b & 0x7F) << n++ * 7; if (n > 5) throw new RuntimeException("VarInt too big"); } while ((b & 0x80) != 0);
        return v;
    }
    public FriendlyByteBuf m_130070_(String s) { return m_130072_(s, 32767); }
    public FriendlyByteBuf m_130072_(String s, int max) {
        if (s.length() > max) throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max " + max + ")");
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        if (b.length > max * 3) throw new IllegalArgumentException("String too big (was " + b.length + " bytes encoded, max " + max * 3 + ")");
        return m_130130_(b.length).writeBytes(b);
    }
    public String m_130277_() { return m_130136_(32767); }
    public String m_130136_(int max) {
        int n = m_130242_();
        if (n > max * 3) throw new IllegalArgumentException("The received encoded string buffer length is longer than maximum allowed (" + n + " > " + max * 3 + ")");
        if (n < 0) throw new IllegalArgumentException("The received encoded string buffer length is less than zero! Weird string!");
        String s = new String(readBytes(n), StandardCharsets.UTF_8);
        if (s.length() > max) throw new IllegalArgumentException("The received string length is longer than maximum allowed (" + s.length() + " > " + max + ")");
        return s;
    }
    public FriendlyByteBuf m_130077_(UUID u) { return writeLong(u.getMostSignificantBits()).writeLong(u.getLeastSignificantBits()); }
    public UUID m_130259_() { return new UUID(readLong(), readLong()); }
    public FriendlyByteBuf m_130085_(ResourceLocation r) { return m_130070_(r.toString()); }
    public ResourceLocation m_130281_() { return new ResourceLocation(m_130136_(32767)); }
    public FriendlyByteBuf m_130068_(Enum<?> e) { return m_130130_(e.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> c) { return c.getEnumConstants()[m_130242_()]; }
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        if (tag == null) return writeByte(0);
        try { ByteArrayOutputStream o = new ByteArrayOutputStream(); CompoundTag.writeNamed(tag, new DataOutputStream(o)); return writeBytes(o.toByteArray()); }
        catch (IOException e) { throw new RuntimeException("Failed to write NBT", e); }
    }
    /**
     * This stub applies no size limit, unlike the game, which reads network NBT through an
     * accounter capped at 2 MiB and fails above it.
     */
    public CompoundTag m_130260_() {
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(data, reader, writer - reader);
            CompoundTag t = CompoundTag.readNamed(new DataInputStream(in));
            reader = writer - in.available();
            return t;
        } catch (IOException e) { throw new RuntimeException("Failed to read NBT", e); }
    }
    public FriendlyByteBuf m_130055_(ItemStack s) {
        if (s.m_41619_()) return writeBoolean(false);
        // This stub sends the item as its registry name string, unlike the game, which sends a
        // numeric registry id as a VarInt, so the bytes differ.
        writeBoolean(true); m_130085_(ForgeRegistries.ITEMS.getKey(s.m_41720_())); writeByte(s.m_41613_());
        // This stub always sends the stack's whole tag, unlike the game, which sends only the
        // share tag, and only for damageable items or items that opt in.
        return m_130079_(s.m_41783_());
    }
    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(m_130281_()), readByte());
        s.m_41751_(m_130260_());
        return s;
    }
}
