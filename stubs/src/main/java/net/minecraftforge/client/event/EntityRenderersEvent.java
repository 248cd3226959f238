// Stand-in for Forge's EntityRenderersEvent (mod bus): layer definitions, and layers added to the player renderers.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final EntityModelSet models;
        public RegisterLayerDefinitions(EntityModelSet models) { this.models = models; }
        /**
         * Calls the supplier at once and puts its result straight into the model set, while Forge
         * keeps the supplier and bakes it later.
         */
        public void registerLayerDefinition(ModelLayerLocation loc, Supplier<LayerDefinition> def) { models.f_171100_.put(loc, def.get()); }
    }
    public static class AddLayers extends EntityRenderersEvent {
        private final Map<String, PlayerRenderer> skins;
        private final EntityModelSet models;
        public AddLayers(Map<String, PlayerRenderer> skins, EntityModelSet models) { this.skins = skins; this.models = models; }
        public Set<String> getSkins() { return skins.keySet(); }
        public PlayerRenderer getSkin(String name) { return skins.get(name); }
        public EntityModelSet getEntityModels() { return models; }
    }
}
