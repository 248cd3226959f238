package author.lostinlinearpast.hojojutsu;

import java.util.HashSet;

import net.minecraft.resources.ResourceLocation;

class SkinTextureSet extends HashSet<ResourceLocation> {
    SkinTextureSet() {
        add(HojoAnimations.BIND_LAYER_ID);
        add(HojoAnimations.POSE_LAYER_ID);
        add(HojoAnimations.STRUGGLE_LAYER_ID);
    }
}
