/*
 * Registers the player ability capability with a network packet type so its data can be synced,
 * sent over a capability channel built on the mod's SimpleChannel. The packet id comes from
 * NetworkHandler.allocatePacketId, which shares its counter with NetworkHandler.registerMessages,
 * so that id depends on the order of those calls.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.capability.CapabilityUtils;
import com.melvivo.sccore.capability.data.player.PlayerCapabilityRegistry;
import com.melvivo.sccore.capability.network.CapabilityChannel;
import com.melvivo.sccore.capability.network.ICapabilityPacket;
import com.melvivo.sccore.capability.network.SimpleCapabilityPacket;

import net.minecraftforge.common.capabilities.CapabilityManager;

/// Capability 网络注册 — 在此声明要同步的 Capability
public class CapabilityNetworkSetup {
    /**
     * Must run in the same order relative to NetworkHandler.registerMessages on client and server.
     * For example, if registerMessages runs first and takes ids 0 to 14, this packet gets 15.
     */
    public static void registerCapabilities() {
        CapabilityChannel channel = CapabilityUtils.createChannel(NetworkHandler.channel);

        // ── 玩家 Capability ──────────────────────────────────────────

        CapabilityUtils.registerPlayerCapabilityWithNetwork(
                PlayerAbilityCapability.KEY,
                new PlayerCapabilityRegistry.CapabilityRecord(
                        PlayerAbilityCapability.class,
                        CapabilityManager.get(new CapabilityTypeToken()),
                        PlayerAbilityData.class
                ),
                channel,
                NetworkHandler.allocatePacketId(),
                PlayerAbilityCapabilityPacket.class,
                PlayerAbilityCapabilityPacket::new,
                SimpleCapabilityPacket::encode,
                ICapabilityPacket::handle
        );
    }
}
