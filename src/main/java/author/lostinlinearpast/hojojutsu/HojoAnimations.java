/*
 * Holds the mod's bind, pose and struggle animation tables and a lookup from bind names to their
 * locations. init must run first: it rebuilds the three tables from their builder classes,
 * attaches registerLayers and registerAnimations to the given bus, and fills bindNames. When the
 * animation events fire, those listeners read the tables. bindNames also backs the names that
 * BindArgumentType accepts.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.event.create.AnimationRegisterEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class HojoAnimations
{
    public static final Map<ResourceLocation, AnimationBuilder> bindAnimations = new HashMap<>();
    public static final Map<ResourceLocation, AnimationBuilder> poseAnimations = new HashMap<>();
    public static final Map<ResourceLocation, AnimationBuilder> struggleAnimations = new HashMap<>();

    public static final Map<String, ResourceLocation> bindNames = new HashMap<>();

    public static final ResourceLocation BIND_LAYER_ID = new ResourceLocation("hojojutsu", "bind_layer");
    public static final ResourceLocation POSE_LAYER_ID = new ResourceLocation("hojojutsu", "pose_layer");
    public static final ResourceLocation STRUGGLE_LAYER_ID = new ResourceLocation("hojojutsu", "struggle_layer");

    public static final HashSet<ResourceLocation> layerIds = new AnimationLayerIdSet();

    /**
     * Each layer gets a distinct priority from 50 to 52, in struggle, bind, pose order.
     */
    public static void registerLayers(AnimationRegisterEvent.Layer event)
    {
        event.registerLayer(STRUGGLE_LAYER_ID, 50);
        event.registerLayer(BIND_LAYER_ID, 51);
        event.registerLayer(POSE_LAYER_ID, 52);
    }

    /**
     * Every builder in the three tables is registered by its own key and data, bind animations
     * first.
     */
    public static void registerAnimations(AnimationRegisterEvent.Animation event)
    {
        for (AnimationBuilder o : bindAnimations.values())
        {
            event.registerAnimation(o.getKey(), o.getData());
        }

        for (AnimationBuilder o : poseAnimations.values())
        {
            event.registerAnimation(o.getKey(), o.getData());
        }

        for (AnimationBuilder o : struggleAnimations.values())
        {
            event.registerAnimation(o.getKey(), o.getData());
        }
    }

    public static void init(IEventBus bus)
    {
        // Clearing before putAll makes a repeated init replace the tables instead of merging into
        // them.
        bindAnimations.clear();
        bindAnimations.putAll(ArmBindAnimations.armBindAnimations());

        poseAnimations.clear();
        poseAnimations.putAll(AnimationRegistry.buildAnimations());

        struggleAnimations.clear();
        struggleAnimations.putAll(StruggleAnimations.buildAnimations());

        bus.addListener(HojoAnimations::registerLayers);
        bus.addListener(HojoAnimations::registerAnimations);

        // A bind with an animation name is listed under its data's getName; otherwise it is listed
        // under m_135815_ of its location. If two binds produce the same name, the one visited
        // last in HashMap order wins.
        bindAnimations.forEach((location, o) -> {
            if (o.getAnimationName() != null)
            {
                bindNames.put(o.getData().getName(), location);
            }
            else
            {
                bindNames.put(location.m_135815_(), location);
            }
        });
    }
}
