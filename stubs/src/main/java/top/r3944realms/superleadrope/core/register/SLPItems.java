// Stand-in for SuperLeadRope's SLPItems (host registers ITEMS on the mod bus when superleadrope counts as loaded).
package top.r3944realms.superleadrope.core.register;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SLPItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "superleadrope");
    public static final RegistryObject<Item> SUPER_LEAD_ROPE = ITEMS.register("super_lead_rope", () -> new Item(new Item.Properties()));
}
