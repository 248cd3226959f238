// Stand-in for Forge's KeyModifier: a modifier key that must be held with the mapping's key.
package net.minecraftforge.client.settings;

import com.mojang.blaze3d.platform.InputConstants;

public enum KeyModifier {
    CONTROL(341, 345), SHIFT(340, 344), ALT(342, 346), NONE;
    private final int[] keys;
    KeyModifier(int... keys) { this.keys = keys; }
    public boolean isActive() {
        if (this == NONE) return true;
        for (int k : keys) if (InputConstants.HELD.contains(k)) return true;
        return false;
    }
}
