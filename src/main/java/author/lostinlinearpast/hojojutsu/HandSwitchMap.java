/*
 * Maps each InteractionHand ordinal to a case number (OFF_HAND to 1, MAIN_HAND to 2) so an int
 * switch can branch on the hand; slots left unset stay 0.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.world.InteractionHand;

// Ordinal lookup table used by switches over InteractionHand
class HandSwitchMap {
    static final int[] $SwitchMap$net$minecraft$world$InteractionHand = new int[InteractionHand.values().length];

    static {
        // Each store has its own try, so a missing constant raising NoSuchFieldError empties only
        // its own slot.
        try {
            $SwitchMap$net$minecraft$world$InteractionHand[InteractionHand.OFF_HAND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$minecraft$world$InteractionHand[InteractionHand.MAIN_HAND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
