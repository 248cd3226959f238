/*
 * Type token that names LeashCapability for Forge capability lookups.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.common.capabilities.CapabilityToken;

class LeashCapabilityToken extends CapabilityToken<LeashCapability> {}
