package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.client.KeyMapping;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClientKeysTest extends HostTestBase {
    static ServerPlayer server(String name) { return host.server.m_6846_().m_11255_(name); }

    static int count(String out, String text) { return out.split(java.util.regex.Pattern.quote(text), -1).length - 1; }

    @Test @Order(1)
    void keysAreRegisteredWithTheirDefaultKeys() {
        start("Alice", "Bob");
        Map<String, Integer> keys = Arrays.stream(host.mc.f_91066_.f_92059_).collect(Collectors.toMap(KeyMapping::m_90860_, k -> k.getKey().m_84873_()));
        Map<LangKeys, Integer> expected = Map.of(LangKeys.KEY_POSE, 'Y' + 0, LangKeys.KEY_UNTIE, 'G' + 0, LangKeys.KEY_REINFORCE, 'K' + 0,
                LangKeys.KEY_BONDAGE_SCREEN, 'H' + 0, LangKeys.KEY_CHAT_MODE, 59, LangKeys.KEY_GAME_UP, 265, LangKeys.KEY_GAME_DOWN, 264,
                LangKeys.KEY_GAME_LEFT, 263, LangKeys.KEY_GAME_RIGHT, 262);
        expected.forEach((lang, code) -> assertEquals(code, keys.get(lang.getKey()), lang.getKey()));
    }

    @Test @Order(2)
    void chatModeKeyTogglesOncePerPress() {
        assertTrue(play("key semicolon down").contains("[Alice] Range chat on, range: 80"));
        host.mc.keyPress(59, 2);
        host.mc.keyPress(59, 2);
        String out = play("key W", "key semicolon up");
        assertFalse(out.contains("Range chat"), out);
        out = play("key ;");
        assertEquals(1, count(out, "[Alice] Range chat off"), out);
    }

    @Test @Order(3)
    void poseKeyLocksWhileHeldAndPosesTheTarget() {
        play("/hj tie Bob binds hojojutsu:black_ropes", "move 1 0 0", "look Bob", "key Y down");
        assertTrue(BindingUtils.isLocked(server("Alice")));
        String out = play("key left.shift", "tick", "show Bob");
        assertTrue(out.contains("pose_layer=Playing[animation=hojojutsu:am_stand_to_kneel"), out);
        play("key Y up");
        assertFalse(BindingUtils.isLocked(server("Alice")));
        // without the pose key, sneaking poses nobody
        out = play("key left.shift", "tick 200", "key space", "tick", "show Bob");
        assertFalse(out.contains("am_kneel_to_stand"), out);
    }

    @Test @Order(4)
    void untieKeyLoosensTheLookedAtPartnerWhileHeldAndReinforceTightensOncePerPress() {
        String out = play("key G down", "tick 10", "key G up", "tick 3", "show Bob");
        assertTrue(out.contains("capability hojojutsu:player_ability: {BondLevel:0,StruggleCount:10,"), out);
        out = play("key K", "tick", "show Bob");
        assertTrue(out.contains("capability hojojutsu:player_ability: {BondLevel:0,StruggleCount:5,"), out);
        // looking at nobody, K sends nothing
        out = play("look none", "key K", "tick", "show Bob");
        assertTrue(out.contains("StruggleCount:5,"), out);
    }

    @Test @Order(5)
    void arrowKeysSendOneStruggleMovePerPress() {
        String out = play("/hj tie Alice binds hojojutsu:black_ropes", "tick", "key G", "tick 3", "screen");
        assertTrue(out.contains("overlay hojojutsu:hojojutsu_mini_game"), out);
        String hit = "up", miss = null;
        for (PatternType t : PatternType.values()) {
            if (PatternManager.matchesPattern(server("Alice").m_20148_(), t.getId())) hit = t.getName().toLowerCase();
            else if (miss == null) miss = t.getName().toLowerCase();
        }
        // held through other key events, the arrow still counts once
        out = play("key " + hit + " down", "key J", "key L", "key " + hit + " up", "tick", "show Alice");
        assertTrue(out.contains("StruggleCount:5,"), out);
        assertTrue(out.contains("struggle_layer=Playing[animation=hojojutsu:am_struggle_"), out);
        PatternManager.clearPlayer(server("Alice").m_20148_());
        out = play("key " + miss, "tick", "show Alice");
        assertTrue(out.contains("StruggleCount:2,"), out);
        // G again ends the mini-game: arrows no longer count
        out = play("key G", "tick", "key " + hit, "tick", "show Alice", "screen");
        assertTrue(out.contains("StruggleCount:2,") && !out.contains("hojojutsu_mini_game"), out);
    }
}
