/*
 * Runs on the client mod event bus in two steps. It first registers two model layer definitions, a
 * regular one and a slim one. It then attaches a BondageItemLayer to each player skin renderer so
 * that bondage items are drawn on players.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hojojutsu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class BondageLayerSetup {
    public static final ModelLayerLocation BONDAGE_LAYER = new ModelLayerLocation(new ResourceLocation("hojojutsu", "hojojutsu"), "bondage_layer");
    public static final ModelLayerLocation SLIM_LAYER = new ModelLayerLocation(new ResourceLocation("hojojutsu", "hojojutsu"), "slim_layer");

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Both meshes use the same 0.25 cube deformation and a 64 by 32 texture; they differ only
        // in the second argument and the slim flag passed to createMesh.
        LayerDefinition model = LayerDefinition.m_171565_(
                BondageModel.createMesh(
                        new CubeDeformation(0.25f), 0.5f, false),
                64, 32);

        LayerDefinition slim = LayerDefinition.m_171565_(
                BondageModel.createMesh(
                        new CubeDeformation(0.25f), 0.0f, true),
                64, 32);

        // Each definition is built once, and its supplier returns that same object on every call.
        event.registerLayerDefinition(BONDAGE_LAYER, () -> model);
        event.registerLayerDefinition(SLIM_LAYER, () -> slim);
    }

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        for (String skin : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skin);
            // A skin name may have no renderer, so a null renderer is skipped instead of getting a
            // layer.
            if (renderer != null) {
                renderer.m_115326_(
                        new BondageItemLayer<>(
                                renderer,
                                event.getEntityModels()
                        )
                );
            }
        }
    }
}
