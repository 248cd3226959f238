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
    /**
     * Created when the class initializes. Every lookup below goes through it.
     */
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
            // Any exception gives null, so callers must handle a null collection.
            return INSTANCE.callIfEnabled(() -> proxy.getNearbyPlayers(leashHolder));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Changes the leash holder's maximum leash distance by a scroll amount
     *
     * @param holder The player holding the leash
     * @param delta  The amount added to the distance
     * @return The new leash distance, or 0.0 if the lookup fails
     */
    public static double adjustLeashDistance(ServerPlayer holder, double delta) {
        try {
            // Any exception gives 0.0 instead of a distance.
            return INSTANCE.callIfEnabled(() -> proxy.getFeedRange(holder, delta));
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Registers common-side features (both client and server)
     *
     * @param forgeBus The event bus the handlers are added to
     * @param modBus   The second event bus
     */
    @Override
    public void registerCommon(IEventBus forgeBus, IEventBus modBus) {

        // These listeners are added on both sides.
        forgeBus.addListener(SuperLeadRopeMountHandler::handleMount);
        forgeBus.addListener(LeashEventHandler::limitLeashDistance);
    }

    /**
     * Registers client-side features
     *
     * @param forgeBus The event bus the handlers are added to
     * @param modBus   The second event bus
     */
    @Override
    public void registerClient(IEventBus forgeBus, IEventBus modBus) {
        // Register client-only event handlers
        forgeBus.addListener(MouseScrollHandler::onMouseScroll);
    }

    /**
     * Main registration entry point
     * <p>
     * Registers the events, then runs the network message and capability registration
     * if superleadrope is enabled. Any failure is ignored.
     *
     * @param forgeBus The first event bus
     * @param modBus   The second event bus
     */
    public static void setup(IEventBus forgeBus, IEventBus modBus) {

        // One try covers all three steps. A failure in an earlier step skips the later ones, and
        // the exception is dropped without a trace.
        try {
            INSTANCE.registerEvents(forgeBus, modBus);
            INSTANCE.runIfEnabled(NetworkMessages::registerScrollPacket);
            INSTANCE.runIfEnabled(CapabilityRegistration::registerCapabilities);

        } catch (final Exception e) {
        }
    }
}
