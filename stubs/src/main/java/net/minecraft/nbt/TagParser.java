// Stand-in for Minecraft's TagParser (SNBT text -> NBT).
package net.minecraft.nbt;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.util.regex.Pattern;

public class TagParser {
    public static final SimpleCommandExceptionType ERROR_TRAILING_DATA = new SimpleCommandExceptionType(new LiteralMessage("Unexpected trailing data"));
    public static final SimpleCommandExceptionType ERROR_EXPECTED_KEY = new SimpleCommandExceptionType(new LiteralMessage("Expected key"));
    public static final SimpleCommandExceptionType ERROR_EXPECTED_VALUE = new SimpleCommandExceptionType(new LiteralMessage("Expected value"));
    public static final DynamicCommandExceptionType ERROR_INVALID_ARRAY = new DynamicCommandExceptionType(t -> new LiteralMessage("Invalid array type '" + t + "'"));
    private static final Pattern DOUBLE = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?d?", Pattern.CASE_INSENSITIVE);
    private final StringReader r;
    public TagParser(StringReader r) { this.r = r; }

    public static CompoundTag m_129359_(String s) throws CommandSyntaxException {
        TagParser p = new TagParser(new StringReader(s));
        CompoundTag c = p.m_129373_(); p.r.skipWhitespace();
        if (p.r.canRead()) throw ERROR_TRAILING_DATA.createWithContext(p.r);
        return c;
    }

    public CompoundTag m_129373_() throws CommandSyntaxException {
        CompoundTag c = new CompoundTag();
        expect('{'); r.skipWhitespace();
        while (r.canRead() && r.peek() != '}') {
            int start = r.getCursor(); r.skipWhitespace();
            if (!r.canRead()) throw ERROR_EXPECTED_KEY.createWithContext(r);
            String k = r.readString();
            if (k.isEmpty()) { r.setCursor(start); throw ERROR_EXPECTED_KEY.createWithContext(r); }
            expect(':'); c.m_128365_(k, readValue());
            if (!sep()) break;
            if (!r.canRead()) throw ERROR_EXPECTED_KEY.createWithContext(r);
        }
        expect('}');
        return c;
    }

    public Tag readValue() throws CommandSyntaxException {
        r.skipWhitespace();
        if (!r.canRead()) throw ERROR_EXPECTED_VALUE.createWithContext(r);
        char c = r.peek();
        if (c == '{') return m_129373_();
        if (c == '[') return readList();
        if (StringReader.isQuotedStringStart(c)) return StringTag.m_129297_(r.readQuotedString());
        String s = r.readUnquotedString();
        if (s.isEmpty()) throw ERROR_EXPECTED_VALUE.createWithContext(r);
        return typed(s);
    }

    private Tag typed(String s) {
        try {
            char last = Character.toLowerCase(s.charAt(s.length() - 1)); String body = s.substring(0, s.length() - 1);
            if (s.matches("[-+]?(?:0|[1-9][0-9]*)[bBsSlL]")) {
                if (last == 'b') return ByteTag.m_128266_(Byte.parseByte(body));
                if (last == 's') return ShortTag.m_129258_(Short.parseShort(body));
                return LongTag.m_128882_(Long.parseLong(body));
            }
            if (s.matches("[-+]?(?:0|[1-9][0-9]*)")) return IntTag.m_128679_(Integer.parseInt(s));
            if (s.matches("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?[fF]")) return FloatTag.m_128566_(Float.parseFloat(body));
            if (DOUBLE.matcher(s).matches()) return DoubleTag.m_128500_(Double.parseDouble(last == 'd' ? body : s));
        } catch (NumberFormatException ignored) {}
        if (s.equalsIgnoreCase("true")) return ByteTag.m_128266_((byte) 1);
        if (s.equalsIgnoreCase("false")) return ByteTag.m_128266_((byte) 0);
        return StringTag.m_129297_(s);
    }

    private Tag readList() throws CommandSyntaxException {
        expect('[');
        if (r.canRead(2) && !StringReader.isQuotedStringStart(r.peek()) && r.peek(1) == ';') {
            char t = r.read(); r.skip(); r.skipWhitespace();
            java.util.List<Number> vals = new java.util.ArrayList<>();
            while (r.canRead() && r.peek() != ']') {
                int at = r.getCursor(); Tag v = readValue();
                // This stub accepts any numeric tag and truncates it to an int, unlike the game,
                // which requires each element to have the array's own type.
                if (!(v instanceof NumericTag n)) { r.setCursor(at); throw ERROR_EXPECTED_VALUE.createWithContext(r); }
                vals.add(n.m_8103_());
                if (!sep()) break;
            }
            expect(']');
            // This stub builds only int arrays and checks the prefix after the closing bracket,
            // unlike the game, which also accepts B; and L; arrays and rejects an unknown prefix
            // before reading any values.
            if (t != 'I') throw ERROR_INVALID_ARRAY.createWithContext(r, String.valueOf(t));
            return new IntArrayTag(vals.stream().mapToInt(Number::intValue).toArray());
        }
        ListTag l = new ListTag(); r.skipWhitespace();
        while (r.canRead() && r.peek() != ']') {
            int at = r.getCursor(); Tag v = readValue();
            if (!l.add(v)) { r.setCursor(at); throw new SimpleCommandExceptionType(new LiteralMessage("Can't insert " + v.m_7060_() + " into list of " + l.m_7264_())).createWithContext(r); }
            if (!sep()) break;
        }
        expect(']');
        return l;
    }

    private boolean sep() { r.skipWhitespace(); if (r.canRead() && r.peek() == ',') { r.skip(); r.skipWhitespace(); return true; } return false; }
    private void expect(char c) throws CommandSyntaxException { r.skipWhitespace(); r.expect(c); }
}
