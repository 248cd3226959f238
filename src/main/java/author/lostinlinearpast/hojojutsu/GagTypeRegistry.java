package author.lostinlinearpast.hojojutsu;

import com.melvivo.hojojutsu.common.event.create.GagTypeRegisterEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Manages the registration of string transformations in the game.
 * This class listens for the server started event to register the string transformations
 * and provides methods to retrieve and synchronize these transformations across
 * the server and clients.
 */
public class GagTypeRegistry {

    /**
     * A map that associates string transformation names with their corresponding
     * {@link StringTransform} suppliers.
     */
    private static final Map<String, Supplier<StringTransform>> REGISTRY = new HashMap<>();

    /**
     * Registers the GagTypeRegistry to listen for server events.
     *
     * @param forgeBus The event bus to register the event listener on
     */
    public static void register(IEventBus forgeBus) {
        forgeBus.addListener(GagTypeRegistry::onServerStarted);
    }

    /**
     * Called when the server has fully started.
     * Rebuilds the registered string transformations.
     *
     * @param event The ServerStartedEvent
     */
    public static void onServerStarted(ServerStartedEvent event) {
        rebuild();
    }

    public static void reload() {
        rebuild();
    }

    /**
     * Clears the registry, registers the built-in and event-provided string transformations,
     * then updates the allowed argument values and syncs the names to all clients.
     */
    private static void rebuild() {

        // Cleared first so that names no longer registered disappear on reload.
        REGISTRY.clear();

        var registerEvent = new GagTypeRegisterEvent();

        // Built-in types are registered before the event is posted, so they are in the registrar
        // when listeners run.
        registerEvent.register("classic", new LeetTranslator());
        registerEvent.register("cat", new MeowTranslator());

        MinecraftForge.EVENT_BUS.post(registerEvent);

        registerEvent.getRegistrar().forEach((k, v) -> {
            // The supplier returns the same captured instance on every call, so callers of
            // getGagType share it.
            REGISTRY.put(k, () -> v);
        });

        // Runs only after REGISTRY is refilled, so the command argument and the clients both get
        // the new name set.
        ListedStringArgument.setAllowedValues(getGagTypeNames());
        NetworkHandler.sendToAll(new GagTypeSyncPacket(getGagTypeNames()));
    }

    /**
     * Retrieves a string transformation by name.
     *
     * @param name The name of the transformation to retrieve
     * @return The requested StringTransform, or null if not found
     */
    @Nullable
    public static StringTransform getGagType(String name) {
        // Returns null for unknown names.
        Supplier<StringTransform> supplier = REGISTRY.getOrDefault(name, null);
        return supplier != null ? supplier.get() : null;
    }

    /**
     * Gets all registered string transformation names.
     *
     * @return Set of all registered transformation names
     */
    public static Set<String> getGagTypeNames() {
        // A live view of the map's keys, so its contents change when rebuild runs.
        return REGISTRY.keySet();
    }
}
