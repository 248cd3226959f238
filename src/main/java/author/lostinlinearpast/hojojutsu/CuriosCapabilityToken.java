package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.common.capabilities.CapabilityToken;

class CuriosCapabilityToken extends CapabilityToken<LeashCapability> {}
