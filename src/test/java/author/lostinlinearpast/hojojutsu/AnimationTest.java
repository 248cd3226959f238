/*
 * Runs in-process scenarios through HostTestBase with two players, in a fixed order. The order
 * matters because later tests rely on state that earlier ones leave, such as Bob staying tied from
 * the second test onward. Each test drives keys, ticks and commands through play, then reads back
 * the "show" output.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import com.melvivo.sccore.animation.AnimationApi;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AnimationTest extends HostTestBase {
    /**
     * Keeps only the text after "movement input: " up to the end of that line; (?s) lets .* span
     * newlines, so the whole output is replaced by that one line.
     */
    static String input(String out) { return out.replaceAll("(?s).*movement input: ([^\n]*).*", "$1"); }

    @BeforeAll
    static void join() { start("Alice", "Bob"); }

    @Test @Order(1)
    void bindPoseAndStruggleAnimationsAreRegisteredOnTheirLayersAtBoot() {
        // Each layer id must map to the number shown: 50, 51 or 52.
        assertEquals(Map.of(HojoAnimations.STRUGGLE_LAYER_ID, 50, HojoAnimations.BIND_LAYER_ID, 51, HojoAnimations.POSE_LAYER_ID, 52), AnimationApi.LAYERS);
        for (var kind : java.util.List.of(HojoAnimations.bindAnimations, HojoAnimations.poseAnimations, HojoAnimations.struggleAnimations)) {
            assertFalse(kind.isEmpty());
            // assertSame requires the registry to hold the very same data object that each
            // animation exposes, not an equal copy.
            kind.forEach((key, anim) -> assertSame(anim.getData(), AnimationApi.ANIMATIONS.get(key), key.toString()));
        }
        for (String name : new String[]{"am_arms_tied", "am_stand_to_lying", "am_lying_to_left_lying", "am_struggle_up", "am_struggle_collar"})
            assertTrue(AnimationApi.ANIMATIONS.containsKey(new ResourceLocation("hojojutsu", name)), name);
    }

    @Test @Order(2)
    void aBoundPlayerCannotJump() {
        // Baseline for the untied player: jump passes through.
        assertEquals("forward=1.0 left=0.0 jump=true sneak=false", input(play("as Bob", "key key.forward down", "key key.jump down", "tick", "show Bob")));
        play("key key.forward up", "key key.jump up", "as Alice", "/hj tie Bob binds hojojutsu:black_ropes", "tick", "as Bob");
        // After Alice ties Bob, the same keys leave jump false while forward stays 1.0.
        String out = play("key key.forward down", "key key.jump down", "tick", "show Bob", "key key.forward up", "key key.jump up");
        assertTrue(out.contains("hojojutsu:bind_layer=Playing[animation=hojojutsu:am_arms_tied"), out);
        assertEquals("forward=1.0 left=0.0 jump=false sneak=false", input(out));
    }

    @Test @Order(3)
    void aStruggleKeyPlaysTheStruggleAnimationOnItsLayer() {
        String out = play("key G down", "tick", "key UP tap", "tick", "show Bob", "key G up", "tick");
        assertTrue(out.contains("hojojutsu:struggle_layer=Playing[animation=hojojutsu:am_struggle_up"), out);
        // Splitting into three pieces means the animation name occurs twice in the output.
        assertEquals(3, out.split("am_struggle_up").length, out);
    }

    @Test @Order(4)
    void aLyingPoseTurnsTheMovementInput() {
        // Holding Y while pressing back starts stand_to_lying; once lying, pressing forward yields
        // forward=0.0.
        String out = play("tick 40", "key Y down", "key key.back down", "key key.back up", "key Y up", "tick 30", "key key.forward down", "tick", "show Bob", "key key.forward up");
        assertTrue(out.contains("hojojutsu:pose_layer=Playing[animation=hojojutsu:am_stand_to_lying"), out);
        assertEquals("forward=0.0 left=0.0 jump=false sneak=false", input(out));
        // From lying, Y with left turns Bob to left lying, and the forward key now comes through
        // as left=1.0.
        out = play("key Y down", "key key.left down", "key key.left up", "key Y up", "tick 30", "key key.forward down", "tick", "show Bob", "key key.forward up");
        assertTrue(out.contains("hojojutsu:pose_layer=Playing[animation=hojojutsu:am_lying_to_left_lying"), out);
        assertEquals("forward=0.0 left=1.0 jump=false sneak=false", input(out));
    }
}
