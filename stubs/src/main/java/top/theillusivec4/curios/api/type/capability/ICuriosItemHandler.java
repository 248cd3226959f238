// Stand-in for Curios' ICuriosItemHandler (an entity's curio inventory).
package top.theillusivec4.curios.api.type.capability;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public interface ICuriosItemHandler {
    Map<String, ICurioStacksHandler> getCurios();
    LivingEntity getWearer();
    default Optional<ICurioStacksHandler> getStacksHandler(String identifier) { return Optional.ofNullable(getCurios().get(identifier)); }
    default List<SlotResult> findCurios(String... identifiers) {
        List<SlotResult> out = new ArrayList<>();
        for (String id : identifiers) {
            ICurioStacksHandler h = getCurios().get(id);
            if (h == null) continue;
            for (int i = 0; i < h.getSlots(); i++) {
                var stack = h.getStacks().getStackInSlot(i);
                // A short render list throws here; Curios gives false.
                if (!stack.m_41619_()) out.add(new SlotResult(new top.theillusivec4.curios.api.SlotContext(id, getWearer(), i, false, h.getRenders().get(i)), stack));
            }
        }
        return out;
    }
}
