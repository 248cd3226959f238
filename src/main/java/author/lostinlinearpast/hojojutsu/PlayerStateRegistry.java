/*
 * Maps each player UUID to its ChatModeSettings in one static HashMap shared by all callers.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerStateRegistry {
    public static final Map<UUID,ChatModeSettings> playerStates = new HashMap<>();
}
