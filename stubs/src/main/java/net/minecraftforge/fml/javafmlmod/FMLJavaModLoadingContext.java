// Stand-in for FML's Java mod loading context: hands the mod its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    /**
     * One bus for every mod, unlike Forge.
     */
    private IEventBus modEventBus = new EventBus("mod");

    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public IEventBus getModEventBus() { return modEventBus; }
    public void setModEventBus(IEventBus bus) { modEventBus = bus; }
}
