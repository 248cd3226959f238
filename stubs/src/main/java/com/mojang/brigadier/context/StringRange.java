// Stand-in for brigadier's StringRange.
package com.mojang.brigadier.context;

public record StringRange(int start, int end) {
    public static StringRange at(int pos) { return new StringRange(pos, pos); }
    public static StringRange between(int s, int e) { return new StringRange(s, e); }
    public static StringRange encompassing(StringRange a, StringRange b) { return new StringRange(Math.min(a.start, b.start), Math.max(a.end, b.end)); }
    public int getStart() { return start; }
    public int getEnd() { return end; }
    public String get(String s) { return s.substring(start, end); }
    public boolean isEmpty() { return start == end; }
    public int getLength() { return end - start; }
}
