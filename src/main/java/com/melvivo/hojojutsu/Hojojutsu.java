/*
 * Mod entry point, run when the mod loads. It registers the common, server and client configs,
 * then hands the mod event bus or the Forge event bus to each subsystem's register method. These
 * cover network messages, items, sounds, blocks, capabilities, gag types, creative tabs,
 * animations, block entities, commands and compatibility hooks. Overlay and key binding
 * registration run only on the physical client.
 */
package com.melvivo.hojojutsu;

import author.lostinlinearpast.hojojutsu.CapabilityNetworkSetup;
import author.lostinlinearpast.hojojutsu.NetworkHandler;
import author.lostinlinearpast.hojojutsu.KeyBindings;
import author.lostinlinearpast.hojojutsu.ServerConfigSpec;
import author.lostinlinearpast.hojojutsu.ModSounds;
import author.lostinlinearpast.hojojutsu.BlockEntityRegistry;
import author.lostinlinearpast.hojojutsu.BondageItems;
import author.lostinlinearpast.hojojutsu.TaczCompat;
import author.lostinlinearpast.hojojutsu.HojoAnimations;
import author.lostinlinearpast.hojojutsu.BondageMachineBlocks;
import author.lostinlinearpast.hojojutsu.SuperleadropeCompat;
import author.lostinlinearpast.hojojutsu.GagTypeRegistry;
import author.lostinlinearpast.hojojutsu.CommonConfig;
import author.lostinlinearpast.hojojutsu.GuiOverlayRegistry;
import author.lostinlinearpast.hojojutsu.HojojutsuCommands;
import author.lostinlinearpast.hojojutsu.ClientConfig;
import author.lostinlinearpast.hojojutsu.ModCreativeTabs;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Hojojutsu.MOD_ID)
public class Hojojutsu {
    /**
     * Shared mod ID used for resource locations and event subscriber annotations across the mod.
     */
    public static final String MOD_ID = "hojojutsu";
    public static final Logger LOGGER = LoggerFactory.getLogger(Hojojutsu.class);

    public Hojojutsu() {
        ModLoadingContext modLoadingContext = ModLoadingContext.get();
        // 注册配置
        modLoadingContext.registerConfig(ModConfig.Type.COMMON, CommonConfig.SPEC);
        // SERVER configs are kept per world, which is where ServerConfig's feed settings are read
        // from.
        modLoadingContext.registerConfig(ModConfig.Type.SERVER, ServerConfigSpec.SPEC);
        modLoadingContext.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
        // The mod bus carries loading and registry events, while the Forge bus carries in-game
        // events such as player interactions.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        IEventBus forgeEventBus = MinecraftForge.EVENT_BUS;
        // 注册网络消息、物品等
        NetworkHandler.registerMessages();
        BondageItems.registerAll(modEventBus);
        ModSounds.register(modEventBus);
        BondageMachineBlocks.register(modEventBus);
        CapabilityNetworkSetup.registerCapabilities();
        GagTypeRegistry.register(forgeEventBus);
        ModCreativeTabs.registerTabs(modEventBus);
        // 初始化模型动画
        HojoAnimations.init(forgeEventBus);
        BlockEntityRegistry.register(modEventBus);
        // 注册命令
        HojojutsuCommands.registerEventListeners(forgeEventBus, modEventBus);
        // 兼容模组
        SuperleadropeCompat.setup(forgeEventBus, modEventBus);
        // Registered here alongside the other compatibility setup, using both buses.
        TaczCompat.registerSafely(forgeEventBus, modEventBus);
        // 仅客户端需要注册的内容
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            GuiOverlayRegistry.register(modEventBus);
            KeyBindings.registerEvents(modEventBus);
        });
    }
}
