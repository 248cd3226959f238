// Stand-in for brigadier's StringReader (cursor over a command line).
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.*;

/**
 * Unlike brigadier's StringReader, this one does not implement ImmutableStringReader and has no
 * readLong or readFloat.
 */
public class StringReader {
    private final String string;
    private int cursor;
    public StringReader(StringReader other) { this.string = other.string; this.cursor = other.cursor; }
    public StringReader(String string) { this.string = string; }
    public String getString() { return string; }
    public void setCursor(int c) { cursor = c; }
    public int getRemainingLength() { return string.length() - cursor; }
    public int getTotalLength() { return string.length(); }
    public int getCursor() { return cursor; }
    public String getRead() { return string.substring(0, cursor); }
    public String getRemaining() { return string.substring(cursor); }
    public boolean canRead(int n) { return cursor + n <= string.length(); }
    public boolean canRead() { return canRead(1); }
    public char peek() { return string.charAt(cursor); }
    public char peek(int off) { return string.charAt(cursor + off); }
    public char read() { return string.charAt(cursor++); }
    public void skip() { cursor++; }
    public static boolean isAllowedNumber(char c) { return c >= '0' && c <= '9' || c == '.' || c == '-'; }
    public static boolean isQuotedStringStart(char c) { return c == '"' || c == '\''; }
    public static boolean isAllowedInUnquotedString(char c) { return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+'; }
    public void skipWhitespace() { while (canRead() && Character.isWhitespace(peek())) skip(); }
    private String readNumber() { int start = cursor; while (canRead() && isAllowedNumber(peek())) skip(); return string.substring(start, cursor); }
    public int readInt() throws CommandSyntaxException {
        int start = cursor; String n = readNumber();
        if (n.isEmpty()) throw BuiltInExceptions.READER_EXPECTED_INT.createWithContext(this);
        try { return Integer.parseInt(n); } catch (NumberFormatException e) { cursor = start; throw BuiltInExceptions.READER_INVALID_INT.createWithContext(this, n); }
    }
    public double readDouble() throws CommandSyntaxException {
        int start = cursor; String n = readNumber();
        if (n.isEmpty()) throw BuiltInExceptions.READER_EXPECTED_DOUBLE.createWithContext(this);
        try { return Double.parseDouble(n); } catch (NumberFormatException e) { cursor = start; throw BuiltInExceptions.READER_INVALID_DOUBLE.createWithContext(this, n); }
    }
    public String readUnquotedString() { int start = cursor; while (canRead() && isAllowedInUnquotedString(peek())) skip(); return string.substring(start, cursor); }
    public String readQuotedString() throws CommandSyntaxException {
        if (!canRead()) return "";
        char q = peek();
        if (!isQuotedStringStart(q)) throw BuiltInExceptions.READER_EXPECTED_START_OF_QUOTE.createWithContext(this);
        skip();
        return readStringUntil(q);
    }
    public String readStringUntil(char end) throws CommandSyntaxException {
        StringBuilder b = new StringBuilder(); boolean esc = false;
        while (canRead()) {
            char c = read();
            if (esc) {
                if (c == end || c == '\\') { b.append(c); esc = false; }
                else { cursor--; throw BuiltInExceptions.READER_INVALID_ESCAPE.createWithContext(this, String.valueOf(c)); }
            } else if (c == '\\') esc = true;
            else if (c == end) return b.toString();
            else b.append(c);
        }
        throw BuiltInExceptions.READER_EXPECTED_END_OF_QUOTE.createWithContext(this);
    }
    public String readString() throws CommandSyntaxException {
        if (!canRead()) return "";
        char n = peek();
        if (isQuotedStringStart(n)) { skip(); return readStringUntil(n); }
        return readUnquotedString();
    }
    public boolean readBoolean() throws CommandSyntaxException {
        int start = cursor; String v = readString();
        if (v.isEmpty()) throw BuiltInExceptions.READER_EXPECTED_BOOL.createWithContext(this);
        if (v.equals("true")) return true;
        if (v.equals("false")) return false;
        cursor = start; throw BuiltInExceptions.READER_INVALID_BOOL.createWithContext(this, v);
    }
    public void expect(char c) throws CommandSyntaxException {
        if (!canRead() || peek() != c) throw BuiltInExceptions.READER_EXPECTED_SYMBOL.createWithContext(this, String.valueOf(c));
        skip();
    }
}
