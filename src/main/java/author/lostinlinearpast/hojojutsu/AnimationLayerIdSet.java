/*
 * A set of resource IDs that starts out holding the bind, pose and struggle animation layer IDs.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.HashSet;

import net.minecraft.resources.ResourceLocation;

class AnimationLayerIdSet extends HashSet<ResourceLocation> {
    AnimationLayerIdSet() {
        add(HojoAnimations.BIND_LAYER_ID);
        add(HojoAnimations.POSE_LAYER_ID);
        add(HojoAnimations.STRUGGLE_LAYER_ID);
    }
}
