package author.lostinlinearpast.hojojutsu;

// Which pose key direction was pressed with the pose key held.
public enum Direction {
    UP, DOWN, LEFT, RIGHT, FORWARD, BACK
}
