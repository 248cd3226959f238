/*
 * Names six struggle animations in the hojojutsu namespace and builds a map from each of those
 * names to an AnimationBuilder made from the same name.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StruggleAnimations {
    public static final ResourceLocation DEFAULT_UP = new ResourceLocation("hojojutsu", "am_struggle_up");
    public static final ResourceLocation DEFAULT_DOWN = new ResourceLocation("hojojutsu", "am_struggle_down");
    public static final ResourceLocation DEFAULT_LEFT = new ResourceLocation("hojojutsu", "am_struggle_left");
    public static final ResourceLocation DEFAULT_RIGHT = new ResourceLocation("hojojutsu", "am_struggle_right");
    public static final ResourceLocation GLOVE = new ResourceLocation("hojojutsu", "am_struggle_glove");
    public static final ResourceLocation COLLAR = new ResourceLocation("hojojutsu", "am_struggle_collar");

    /**
     * Each call builds a new HashMap with six entries, so a caller can change its map without
     * affecting any other.
     */
    public static Map<ResourceLocation, AnimationBuilder> buildAnimations() {
        Map<ResourceLocation, AnimationBuilder> map = new HashMap<>();
        // This array decides which constants get a builder; a constant added above but not here
        // gets none.
        for (ResourceLocation key : new ResourceLocation[]{DEFAULT_UP, DEFAULT_DOWN, DEFAULT_LEFT, DEFAULT_RIGHT, GLOVE, COLLAR}) {
            map.put(key, AnimationBuilder.of(key));
        }
        return map;
    }
}
