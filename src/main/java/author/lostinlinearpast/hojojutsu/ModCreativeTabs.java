/*
 * Builds and registers the mod's single creative tab when the class is first loaded. It gathers
 * both item registers into one de-duplicated list that supplies both the icon and the displayed
 * items. registerTabs attaches the deferred register to an event bus, and touching the class there
 * also runs the static setup first.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "hojojutsu");
    /**
     * Shared builder configured in the static block; the registered supplier calls its build
     * method when registration fires.
     */
    public static final CreativeModeTab.Builder TAB_BUILDER = CreativeModeTab.builder();
    static {
        MutableComponent title = Component.m_237115_(LangKeys.CREATIVE_TAB_NAME.getKey())
                .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.LIGHT_PURPLE).m_131136_(true));
        TAB_BUILDER.m_257941_(title);
        Collection<RegistryObject<?>> entries = new ArrayList<>();
        entries.addAll(BondageItems.itemRegister.getEntries());
        entries.addAll(BondageItems.blockItemRegister.getEntries());
        // distinct drops any entry present in both registers, so the tab lists each one once.
        var list = entries.stream().distinct().toList();

        // Each icon request creates a Random seeded with the current time and picks an entry from
        // the list. Every entry must hold an Item or the cast throws.
        TAB_BUILDER.m_257737_(() -> ((Item) list.get(new Random(System.currentTimeMillis())
                .nextInt(entries.size()))
                .get()).m_7968_());
        // Items are shown in list order: item register entries first, then block item entries.
        TAB_BUILDER.m_257501_((displayParameters, output) -> list.forEach(registryObject ->
                output.m_246326_((ItemLike) registryObject.get())
        ));
        TABS.register("hojojutsu", TAB_BUILDER::m_257652_);
    }

    public static void registerTabs(IEventBus bus) {
        // Must be given the bus that fires registry events, or the tab registered in the static
        // block is never created.
        TABS.register(bus);
    }
}
