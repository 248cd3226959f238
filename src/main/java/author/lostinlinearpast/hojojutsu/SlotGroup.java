package author.lostinlinearpast.hojojutsu;

// Which model parts a group of worn restraints is drawn on.
public enum SlotGroup {
    HEAD, BODY_NOT_LEGS, BODY, CLOTHES
}
