/*
 * Declares a deferred register of command argument types under the "hojojutsu" namespace and fills
 * it in a static block with four entries. Each entry pairs an argument class with its serializer
 * through ArgumentTypeInfos.registerByClass. The entries reach the game only after
 * registerArgumentTypes attaches the register to the mod event bus, and the suppliers run at that
 * point, not at class load.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.commands.synchronization.SingletonArgumentInfo;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/// 命令参数类型注册表
///
/// 用于注册自定义命令参数类型到游戏中
///
public class CommandArgumentRegistry {

    /// 命令参数类型的延迟注册器
    public static final DeferredRegister<ArgumentTypeInfo<?, ?>> argumentTypes = DeferredRegister.create(
            // 注册到命令参数类型注册表
            ForgeRegistries.Keys.COMMAND_ARGUMENT_TYPES,
            "hojojutsu"
    );

    static {
        // 注册自定义命令参数
        argumentTypes.register("curios", () -> ArgumentTypeInfos.registerByClass(
                RestraintSlotArgument.class, SingletonArgumentInfo.m_235451_(RestraintSlotArgument::create)
        ));
        // Unlike the other three entries, this one uses m_235449_, so its factory must match that
        // method's signature rather than m_235451_'s.
        argumentTypes.register("items", () -> ArgumentTypeInfos.registerByClass(
                ItemArgument.class, SingletonArgumentInfo.m_235449_(ItemArgument::create)
        ));
        // The registry key is the string "gag_types", not the class name. Renaming it changes the
        // id sent to clients.
        argumentTypes.register("gag_types", () -> ArgumentTypeInfos.registerByClass(
                ListedStringArgument.class, SingletonArgumentInfo.m_235451_(ListedStringArgument::create)
        ));
        argumentTypes.register("bind_types", () -> ArgumentTypeInfos.registerByClass(
                BindArgumentType.class, SingletonArgumentInfo.m_235451_(BindArgumentType::create)
        ));
    }

    /// 将命令参数类型注册到事件总线
    ///
    /// @param modEventBus Mod 事件总线
    ///
    public static void registerArgumentTypes(IEventBus modEventBus) {
        // Call this while the mod event bus is being set up, before registries are populated. If
        // it comes later, none of the four entries are added.
        argumentTypes.register(modEventBus);
    }

}
