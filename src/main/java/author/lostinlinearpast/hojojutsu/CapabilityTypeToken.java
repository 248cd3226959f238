package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.common.capabilities.CapabilityToken;

// captures the PlayerAbilityData type for capability lookup
class CapabilityTypeToken extends CapabilityToken<PlayerAbilityData> {
}
