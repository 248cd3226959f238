// Stand-in for Minecraft's EntityModelSet: layer definitions by location (filled by the layer-definition event), baked on demand.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    public final Map<ModelLayerLocation, LayerDefinition> f_171100_ = new HashMap<>();
    /**
     * Only three layers exist here, filled at construction; the game's set holds every layer and
     * loads them on resource reload.
     */
    public EntityModelSet() {
        f_171100_.put(ModelLayers.f_171162_, LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
        f_171100_.put(ModelLayers.f_171166_, LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));
        f_171100_.put(ModelLayers.f_171164_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5f), 0), 64, 32));
    }
    public ModelPart m_171103_(ModelLayerLocation loc) {
        LayerDefinition d = f_171100_.get(loc);
        if (d == null) throw new IllegalArgumentException("No model for layer " + loc);
        return d.m_171564_();
    }
}
