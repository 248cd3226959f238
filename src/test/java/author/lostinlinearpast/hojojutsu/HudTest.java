/*
 * Checks the HUD by reading the draw calls that the screen command prints. It covers the tying
 * bar, the struggle mini game and the blindfold overlay, in order, because ties, positions and key
 * state carry from one test to the next. Each blit line gives texture, position, size and texture
 * offset, and the uv offset picks which bar piece is drawn.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HudTest extends HostTestBase {
    /**
     * Shared prefix of every tying-bar draw, followed by the position and size.
     */
    static final String BAR = "blit hojojutsu:textures/gui/tying_bar.png ";

    @Test @Order(1)
    void tyingBarsShowOwnPartnersAndTightness() {
        start("Alice", "Bob", "Carol");
        String out = play("move 1 0 0", "look Bob", "hold hojojutsu:black_ropes", "use 5", "screen");
        // While using ropes on Bob, Alice sees a 102-wide frame at uv 0,24 and a 4-wide fill at uv
        // 0,8, labelled with Bob's name.
        assertTrue(out.contains(BAR + "162,182 102x8 uv 0,24\n  " + BAR + "162,182 4x8 uv 0,8\n  text \"Bob\""), out);
        out = play("as Bob", "screen");
        // The bound side sees its own 4-wide bar at uv 0,0 with no label.
        assertTrue(out.contains(BAR + "162,182 4x8 uv 0,0") && !out.contains("text \""), out);
        // After the tie, holding G for 10 ticks raises the bar to width 10 at uv 0,16 and moves it
        // up from 182 to 173. Bob's label then reads 10/100.
        play("as Alice", "/hj tie Bob binds hojojutsu:black_ropes", "key G down", "tick 10", "key G up");
        out = play("screen");
        assertTrue(out.contains(BAR + "162,173 10x8 uv 0,16\n  text \"Bob\" 204,173"), out);
        out = play("as Bob", "screen");
        assertTrue(out.contains(BAR + "162,173 10x8 uv 0,16\n  text \"10/100\""), out);
    }

    @Test @Order(2)
    void radiusModeListsOnlyPlayersTheViewerBindsWithinRange() {
        String out = play("as Alice", "look none", "screen");
        // The bar stays visible for Bob after looking away, because radius mode lists bound
        // players nearby.
        assertTrue(out.contains(BAR + "162,182 4x8 uv 0,8\n  text \"Bob\""), out);
        // Moving 30 along x takes Bob out of the radius.
        assertFalse(play("move 30 0 0", "screen").contains("uv 0,8"), "out of the radius");
        // Carol is near Bob but did not tie him, so she gets no bar.
        assertFalse(play("as Carol", "move 1 0 0", "screen").contains("uv 0,8"), "Carol is not the binder");
        play("as Alice", "move 1 0 0", "/hj config client radiusTyingBar false");
        // With radius mode off, only a looked-at player gets a bar.
        assertFalse(play("screen").contains("uv 0,8"), "only the looked-at player without the radius");
        assertTrue(play("look Bob", "screen").contains("uv 0,8\n  text \"Bob\""));
        play("/hj config client radiusTyingBar true", "/hj untie Bob");
    }

    @Test @Order(3)
    void struggleMiniGameShowsArrowsHitsAndPoints() {
        String out = play("/hj tie Alice binds hojojutsu:black_ropes", "tick", "key G", "tick 3", "screen");
        // Pressing G while tied opens the mini game, drawn as an overlay with a 32x32 centre piece
        // at uv 128,96.
        assertTrue(out.contains("overlay hojojutsu:hojojutsu_mini_game\n  blit hojojutsu:textures/gui/struggle_game.png 197,150 32x32 uv 128,96"), out);
        // At least ten arrows are drawn from the top row of the sheet.
        assertTrue(out.split("32x32 uv (0|32|64|96),0 ").length - 1 >= 10, out);
        String hit = null, miss = null;
        // Sorts the pattern types by whether they match Alice's current pattern. The loop keeps
        // the last matching and the last non-matching name as the keys to press.
        for (PatternType t : PatternType.values())
            if (PatternManager.matchesPattern(host.server.m_6846_().m_11255_("Alice").m_20148_(), t.getId())) hit = t.getName(); else miss = t.getName();
        out = play("key " + hit, "tick", "screen");
        // A hit shows +5 in green, and the hit arrow is drawn from the uv row at 32 with its y
        // changed.
        assertTrue(out.contains("text \"+5\" 207,") && out.contains("#55FF55"), out);
        assertTrue(out.matches("(?s).*197,1\\d\\d 32x32 uv \\d+,32 .*"), "the hit arrow rises: " + out);
        // Clears Alice's pattern state before the miss is pressed.
        PatternManager.clearPlayer(host.server.m_6846_().m_11255_("Alice").m_20148_());
        out = play("key " + miss, "tick", "screen");
        // A miss shows -3 in red and the centre piece switches to uv 160,96.
        assertTrue(out.contains("text \"-3\"") && out.contains("#FF5555") && out.contains("uv 160,96"), out);
        // A second G press closes the mini game.
        assertFalse(play("key G", "tick", "screen").contains("hojojutsu_mini_game"));
        play("/hj untie Alice");
    }

    @Test @Order(4)
    void blindfoldCoversTheScreenAtTheConfiguredAlpha() {
        assertFalse(play("screen").contains("blindfold"));
        // Full-screen 427x240 cover with a white tint. Only the alpha value at the end changes.
        String cover = "blit hojojutsu:textures/gui/blindfold.png 0,0 427x240 uv 0,0 of 427x240 tint 1.00,1.00,1.00 alpha ";
        String out = play("/hj tie Alice blindfold hojojutsu:black_cloth_blindfold", "screen");
        // The default alpha is 0.75. Setting blindfoldAlpha to 90 draws at 0.90, and untying
        // removes the overlay.
        assertTrue(out.contains("overlay hojojutsu:blindfold_overlay\n  " + cover + "0.75"), out);
        out = play("/hj config client blindfoldAlpha 90", "screen");
        assertTrue(out.contains(cover + "0.90"), out);
        assertFalse(play("/hj untie Alice", "screen").contains("blindfold"));
    }
}
