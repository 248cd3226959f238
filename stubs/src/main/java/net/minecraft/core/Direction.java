// Stand-in for Minecraft's Direction (the six block faces).
package net.minecraft.core;

public enum Direction {
    DOWN(1, "down", 0, -1, 0), UP(0, "up", 0, 1, 0), NORTH(3, "north", 0, 0, -1), SOUTH(2, "south", 0, 0, 1), WEST(5, "west", -1, 0, 0), EAST(4, "east", 1, 0, 0);
    private final int opposite, dx, dy, dz;
    private final String name;
    Direction(int opposite, String name, int dx, int dy, int dz) { this.opposite = opposite; this.name = name; this.dx = dx; this.dy = dy; this.dz = dz; }
    public int m_122411_() { return ordinal(); }
    public Direction m_122424_() { return values()[opposite]; }
    public int m_122429_() { return dx; }
    public int m_122430_() { return dy; }
    public int m_122431_() { return dz; }
    public String m_122433_() { return name; }
    public Direction m_122427_() { return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this); }; }
    /**
     * For UP or DOWN this throws with the clockwise message, unlike Minecraft, whose message names
     * the counter-clockwise turn.
     */
    public Direction m_122428_() { return m_122427_().m_122424_(); }
    public String toString() { return name; }
}
