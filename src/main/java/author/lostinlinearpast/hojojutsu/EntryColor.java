package author.lostinlinearpast.hojojutsu;

// Colour of a tying progress bar; the index is its 8-pixel row in tying_bar.png.
public enum EntryColor {
    RED(0),
    YELLOW(1),
    GREEN(2),
    EMPTY(3);

    private final int index;

    EntryColor(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
