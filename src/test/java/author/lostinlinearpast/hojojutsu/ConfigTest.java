/*
 * Follows config values from their specs to the caches and on to each client. The tests run in a
 * fixed order because later ones rely on values and players set earlier. Setting a spec value does
 * nothing until SideDispatcher.dispatchCommon copies that config type into the ServerConfig or
 * HojojutsuConfig cache. Players receive both caches as NBT, and the client capability shown for a
 * player reports the server maximum as SeatIndex.
 */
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
        // Before any player joins, list values are already in the cache from server start.
        assertEquals(List.of("i.imgur.com", "raw.githubusercontent.com"), HojojutsuConfig.getSecondTags(), "filled at server start, lists too");
        assertEquals(100, ServerConfig.getMaxHojojutsuValue());
        // The client cache stays null until a player logs in.
        assertNull(ConfigValues.getChatCommandRange(), "the client cache waits for the log-in");
        start("Alice", "Bob");
        // The first /hj chat after log-in uses the synced range of 80. The second turns range chat
        // off.
        assertTrue(play("/hj chat", "/hj chat").contains("[Alice] Range chat on, range: 80"));
    }

    @Test
    @Order(2)
    void joiningPlayerGetsServerAndCommonValuesWithListsAndTheMaximum() {
        // The spec change only reaches the cache through the dispatch on the next line.
        ServerConfigSpec.whitelist.set(new ArrayList<>(List.of("minecraft:apple")));
        SideDispatcher.dispatchCommon(ConfigType.SERVER, host.server);
        List<String> reached = new ArrayList<>();
        var real = SimpleChannel.onClientOf;
        // Wraps the client-side hook. It snapshots both caches and clears them, string and tag
        // lists included. It then runs the real client work and records a cache only if that work
        // rebuilt it equal to the snapshot. Afterwards it puts the snapshots back so the server
        // keeps its values.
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
        // The real hook is put back even if the join throws, so later tests see normal delivery.
        try { play("join Carol"); } finally { SimpleChannel.onClientOf = real; }
        assertTrue(reached.stream().anyMatch(s -> s.startsWith("server") && s.contains("maxHojojutsuValue:100") && s.contains("whitelist:[\"minecraft:apple\"]")), reached.toString());
        assertTrue(reached.stream().anyMatch(s -> s.startsWith("common") && s.contains("norpDuration:1200") && s.contains("raw.githubusercontent.com")), reached.toString());
        String out = play("tick", "show Carol");
        // The joining client's capability carries SeatIndex 100, the server maximum at this point.
        assertTrue(out.contains("client capability hojojutsu:player_ability: {BondLevel:0,StruggleCount:0,SeatIndex:100}"), out);
    }

    @Test
    @Order(5)
    void serverSideChangeIsTakenUpByTheReloadAndReachesOnlinePlayers() {
        // Only the specs change here. The cache and clients keep the old values until dispatch.
        ServerConfigSpec.maxHojojutsuValue.set(150);
        CommonConfig.messageRadius.set(8);
        String out = play("tick", "show Bob");
        // Before the dispatch, Bob's client still shows 100.
        assertTrue(out.contains("client capability hojojutsu:player_ability: {BondLevel:0,StruggleCount:0,SeatIndex:100}"), out);
        SideDispatcher.dispatchCommon(ConfigType.SERVER, host.server);
        SideDispatcher.dispatchCommon(ConfigType.COMMON, host.server);
        assertEquals(150, ServerConfig.getMaxHojojutsuValue());
        assertEquals(8, HojojutsuConfig.getMessageRadius());
        // After dispatch, the next tick sends Bob and Carol SeatIndex 150, and no copy of 100 is
        // left in the output.
        out = play("tick", "show Bob", "show Carol", "hold minecraft:apple", "interact Bob");
        assertTrue(out.contains("client capability hojojutsu:player_ability: {BondLevel:0,StruggleCount:0,SeatIndex:150}"), out);
        assertFalse(out.contains("SeatIndex:100"), out);
        assertTrue(out.contains("[Alice] [action bar] You can't feed this to Bob"), out);
    }

    @Test
    @Order(6)
    void aClientTakesTheListsTheServerSendsOverItsOwn() {
        // Snapshots the current caches, whose whitelist holds apple, before the specs change.
        CompoundTag server = ServerConfig.toNbt(), common = HojojutsuConfig.save();
        ServerConfigSpec.whitelist.set(new ArrayList<>(List.of("minecraft:bread")));
        CommonConfig.secondTags.set(new ArrayList<>(List.of("example.org")));
        SideDispatcher.dispatchCommon(ConfigType.SERVER, host.server);
        SideDispatcher.dispatchCommon(ConfigType.COMMON, host.server);
        // Both packets carry the older snapshot. The assertions read the same caches the packet
        // handlers write, so the lists end up as the ones sent, not bread or the tag just
        // dispatched.
        NetworkHandler.sendToPlayer(new ServerConfigSyncPacket(server), host.server.m_6846_().m_11255_("Alice"));
        NetworkHandler.sendToPlayer(new ConfigSyncPacket(common), host.server.m_6846_().m_11255_("Alice"));
        assertEquals(List.of("minecraft:apple"), ServerConfig.getWhitelist());
        assertEquals(List.of("i.imgur.com", "raw.githubusercontent.com"), HojojutsuConfig.getSecondTags());
    }
}
