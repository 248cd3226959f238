// Stand-in for Minecraft's ModelLayers: the player and inner-armour layers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171162_ = of("player", "main");
    public static final ModelLayerLocation f_171164_ = of("player", "inner_armor");
    public static final ModelLayerLocation f_171166_ = of("player_slim", "main");
    private static ModelLayerLocation of(String m, String l) { return new ModelLayerLocation(new ResourceLocation("minecraft", m), l); }
}
