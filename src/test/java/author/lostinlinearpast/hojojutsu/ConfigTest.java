package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConfigTest extends HostTestBase {
    @Test
    @Order(1)
    void specsLoadAtBootAndCachesFillOnServerStartThenOnClientLogIn() {
        assertTrue(CommonConfig.SPEC.isLoaded() && ConfigValues2.SPEC.isLoaded() && ClientConfig.SPEC.isLoaded());
        assertEquals(32, HojojutsuConfig.getMessageRadius());
        assertEquals(1200, HojojutsuConfig.getDuration());
        assertEquals(List.of("i.imgur.com", "raw.githubusercontent.com"), HojojutsuConfig.getSecondTags());
        assertEquals(100, ServerConfig.getMaxHojojutsuValue());
        assertEquals(16, ServerConfig.getSuperLeadMaxDistance());
        assertEquals(List.of(), ServerConfig.getWhitelist());
        assertNull(ConfigValues.getChatCommandRange(), "the client cache waits for the log-in");
        start("Alice", "Bob");
        assertEquals(80, ConfigValues.getChatCommandRange());
        assertEquals(75, ConfigValues.getBlindfoldAlpha());
        assertTrue(ConfigValues.getRadiusTyingBar());
        String out = play("/hj chat", "/hj chat");
        assertTrue(out.contains("[Alice] Range chat on, range: 80"), out);
    }

    @Test
    @Order(2)
    void joiningPlayerGetsServerAndCommonValuesWithListsAndTheMaximum() {
        ConfigValues2.whitelist.set(new ArrayList<>(List.of("minecraft:apple")));
        SideDispatcher.dispatchCommon(ConfigType.SERVER, host.server);
        List<String> reached = new ArrayList<>();
        var real = SimpleChannel.onClientOf;
        SimpleChannel.onClientOf = (player, work) -> {
            CompoundTag server = ServerConfig.toNbt(), common = HojojutsuConfig.save();
            ServerConfig.fromNbt(new CompoundTag());
            ServerConfig.stringLists.replaceAll((k, v) -> new ArrayList<>());
            HojojutsuConfig.load(new CompoundTag());
            HojojutsuConfig.tagLists.replaceAll((k, v) -> new ArrayList<>());
            real.accept(player, work);
            if (ServerConfig.toNbt().equals(server)) reached.add("server " + server);
            if (HojojutsuConfig.save().equals(common)) reached.add("common " + common);
            ServerConfig.fromNbt(server);
            HojojutsuConfig.load(common);
        };
        try { play("join Carol"); } finally { SimpleChannel.onClientOf = real; }
        assertTrue(reached.stream().anyMatch(s -> s.startsWith("server") && s.contains("maxHojojutsuValue:100") && s.contains("whitelist:[\"minecraft:apple\"]")), reached.toString());
        assertTrue(reached.stream().anyMatch(s -> s.startsWith("common") && s.contains("norpDuration:1200") && s.contains("raw.githubusercontent.com")), reached.toString());
        String out = play("tick", "show Carol");
        assertTrue(out.contains("client capability hojojutsu:player_ability: {BondLevel:0,StruggleCount:0,SeatIndex:100}"), out);
    }

    @Test
    @Order(3)
    void clientConfigCommandsShowAndChangeWithinTheirRange() {
        String out = play("as Alice", "/hj config client radiusTyingBarRange", "/hj config client radiusTyingBarRange 40",
                "/hj config client radiusTyingBar", "/hj config client radiusTyingBar false");
        assertTrue(out.contains("[Alice] [client] radiusTyingBarRange = 16"), out);
        assertTrue(out.contains("[Alice] [client] radiusTyingBarRange = 40"), out);
        assertTrue(out.contains("[Alice] [client] radiusTyingBar = true") && out.contains("[Alice] [client] radiusTyingBar = false"), out);
        assertEquals(40, ConfigValues.getRadiusTyingBarRange());
        assertFalse(ConfigValues.getRadiusTyingBar());
        out = play("/hj config client chatCommandRange 10", "/hj chat", "/hj chat", "/hj config reload client");
        assertTrue(out.contains("[Alice] Range chat on, range: 10"), out);
        assertTrue(out.contains("[Alice] Reloaded the client config"), out);
    }

    @Test
    @Order(4)
    void valuesOutsideTheRangeAreRefusedAndTheBoundsAccepted() {
        String out = play("/hj config client blindfoldAlpha 69", "/hj config client radiusTyingBarRange 129",
                "/hj config client earplugRange -2", "/hj config client radiusTyingBar maybe");
        assertTrue(out.contains("[Alice] Integer must not be less than 70, found 69"), out);
        assertTrue(out.contains("[Alice] Integer must not be more than 128, found 129"), out);
        assertTrue(out.contains("[Alice] Integer must not be less than -1, found -2"), out);
        assertTrue(out.contains("[Alice] Invalid boolean, expected 'true' or 'false' but found 'maybe'"), out);
        out = play("/hj config client blindfoldAlpha", "/hj config client radiusTyingBarRange", "/hj config client radiusTyingBar");
        assertTrue(out.contains("blindfoldAlpha = 75") && out.contains("radiusTyingBarRange = 40") && out.contains("radiusTyingBar = false"), out);
        out = play("/hj config client blindfoldAlpha 70", "/hj config client radiusTyingBarRange 128", "/hj config client earplugRange -1");
        assertTrue(out.contains("blindfoldAlpha = 70") && out.contains("radiusTyingBarRange = 128") && out.contains("earplugRange = -1"), out);
        assertEquals(-1, ConfigValues.getEarplugRange());
    }

    @Test
    @Order(5)
    void serverSideChangeIsTakenUpByTheReloadAndReachesOnlinePlayers() {
        ConfigValues2.maxHojojutsuValue.set(150);
        CommonConfig.messageRadius.set(8);
        String out = play("tick", "show Bob");
        assertTrue(out.contains("client capability hojojutsu:player_ability: {BondLevel:0,StruggleCount:0,SeatIndex:100}"), out);
        SideDispatcher.dispatchCommon(ConfigType.SERVER, host.server);
        SideDispatcher.dispatchCommon(ConfigType.COMMON, host.server);
        assertEquals(150, ServerConfig.getMaxHojojutsuValue());
        assertEquals(8, HojojutsuConfig.getMessageRadius());
        out = play("tick", "show Bob", "show Carol", "hold minecraft:apple", "interact Bob");
        assertTrue(out.contains("client capability hojojutsu:player_ability: {BondLevel:0,StruggleCount:0,SeatIndex:150}"), out);
        assertFalse(out.contains("SeatIndex:100"), out);
        assertTrue(out.contains("[Alice] [action bar] You can't feed this to Bob"), out);
    }
}
