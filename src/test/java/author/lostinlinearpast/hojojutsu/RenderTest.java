/*
 * Renders players with the host's render command and reads its text dump of model parts, render
 * types and textures. It checks the parts each worn item's texture covers, legs left undrawn when
 * binds leave them free, the collar name replacing the name tag, first-person hands hidden while
 * tied, the straitjacket's GeckoLib model, and the colour mark's tint. The six tests share one
 * session from @BeforeAll and run in @Order, each building on the restraints the last left.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RenderTest extends HostTestBase {
    // The model parts drawn (visible) with a texture, in order.
    static List<String> parts(String out, String texture) {
        // Keeps lines ending in the visible translucent render type with this texture and takes
        // the third word, e.g. "model part head visible=true ..." gives "head".
        return Arrays.stream(out.split("\n")).filter(l -> l.endsWith(" visible=true entity_translucent " + texture))
                .map(l -> l.trim().split(" ")[2]).toList();
    }

    @BeforeAll
    static void join() { start("Alice", "Bob", "Carol"); }

    @Test @Order(1)
    void wornRestraintsAreDrawnInTheirSlotGroups() {
        String out = play("/hj tie Bob gag hojojutsu:black_ball_gag", "/hj tie Bob blindfold hojojutsu:black_cloth_blindfold",
                "/hj tie Bob binds hojojutsu:black_ropes", "/hj tie Bob collar hojojutsu:collar", "render Bob");
        // Bob's own body is still drawn with the default wide skin.
        assertTrue(out.contains("player Bob (default model)\n  model part head visible=true entity_cutout_no_cull minecraft:textures/entity/player/wide/steve.png"), out);
        assertEquals(List.of("head", "hat"), parts(out, "hojojutsu:textures/models/bondage/black_ball_gag.png"));
        assertEquals(List.of("head", "hat"), parts(out, "hojojutsu:textures/models/bondage/black_cloth_blindfold.png"));
        List<String> body = List.of("body", "right_arm", "left_arm", "right_leg", "left_leg");
        assertEquals(body, parts(out, "hojojutsu:textures/models/bondage/black_ropes.png"));
        assertEquals(body, parts(out, "hojojutsu:textures/models/bondage/collar.png"));
        // The blindfold is drawn before the gag, and the gag before the ropes.
        assertTrue(out.indexOf("black_cloth_blindfold.png") < out.indexOf("black_ball_gag.png") && out.indexOf("black_ball_gag.png") < out.indexOf("black_ropes.png"), out);
        // The name tag is the last thing drawn.
        assertTrue(out.endsWith("name tag \"Bob\""), out);
    }

    @Test @Order(2)
    void bindsWithoutTiedLegsAreDrawnWithoutTheLegs() {
        // Alice reties Bob with ropes whose bindLegs is false, using two uses of 100.
        String out = play("/hj untie Bob binds", "hold hojojutsu:black_ropes", "/hj bind bindLegs false", "look Bob", "use 100", "use 100", "render Bob");
        assertEquals(List.of("body", "right_arm", "left_arm"), parts(out, "hojojutsu:textures/models/bondage/black_ropes.png"), out);
    }

    @Test @Order(3)
    void theCollarNameReplacesTheNameTag() {
        play("/hj untie Bob collar");
        // Rendering Alice from Bob's side checks that only the collar wearer's tag changes.
        String out = play("hold hojojutsu:collar", "/hj collar setName Kitty", "look Bob", "use 100", "use 100", "render Bob", "as Bob", "render Alice", "as Alice");
        assertTrue(out.contains("name tag \"§6Kitty\""), out);
        assertTrue(out.contains("name tag \"Alice\""), out);
        // Bob's own name is no longer drawn.
        assertFalse(out.contains("name tag \"Bob\""), out);
    }

    @Test @Order(4)
    void handsAreHiddenInFirstPersonOnlyWhileTied() {
        // Bob is still bound, so his first-person hand is hidden.
        assertTrue(play("as Bob", "render Bob").contains("hand MAIN_HAND hidden"));
        // With only the collar left, the hand is drawn again.
        String collarOnly = play("as Alice", "/hj untie Bob binds", "as Bob", "render Bob");
        assertTrue(collarOnly.contains("hand MAIN_HAND empty"), collarOnly);
        String free = play("as Alice", "render Alice");
        assertTrue(free.contains("hand MAIN_HAND empty"), free);
        assertFalse(free.contains("hidden"), free);
    }

    @Test @Order(5)
    void aStraitjacketHidesTheArmsAndDrawsItsGeckoLibModel() {
        String out = play("/hj tie Carol binds hojojutsu:straitjacket", "render Carol");
        // The straitjacket hides both arms and both sleeves.
        for (String part : List.of("right_arm", "left_arm", "right_sleeve", "left_sleeve")) assertTrue(out.contains("model part " + part + " visible=false\n"), out);
        assertTrue(out.contains("model part body visible=true entity_cutout_no_cull"), out);
        // No translucent part uses the straitjacket texture, and it is drawn as exactly one CHEST
        // geo armor line.
        assertEquals(List.of(), parts(out, "hojojutsu:textures/models/bondage/straitjacket.png"), out);
        // Splitting with limit -1 keeps trailing pieces, so the piece count minus one is the
        // number of matches.
        assertEquals(1, out.split("\n  geo armor CHEST model hojojutsu:geo/straitjacket.geo.json texture hojojutsu:textures/models/bondage/straitjacket.png\n", -1).length - 1, out);
        assertTrue(play("render Bob").contains("model part right_arm visible=true entity_cutout_no_cull"));
    }

    @Test @Order(6)
    void colorMarkIsTintedFromItsData() {
        String out = play("hold hojojutsu:color_mark{owner:\"Bob\"}", "hold off hojojutsu:color_mark{owner:\"Carol\"}", "render Alice");
        // Pulls the tint hex from the output. If the pattern is missing, replaceAll returns the
        // whole output, which then fails the check below.
        String main = out.replaceAll("(?s).*hand MAIN_HAND holding 1 hojojutsu:color_mark tint #(\\w+).*", "$1");
        String off = out.replaceAll("(?s).*hand OFF_HAND holding 1 hojojutsu:color_mark tint #(\\w+).*", "$1");
        // Both tints are opaque (FF alpha) and differ between owners.
        assertTrue(main.matches("FF\\w{6}") && off.matches("FF\\w{6}") && !main.equals(off), out);
        // The same owner always gives the same tint.
        assertTrue(play("hold off hojojutsu:color_mark{owner:\"Bob\"}", "render Alice").contains("OFF_HAND holding 1 hojojutsu:color_mark tint #" + main));
        // A collar carries no tint suffix.
        assertTrue(play("hold off hojojutsu:collar", "render Alice").endsWith("OFF_HAND holding 1 hojojutsu:collar"));
    }
}
