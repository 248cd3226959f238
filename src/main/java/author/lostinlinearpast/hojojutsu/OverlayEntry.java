/*
 * An immutable client-only value for one tying bar line. It holds the EntryColor that picks the
 * bar row, a progress value and an optional text.
 */
package author.lostinlinearpast.hojojutsu;

import javax.annotation.Nullable;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OverlayEntry {
    private final EntryColor color;
    private final float progress;
    /**
     * The text may be null, so getText callers must handle a missing label.
     */
    @Nullable
    private final String text;

    public OverlayEntry(EntryColor color, float progress, @Nullable String text) {
        this.color = color;
        this.progress = progress;
        this.text = text;
    }

    public EntryColor getColor() {
        return color;
    }

    public float getProgress() {
        return progress;
    }

    @Nullable
    public String getText() {
        return text;
    }
}
