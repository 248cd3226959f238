/*
 * Checks each mod key mapping's default key code. It builds a map from mapping name to key code
 * out of the client options and compares it with the expected codes. Adding 0 to a char literal
 * gives its int code; for example, 'Y' becomes 89.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.client.KeyMapping;
import org.junit.jupiter.api.*;

class ClientKeysTest extends HostTestBase {
    @Test
    void keysAreRegisteredWithTheirDefaultKeys() {
        start("Alice", "Bob");
        // toMap throws on duplicate mapping names, so the test also fails if two mappings share a
        // name.
        Map<String, Integer> keys = Arrays.stream(host.mc.f_91066_.f_92059_).collect(Collectors.toMap(KeyMapping::m_90860_, k -> k.getKey().m_84873_()));
        Map<LangKeys, Integer> expected = Map.of(LangKeys.KEY_POSE, 'Y' + 0, LangKeys.KEY_UNTIE, 'G' + 0, LangKeys.KEY_REINFORCE, 'K' + 0,
                LangKeys.KEY_BONDAGE_SCREEN, 'H' + 0, LangKeys.KEY_CHAT_MODE, 59, LangKeys.KEY_GAME_UP, 265, LangKeys.KEY_GAME_DOWN, 264,
                LangKeys.KEY_GAME_LEFT, 263, LangKeys.KEY_GAME_RIGHT, 262);
        expected.forEach((lang, code) -> assertEquals(code, keys.get(lang.getKey()), lang.getKey()));
    }
}
