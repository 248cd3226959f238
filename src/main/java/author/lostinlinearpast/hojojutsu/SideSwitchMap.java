/*
 * Maps ConfigType ordinals to case numbers (COMMON to 1, SERVER to 2, CLIENT to 3) so an int
 * switch can branch on ConfigType. Slots left unset stay 0, and each store is guarded so that a
 * missing constant empties only its own slot.
 */
package author.lostinlinearpast.hojojutsu;

// Ordinal lookup table used by switches over ConfigType
class SideSwitchMap {
    static final int[] $SwitchMap$author$lostinlinearpast$hojojutsu$ConfigType = new int[ConfigType.values().length];

    static {
        try {
            $SwitchMap$author$lostinlinearpast$hojojutsu$ConfigType[ConfigType.COMMON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$author$lostinlinearpast$hojojutsu$ConfigType[ConfigType.SERVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$author$lostinlinearpast$hojojutsu$ConfigType[ConfigType.CLIENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
