// Stand-in for Curios' ICurioStacksHandler (one slot type of an entity: stacks and render toggles).
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.core.NonNullList;

public interface ICurioStacksHandler {
    IDynamicStackHandler getStacks();
    NonNullList<Boolean> getRenders();
    int getSlots();
    String getIdentifier();
}
