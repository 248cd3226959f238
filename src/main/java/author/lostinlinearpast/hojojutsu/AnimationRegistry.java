/*
 * Builds a graph of pose animations in the hojojutsu namespace and returns it as a map keyed by
 * each animation's data key. buildAnimations works in two passes. First it creates one
 * AnimationBuilder per location constant, and setNext ties each transition clip to the configured
 * pose it leads into. Then it fills each builder's six follow-up slots with setNextPoses or
 * setPosesFrom. The second pass needs every builder to exist already, because the links form
 * cycles, such as kneelToStand and standToKneel naming each other. register puts each linked
 * builder into one static map, and buildAnimations returns that same map.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.data.GenericAnimationData;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * All state is static: the location constants and the shared map that register fills.
 */
public class AnimationRegistry {
    /**
     * Each constant names one animation whose path starts with am_, and each one gets exactly one
     * builder in buildAnimations.
     */
    public static final ResourceLocation kneelToStand = new ResourceLocation("hojojutsu", "am_kneel_to_stand");
    public static final ResourceLocation standToKneel = new ResourceLocation("hojojutsu", "am_stand_to_kneel");
    public static final ResourceLocation kneelSpreadToKneel = new ResourceLocation("hojojutsu", "am_kneel_spread_to_kneel");
    public static final ResourceLocation sitLegbendToKneel = new ResourceLocation("hojojutsu", "am_sit_legbend_to_kneel");

    public static final ResourceLocation kneelToSpread = new ResourceLocation("hojojutsu", "am_kneel_to_spread");
    public static final ResourceLocation backKneelToKneelSpread = new ResourceLocation("hojojutsu", "am_back_kneel_to_kneel_spread");
    public static final ResourceLocation backLyingToKneelSpread = new ResourceLocation("hojojutsu", "am_back_lying_to_kneel_spread");

    public static final ResourceLocation kneelToSit = new ResourceLocation("hojojutsu", "am_kneel_to_sit");

    public static final ResourceLocation sitLegToLegbend = new ResourceLocation("hojojutsu", "am_sit_leg_to_legbend");
    public static final ResourceLocation sitLegbendSpreadToLegbend = new ResourceLocation("hojojutsu", "am_sit_legbend_spread_to_legbend");
    public static final ResourceLocation sitLegbendToLeg = new ResourceLocation("hojojutsu", "am_sit_legbend_to_leg");
    public static final ResourceLocation lyingToSitLeg = new ResourceLocation("hojojutsu", "am_lying_to_sit_leg");
    public static final ResourceLocation sitLegSpreadToLeg = new ResourceLocation("hojojutsu", "am_sit_leg_spread_to_leg");
    public static final ResourceLocation sitLegbendToSpread = new ResourceLocation("hojojutsu", "am_sit_legbend_to_spread");
    public static final ResourceLocation sitLegSpreadToLegbendSpread = new ResourceLocation("hojojutsu", "am_sit_leg_spread_to_legbend_spread");
    public static final ResourceLocation sitLegbendSpreadToLegSpread = new ResourceLocation("hojojutsu", "am_sit_legbend_spread_to_leg_spread");
    public static final ResourceLocation sitLegToSpread = new ResourceLocation("hojojutsu", "am_sit_leg_to_spread");

    public static final ResourceLocation standToLying = new ResourceLocation("hojojutsu", "am_stand_to_lying");
    public static final ResourceLocation rightLyingToLying = new ResourceLocation("hojojutsu", "am_right_lying_to_lying");
    public static final ResourceLocation leftLyingToLying = new ResourceLocation("hojojutsu", "am_left_lying_to_lying");
    public static final ResourceLocation backKneelToLying = new ResourceLocation("hojojutsu", "am_back_kneel_to_lying");
    public static final ResourceLocation sitLegToLying = new ResourceLocation("hojojutsu", "am_sit_leg_to_lying");

    public static final ResourceLocation lyingToRightLying = new ResourceLocation("hojojutsu", "am_lying_to_right_lying");
    public static final ResourceLocation backLyingToRight = new ResourceLocation("hojojutsu", "am_back_lying_to_right");

    public static final ResourceLocation lyingToLeftLying = new ResourceLocation("hojojutsu", "am_lying_to_left_lying");
    public static final ResourceLocation backLyingToLeft = new ResourceLocation("hojojutsu", "am_back_lying_to_left");

    public static final ResourceLocation leftLyingToBack = new ResourceLocation("hojojutsu", "am_left_lying_to_back");
    public static final ResourceLocation rightLyingToBack = new ResourceLocation("hojojutsu", "am_right_lying_to_back");
    public static final ResourceLocation kneelSpreadToBackLying = new ResourceLocation("hojojutsu", "am_kneel_spread_to_back_lying");
    public static final ResourceLocation kneelSpreadToBackKneel = new ResourceLocation("hojojutsu", "am_kneel_spread_to_back_kneel");
    public static final ResourceLocation backKneelRightToHogTie = new ResourceLocation("hojojutsu", "am_backkneel_right_to_hog_tie");
    public static final ResourceLocation backKneelLeftToHogTie = new ResourceLocation("hojojutsu", "am_backkneel_left_to_hog_tie");
    public static final ResourceLocation hogTieRightToBackKneel = new ResourceLocation("hojojutsu", "am_hog_tie_right_to_backkneel");
    public static final ResourceLocation hogTieLeftToBackKneel = new ResourceLocation("hojojutsu", "am_hog_tie_left_to_backkneel");
    public static final ResourceLocation hogTieToBackLying = new ResourceLocation("hojojutsu", "am_hog_tie_to_back_lying");
    public static final ResourceLocation backLyingToHogTie = new ResourceLocation("hojojutsu", "am_back_lying_to_hog_tie");

    /**
     * One shared, mutable HashMap. buildAnimations returns this instance itself, not a copy, so a
     * caller that edits the returned map edits the registry.
     */
    private static final Map<ResourceLocation, AnimationBuilder> animations = new HashMap<>();

    /**
     * Nothing here clears the map first, so a second call adds fresh builders and replaces only
     * the entries whose keys match.
     */
    public static Map<ResourceLocation, AnimationBuilder> buildAnimations() {
        // kneelToStand gets no settings and no setNext link; other builders reach it only through
        // their follow-up slots.
        AnimationBuilder kneelToStandBuilder = AnimationBuilder.of(kneelToStand);
        // This is one of eight builders that carry their own height, camera, speed or lying-type
        // settings. Every setNext call below targets one of these eight, and each target is
        // declared above its transitions because a Java local can't be used before its
        // declaration.
        AnimationBuilder standToKneelBuilder = AnimationBuilder.of(standToKneel).setHeightModifier(0.8f).setSpeed(0.5f).setCamY(-0.3f);
        AnimationBuilder kneelSpreadToKneelBuilder = AnimationBuilder.of(kneelSpreadToKneel).setNext(
                standToKneelBuilder);
        AnimationBuilder sitLegbendToKneelBuilder = AnimationBuilder.of(sitLegbendToKneel).setNext(standToKneelBuilder);
        // Although kneelToSpread is chained to standToKneel here, it later gets its own
        // setNextPoses list instead of taking standToKneel's slots.
        AnimationBuilder kneelToSpreadBuilder = AnimationBuilder.of(kneelToSpread).setNext(standToKneelBuilder);
        AnimationBuilder backKneelToKneelSpreadBuilder = AnimationBuilder.of(backKneelToKneelSpread).setNext(
                standToKneelBuilder);
        AnimationBuilder backLyingToKneelSpreadBuilder = AnimationBuilder.of(backLyingToKneelSpread).setNext(
                standToKneelBuilder);
        // The second configured pose uses height modifier 0.5, camera Y -0.75 and speed 0.3, where
        // standToKneel uses 0.8, -0.3 and 0.5.
        AnimationBuilder kneelToSitBuilder = AnimationBuilder.of(kneelToSit).setHeightModifier(0.5f).setCamY(-0.75f).setSpeed(0.3f);
        AnimationBuilder sitLegToLegbendBuilder = AnimationBuilder.of(sitLegToLegbend).setNext(kneelToSitBuilder);
        AnimationBuilder sitLegbendSpreadToLegbendBuilder = AnimationBuilder.of(sitLegbendSpreadToLegbend).setNext(
                kneelToSitBuilder);
        AnimationBuilder sitLegbendToLegBuilder = AnimationBuilder.of(sitLegbendToLeg).setNext(kneelToSitBuilder);
        // lyingToSitLeg continues into kneelToSit through setNext, but its slots later come from
        // sitLegbendToLeg, so the builder it continues into and the one supplying its follow-ups
        // differ.
        AnimationBuilder lyingToSitLegBuilder = AnimationBuilder.of(lyingToSitLeg).setNext(kneelToSitBuilder);
        AnimationBuilder sitLegSpreadToLegBuilder = AnimationBuilder.of(sitLegSpreadToLeg).setNext(kneelToSitBuilder);
        AnimationBuilder sitLegbendToSpreadBuilder = AnimationBuilder.of(sitLegbendToSpread).setNext(kneelToSitBuilder);
        AnimationBuilder sitLegSpreadToLegbendSpreadBuilder = AnimationBuilder.of(sitLegSpreadToLegbendSpread)
                .setNext(kneelToSitBuilder);
        AnimationBuilder sitLegbendSpreadToLegSpreadBuilder = AnimationBuilder.of(sitLegbendSpreadToLegSpread)
                .setNext(kneelToSitBuilder);
        AnimationBuilder sitLegToSpreadBuilder = AnimationBuilder.of(sitLegToSpread).setNext(kneelToSitBuilder);
        // standToLying and the three lying poses built after it each use setSpeed(0.0f) with a
        // different LyingType (FRONT, RIGHT, LEFT, BACK). The lying transitions select one of them
        // only by naming its builder in setNext.
        AnimationBuilder standToLyingBuilder = AnimationBuilder.of(standToLying).setSpeed(0.0f).setLyingType(
                GenericAnimationData.LyingType.FRONT);
        AnimationBuilder rightLyingToLyingBuilder = AnimationBuilder.of(rightLyingToLying).setNext(standToLyingBuilder);
        AnimationBuilder leftLyingToLyingBuilder = AnimationBuilder.of(leftLyingToLying).setNext(standToLyingBuilder);
        AnimationBuilder backKneelToLyingBuilder = AnimationBuilder.of(backKneelToLying).setNext(standToLyingBuilder);
        AnimationBuilder sitLegToLyingBuilder = AnimationBuilder.of(sitLegToLying).setNext(standToLyingBuilder);
        AnimationBuilder lyingToRightLyingBuilder = AnimationBuilder.of(lyingToRightLying).setSpeed(0.0f).setLyingType(
                GenericAnimationData.LyingType.RIGHT);
        AnimationBuilder backLyingToRightBuilder = AnimationBuilder.of(backLyingToRight).setNext(lyingToRightLyingBuilder);
        AnimationBuilder lyingToLeftLyingBuilder = AnimationBuilder.of(lyingToLeftLying).setSpeed(0.0f).setLyingType(
                GenericAnimationData.LyingType.LEFT);
        AnimationBuilder backLyingToLeftBuilder = AnimationBuilder.of(backLyingToLeft).setNext(lyingToLeftLyingBuilder);
        AnimationBuilder leftLyingToBackBuilder = AnimationBuilder.of(leftLyingToBack).setSpeed(0.0f).setLyingType(
                GenericAnimationData.LyingType.BACK);
        AnimationBuilder rightLyingToBackBuilder = AnimationBuilder.of(rightLyingToBack).setNext(leftLyingToBackBuilder);
        AnimationBuilder kneelSpreadToBackLyingBuilder = AnimationBuilder.of(kneelSpreadToBackLying)
                .setNext(leftLyingToBackBuilder);
        AnimationBuilder hogTieToBackLyingBuilder = AnimationBuilder.of(hogTieToBackLying).setNext(leftLyingToBackBuilder);
        // kneelSpreadToBackKneel and backKneelRightToHogTie are the only builders given a camera
        // pitch, -110.0 and 70.0 respectively, and both use camera Y -1.2.
        AnimationBuilder kneelSpreadToBackKneelBuilder = AnimationBuilder.of(kneelSpreadToBackKneel).setSpeed(0.3f)
                .setHeightModifier(0.4f).setCamY(-1.2f).setCamPitch(-110.0f);
        AnimationBuilder hogTieRightToBackKneelBuilder = AnimationBuilder.of(hogTieRightToBackKneel)
                .setNext(kneelSpreadToBackKneelBuilder);
        AnimationBuilder hogTieLeftToBackKneelBuilder = AnimationBuilder.of(hogTieLeftToBackKneel)
                .setNext(kneelSpreadToBackKneelBuilder);
        // backKneelRightToHogTie is also the setNext target of backKneelLeftToHogTie and
        // backLyingToHogTie, so three hog-tie transitions continue into this one builder.
        AnimationBuilder backKneelRightToHogTieBuilder = AnimationBuilder.of(backKneelRightToHogTie).setSpeed(0.0f)
                .setHeightModifier(0.3f).setCamY(-1.2f).setCamPitch(70.0f);
        AnimationBuilder backKneelLeftToHogTieBuilder = AnimationBuilder.of(backKneelLeftToHogTie).setNext(
                backKneelRightToHogTieBuilder);
        AnimationBuilder backLyingToHogTieBuilder = AnimationBuilder.of(backLyingToHogTie).setNext(
                backKneelRightToHogTieBuilder);

        // link each pose to its follow-up poses and register it
        register(kneelToStandBuilder.setNextPoses(
                null,
                standToKneelBuilder,
                null,
                null,
                null,
                standToLyingBuilder
        ));
        // setNextPoses takes six positional slots, and null means no builder is given for a slot.
        // Here slots 3 and 4 both hold kneelToSpreadBuilder, so either slot yields the same
        // animation.
        register(standToKneelBuilder.setNextPoses(
                kneelToStandBuilder,
                kneelToSitBuilder,
                kneelToSpreadBuilder,
                kneelToSpreadBuilder,
                null,
                null
        ));
        // Each setPosesFrom call is given a builder whose setNextPoses call appears earlier in
        // this sequence. Moving an entry above its source would break that ordering.
        register(kneelSpreadToKneelBuilder.setPosesFrom(standToKneelBuilder));
        register(sitLegbendToKneelBuilder.setPosesFrom(standToKneelBuilder));
        // This is the only list with all six slots filled, and slots 2 and 6 both hold
        // kneelSpreadToBackKneelBuilder.
        register(kneelToSpreadBuilder.setNextPoses(
                kneelToStandBuilder,
                kneelSpreadToBackKneelBuilder,
                kneelSpreadToKneelBuilder,
                kneelSpreadToKneelBuilder,
                kneelSpreadToBackLyingBuilder,
                kneelSpreadToBackKneelBuilder
        ));
        // Both transitions into the spread kneel use setNext(standToKneel) but take their slots
        // from kneelToSpread, matching how kneelToSpread itself is split.
        register(backKneelToKneelSpreadBuilder.setPosesFrom(kneelToSpreadBuilder));
        register(backLyingToKneelSpreadBuilder.setPosesFrom(kneelToSpreadBuilder));
        // Worked trace: slot 2 of standToKneel gives kneelToSit, whose slot 2 gives
        // sitLegbendToLeg, whose slot 2 gives sitLegToLying. That transition continues into
        // standToLying and takes its slots, so three slot-2 steps from kneeling end at the
        // LyingType.FRONT builder.
        register(kneelToSitBuilder.setNextPoses(
                sitLegbendToKneelBuilder,
                sitLegbendToLegBuilder,
                sitLegbendToSpreadBuilder,
                sitLegbendToSpreadBuilder,
                null,
                null
        ));
        register(sitLegToLegbendBuilder.setPosesFrom(kneelToSitBuilder));
        register(sitLegbendSpreadToLegbendBuilder.setPosesFrom(kneelToSitBuilder));
        // sitLegbendToLeg and sitLegbendSpreadToLegSpread both hold sitLegToLyingBuilder in slot
        // 2, so both sitting variants share one way down to lying.
        register(sitLegbendToLegBuilder.setNextPoses(
                sitLegToLegbendBuilder,
                sitLegToLyingBuilder,
                sitLegToSpreadBuilder,
                sitLegToSpreadBuilder,
                null,
                null
        ));
        register(lyingToSitLegBuilder.setPosesFrom(sitLegbendToLegBuilder));
        register(sitLegSpreadToLegBuilder.setPosesFrom(sitLegbendToLegBuilder));
        // Slots 3 and 4 repeat one builder here, as in the other kneel and sit poses, while slots
        // 5 and 6 stay null.
        register(sitLegbendToSpreadBuilder.setNextPoses(
                sitLegbendToKneelBuilder,
                sitLegbendSpreadToLegSpreadBuilder,
                sitLegbendSpreadToLegbendBuilder,
                sitLegbendSpreadToLegbendBuilder,
                null,
                null
        ));
        register(sitLegSpreadToLegbendSpreadBuilder.setPosesFrom(sitLegbendToSpreadBuilder));
        register(sitLegbendSpreadToLegSpreadBuilder.setNextPoses(
                sitLegSpreadToLegbendSpreadBuilder,
                sitLegToLyingBuilder,
                sitLegSpreadToLegBuilder,
                sitLegSpreadToLegBuilder,
                null,
                null
        ));
        // sitLegToSpread is chained to kneelToSit, but its slots come from the spread-leg pose
        // registered just above.
        register(sitLegToSpreadBuilder.setPosesFrom(sitLegbendSpreadToLegSpreadBuilder));
        // The front lying pose fills only slots 1, 3 and 4. Slot 2 is null, so this pose has no
        // slot-2 follow-up.
        register(standToLyingBuilder.setNextPoses(
                lyingToSitLegBuilder,
                null,
                lyingToLeftLyingBuilder,
                lyingToRightLyingBuilder,
                null,
                null
        ));
        // All four transitions into front lying reuse standToLying's slots, so after any of them
        // the same three follow-ups apply.
        register(rightLyingToLyingBuilder.setPosesFrom(standToLyingBuilder));
        register(leftLyingToLyingBuilder.setPosesFrom(standToLyingBuilder));
        register(backKneelToLyingBuilder.setPosesFrom(standToLyingBuilder));
        register(sitLegToLyingBuilder.setPosesFrom(standToLyingBuilder));
        // The right and left lying poses fill slots 3 and 4 in opposite order. Right puts the
        // return to front lying in slot 3 and the move to back in slot 4; left puts the move to
        // back in slot 3 and the return in slot 4.
        register(lyingToRightLyingBuilder.setNextPoses(
                null,
                null,
                rightLyingToLyingBuilder,
                rightLyingToBackBuilder,
                null,
                null
        ));
        register(backLyingToRightBuilder.setPosesFrom(lyingToRightLyingBuilder));
        register(lyingToLeftLyingBuilder.setNextPoses(
                null,
                null,
                leftLyingToBackBuilder,
                leftLyingToLyingBuilder,
                null,
                null
        ));
        register(backLyingToLeftBuilder.setPosesFrom(lyingToLeftLyingBuilder));
        // Apart from kneelToSpread, this back-lying list is the only one with slot 5 set, here to
        // backLyingToHogTieBuilder.
        register(leftLyingToBackBuilder.setNextPoses(
                backLyingToKneelSpreadBuilder,
                null,
                backLyingToRightBuilder,
                backLyingToLeftBuilder,
                backLyingToHogTieBuilder,
                null
        ));
        // rightLyingToBack, kneelSpreadToBackLying and hogTieToBackLying all end in
        // leftLyingToBack's pose, so they share its five follow-ups.
        register(rightLyingToBackBuilder.setPosesFrom(leftLyingToBackBuilder));
        register(kneelSpreadToBackLyingBuilder.setPosesFrom(leftLyingToBackBuilder));
        register(hogTieToBackLyingBuilder.setPosesFrom(leftLyingToBackBuilder));
        // Slots 3 and 4 hold the left and right hog-tie transitions. Both continue through setNext
        // into backKneelRightToHogTieBuilder, so they reach one configured pose.
        register(kneelSpreadToBackKneelBuilder.setNextPoses(
                backKneelToKneelSpreadBuilder,
                backKneelToLyingBuilder,
                backKneelLeftToHogTieBuilder,
                backKneelRightToHogTieBuilder,
                null,
                null
        ));
        register(hogTieRightToBackKneelBuilder.setPosesFrom(kneelSpreadToBackKneelBuilder));
        register(hogTieLeftToBackKneelBuilder.setPosesFrom(kneelSpreadToBackKneelBuilder));
        // Slot 1 is null for the hog tie. Slot 2 goes back to lying, and slots 3 and 4 return to
        // the back kneel.
        register(backKneelRightToHogTieBuilder.setNextPoses(
                null,
                hogTieToBackLyingBuilder,
                hogTieLeftToBackKneelBuilder,
                hogTieRightToBackKneelBuilder,
                null,
                null
        ));
        // Both are registered after the hog-tie pose they take slots from, which keeps the
        // ordering described above.
        register(backKneelLeftToHogTieBuilder.setPosesFrom(backKneelRightToHogTieBuilder));
        register(backLyingToHogTieBuilder.setPosesFrom(backKneelRightToHogTieBuilder));

        return animations;
    }

    /**
     * The key is read from builder.getData().getKey(), not from the constant given to
     * AnimationBuilder.of. HashMap.put replaces an entry with an equal key, so two builders
     * yielding one key leave only the later one in the map.
     */
    private static void register(AnimationBuilder builder) {
        animations.put(builder.getData().getKey(), builder);
    }
}
