package author.lostinlinearpast.hojojutsu;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Plain HashMaps and an ArrayList, so they are meant to be touched from the server thread, which
 * is where ticks and logout events run.
 */
@Mod.EventBusSubscriber(modid="hojojutsu", bus=Mod.EventBusSubscriber.Bus.FORGE)
public class PatternManager {

    // Key: Player UUID
    // Value: Queue of upcoming patterns
    private static final Map<UUID, Deque<Participant>> primaryQueues = new HashMap<>();
    /**
     * Holds the right-hand (left=false) queues. primaryQueues holds the left ones.
     */
    private static final Map<UUID, Deque<Participant>> secondaryQueues = new HashMap<>();
    // Key: Player UUID
    // Value: the last pattern that was popped from a queue
    private static final Map<UUID, Participant> currentPatterns = new HashMap<>();
    // tracks which players have a list of patterns lined up
    public static final List<UUID> activePlayers = new ArrayList<>();

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Runs once per server tick, at END.
        if (event.phase != TickEvent.Phase.END || !event.side.isServer()) {
            return;
        }

        var server = event.getServer();
        var playerList = server.m_6846_();

        // iterate over active players and ensure their state is correct
        activePlayers.forEach(playerId -> {
            // Offline players are skipped but stay in activePlayers until logout removes them.
            var player = playerList.m_11259_(playerId);
            if (player == null) {
                // player is no longer loaded in the player list
                return;
            }

            // generate the player's queues if missing
            if (!primaryQueues.containsKey(playerId)) {
                // fillQueue also sends the whole new queue to the client.
                fillQueue(true, player);
            }
            if (!secondaryQueues.containsKey(playerId)) {
                fillQueue(false, player);
            }

            // no current pattern yet
            if (!currentPatterns.containsKey(playerId)) {
                // This refills the queues and then promotes one entry, so from here on the player
                // always has a current pattern.
                ensurePatterns(player);
            }

            // decrease tightness every second
            if (player.f_19797_%20 == 0) {
                var data = PlayerAbilityCapability.get(player).orElse(null);

                if (data == null) {
                    return;
                }

                // Decay applies only while tightness is above zero.
                if (data.getTightness() > 0) {
                    TyingHelper.changeStruggle(player, null, -ServerConfig.getStruggleDecay(), true);
                }
            }
        });
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        var player = event.getEntity();
        // only the server tracks pattern state
        if (player.m_9236_().f_46443_) {
            return;
        }
        var playerId = player.m_20148_();
        clearPlayer(playerId);
        activePlayers.remove(playerId);
    }

    private static void fillQueue(boolean left, ServerPlayer player) {
        var deque = new ArrayDeque<Participant>();
        var rand = player.m_217043_();
        // Queues always start with 5 entries. advancePattern removes one and adds one, so the size
        // stays at 5.
        for (var i = 0; i < 5; i++) {
            deque.addLast(randomPattern(left, rand));
        }
        NetworkHandler.sendToPlayer(new ArrowsSyncPacket(deque, left), player);

        if (left) {
            primaryQueues.put(player.m_20148_(), deque);
        } else {
            secondaryQueues.put(player.m_20148_(), deque);
        }
    }

    private static Participant randomPattern(boolean left, RandomSource rand) {
        // Picks uniformly among PatternType indices.
        var type = Participant.typeById(rand.m_188503_(PatternType.values().length));
        return new Participant(left, type);
    }

    // guarantees the player has a current pattern ready
    public static void ensurePatterns(ServerPlayer player) {
        var playerId = player.m_20148_();

        // Inactive players never get queues or a current pattern.
        if (!activePlayers.contains(playerId)) {
            return;
        }

        var leftQueue = primaryQueues.get(playerId);
        var rightQueue = secondaryQueues.get(playerId);

        // refill missing or empty queues
        if (leftQueue == null || leftQueue.isEmpty()) {
            fillQueue(true, player);
        }
        if (rightQueue == null || rightQueue.isEmpty()) {
            fillQueue(false, player);
        }

        // advance a randomly chosen queue
        var rand = player.m_217043_();
        // A random boolean decides which side advances.
        advancePattern(player, rand.m_188499_(), rand);
    }

    private static void advancePattern(ServerPlayer player, boolean left, RandomSource rand) {
        // promote queue element to current
        var playerId = player.m_20148_();
        Deque<Participant> queue;
        // find queue
        if (left) {
            queue = primaryQueues.get(playerId);
        } else {
            queue = secondaryQueues.get(playerId);
        }
        // The queue is non-null and non-empty here because ensurePatterns refilled it first.
        var nextPattern = queue.pollFirst();

        // Read before the put, so the packet's last flag is true only on the first promotion.
        var hasCurrPattern = currentPatterns.containsKey(playerId);
        currentPatterns.put(playerId, nextPattern);

        // add a new random element to the end of the queue
        var newTail = randomPattern(left, rand);
        queue.addLast(newTail);

        // send the new tail to the client
        NetworkHandler.sendToPlayer(new ItemStatePacket(newTail, left, true, !hasCurrPattern), player);
    }

    // removes all pattern state for a player
    public static void clearPlayer(UUID playerId) {
        primaryQueues.remove(playerId);
        secondaryQueues.remove(playerId);
        currentPatterns.remove(playerId);
    }

    // whether the player's current pattern has the type with the given id
    public static boolean matchesPattern(UUID playerId, int typeId) {
        // Returns false for players with no current pattern, including ones cleared at logout.
        if (currentPatterns.get(playerId) == null) {
            return false;
        }
        var type = Participant.typeById(typeId);
        return currentPatterns.get(playerId).getType() == type;
    }

}
