/*
 * Registers one player capability, SuperRopeCapability, and links it to a capability network
 * channel so its data can travel as packets. The channel wraps NetworkHandler.channel as it stands
 * when registerCapabilities runs.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.capability.CapabilityUtils;
import com.melvivo.sccore.capability.data.player.PlayerCapabilityRegistry;
import com.melvivo.sccore.capability.network.CapabilityChannel;
import com.melvivo.sccore.capability.network.ICapabilityPacket;
import com.melvivo.sccore.capability.network.SimpleCapabilityPacket;

import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityRegistration
{
	public static void registerCapabilities()
	{

		CapabilityChannel channel = CapabilityUtils.createChannel(NetworkHandler.channel);
		// The packet id is taken from NetworkHandler.allocatePacketId at call time.
		// SuperRopeCapabilityPacket::new builds incoming packets, and the shared
		// SimpleCapabilityPacket and ICapabilityPacket methods encode and handle them.
		CapabilityUtils.registerPlayerCapabilityWithNetwork(SuperRopeCapability.ID,
				new PlayerCapabilityRegistry.CapabilityRecord(SuperRopeCapability.class,
						CapabilityManager.get(new LeashCapabilityToken()),
						LeashCapability.class),
				channel, NetworkHandler.allocatePacketId(), SuperRopeCapabilityPacket.class,
				SuperRopeCapabilityPacket::new, SimpleCapabilityPacket::encode, ICapabilityPacket::handle);
	}
}
