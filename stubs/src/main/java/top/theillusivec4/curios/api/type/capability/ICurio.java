// Stand-in for Curios' ICurio: the drop rule and equip sound types.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.sounds.SoundEvent;

public interface ICurio {
    enum DropRule { DEFAULT, ALWAYS_DROP, ALWAYS_KEEP, DESTROY }
    record SoundInfo(SoundEvent getSoundEvent, float getVolume, float getPitch) {}
}
