package author.lostinlinearpast.hojojutsu;

import java.util.Collection;
import java.util.concurrent.Callable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;

/**
 * Compatibility layer for the superleadrope mod.
 * <p>
 * This class uses the {@link SidedFeature} interface to register the leash related
 * handlers on the common and client side.
 */
public class SuperleadropeCompat implements SidedFeature {

    private static final SuperleadropeCompat INSTANCE = new SuperleadropeCompat();
    private static final String MOD_ID = "superleadrope";
    private static final FeedTargetProvider proxy = LeashDataProvider.getInstance();

    /**
     * Checks if superleadrope is loaded
     *
     * @return true if superleadrope is loaded
     */
    @Override
    public boolean isEnabled() {
        return ModList.get().isLoaded(MOD_ID);
    }

    /**
     * Gets the players linked to a given leash holder
     *
     * @param leashHolder The player holding the leash
     * @return Collection of linked players, or null if the lookup fails
     */
    public static Collection<Player> getLinkedPlayers(ServerPlayer leashHolder) {
        try {
            return INSTANCE.callIfEnabled(() -> proxy.getNearbyPlayers(leashHolder));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gets the leash distance for a player
     *
     * @param entity   The player being leashed
     * @param distance The distance passed on to the provider
     * @return The leash distance, or 0.0 if the lookup fails
     */
    public static double getLeashDistance(ServerPlayer entity, double distance) {
        try {
            return INSTANCE.callIfEnabled(() -> proxy.getFeedRange(entity, distance));
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Registers common-side features (both client and server)
     *
     * @param modBus   The event bus the handlers are added to
     * @param forgeBus The second event bus
     */
    @Override
    public void registerCommon(IEventBus modBus, IEventBus forgeBus) {

        modBus.addListener(SuperLeadRopeMountHandler::handleMount);
        modBus.addListener(LeashEventHandler::limitLeashDistance);
    }

    /**
     * Registers client-side features
     *
     * @param modBus   The event bus the handlers are added to
     * @param forgeBus The second event bus
     */
    @Override
    public void registerClient(IEventBus modBus, IEventBus forgeBus) {
        // Register client-only event handlers
        modBus.addListener(MouseScrollHandler::onMouseScroll);
    }

    /**
     * Main registration entry point
     * <p>
     * Registers the events, then runs the network message and capability registration
     * if superleadrope is enabled. Any failure is ignored.
     *
     * @param modBus   The first event bus
     * @param forgeBus The second event bus
     */
    public static void setup(IEventBus modBus, IEventBus forgeBus) {

        try {
            INSTANCE.registerEvents(modBus, forgeBus);
            INSTANCE.runIfEnabled(NetworkMessages::registerScrollPacket);
            INSTANCE.runIfEnabled(CapabilityRegistration::registerCapabilities);

        } catch (final Exception e) {
        }
    }
}
