package author.lostinlinearpast.hojojutsu;

// A struggle arrow of the mini-game; the id is sent over the network, the icon index picks its cell in struggle_game.png.
public enum PatternType {
    UP("up", 0),
    LEFT("left", 1),
    DOWN("down", 2),
    RIGHT("right", 3);

    private final String name;
    private final int iconIndex;

    PatternType(String name, int iconIndex) {
        this.name = name;
        this.iconIndex = iconIndex;
    }

    public int getId() {
        return ordinal();
    }

    public String getName() {
        return name;
    }

    public int getIconIndex() {
        return iconIndex;
    }
}
