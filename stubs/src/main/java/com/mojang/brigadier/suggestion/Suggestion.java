// Stand-in for brigadier's Suggestion (one completion).
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.context.StringRange;

public class Suggestion implements Comparable<Suggestion> {
    private final StringRange range;
    private final String text;
    private final Message tooltip;
    public Suggestion(StringRange range, String text) { this(range, text, null); }
    public Suggestion(StringRange range, String text, Message tooltip) { this.range = range; this.text = text; this.tooltip = tooltip; }
    public StringRange getRange() { return range; }
    public String getText() { return text; }
    public Message getTooltip() { return tooltip; }
    public int compareTo(Suggestion o) { return text.compareTo(o.text); }
    /**
     * Returns only the text; brigadier's toString also lists the range and tooltip.
     */
    public String toString() { return text; }
}
