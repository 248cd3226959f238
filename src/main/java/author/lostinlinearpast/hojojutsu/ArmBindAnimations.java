/*
 * Defines nine fixed resource ids under the hojojutsu namespace for arm-binding poses.
 * armBindAnimations pairs each id with an AnimationBuilder, and it is the only code here that runs
 * beyond the constant initialisers.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ArmBindAnimations {
    public static final ResourceLocation ARMBINDER = new ResourceLocation("hojojutsu", "am_arms_armbinder");
    public static final ResourceLocation BAG1 = new ResourceLocation("hojojutsu", "am_arms_bag1");
    public static final ResourceLocation BAG2 = new ResourceLocation("hojojutsu", "am_arms_bag2");
    public static final ResourceLocation BAG_STRAIGHTJACKET = new ResourceLocation("hojojutsu", "am_arms_bag_straightjacket");
    public static final ResourceLocation BOXTIE_BACK = new ResourceLocation("hojojutsu", "am_arms_boxtie_back");
    public static final ResourceLocation BOXTIE_FRONT = new ResourceLocation("hojojutsu", "am_arms_boxtie_front");
    public static final ResourceLocation FRONT_AND_BACK = new ResourceLocation("hojojutsu", "am_arms_front_and_back");
    public static final ResourceLocation TIED = new ResourceLocation("hojojutsu", "am_arms_tied");
    public static final ResourceLocation TIED_FRONT = new ResourceLocation("hojojutsu", "am_arms_tied_front");

    /**
     * Builds a new HashMap on every call, so each caller gets its own mutable map. Each key is
     * also passed as the first argument to AnimationBuilder.ofNamed, which keeps the map key and
     * the builder's id the same. Adding a pose means adding a constant and a put here.
     */
    public static Map<ResourceLocation, AnimationBuilder> armBindAnimations() {
        Map<ResourceLocation, AnimationBuilder> map = new HashMap<>();
        map.put(ARMBINDER, AnimationBuilder.ofNamed(ARMBINDER, "armbinder"));
        map.put(BAG1, AnimationBuilder.ofNamed(BAG1, "bag1"));
        map.put(BAG2, AnimationBuilder.ofNamed(BAG2, "bag2"));
        map.put(BAG_STRAIGHTJACKET, AnimationBuilder.ofNamed(BAG_STRAIGHTJACKET, "bag-straightjacket"));
        map.put(BOXTIE_BACK, AnimationBuilder.ofNamed(BOXTIE_BACK, "boxtie-back"));
        map.put(BOXTIE_FRONT, AnimationBuilder.ofNamed(BOXTIE_FRONT, "boxtie-front"));
        map.put(FRONT_AND_BACK, AnimationBuilder.ofNamed(FRONT_AND_BACK, "front-and-back"));
        // The TIED id is paired with the name "classic" rather than a name taken from its path.
        map.put(TIED, AnimationBuilder.ofNamed(TIED, "classic"));
        map.put(TIED_FRONT, AnimationBuilder.ofNamed(TIED_FRONT, "tied-front"));
        return map;
    }
}
