package author.lostinlinearpast.hojojutsu;

import java.util.List;

import net.minecraft.server.MinecraftServer;

/// 配置分发器，用于控制两端方法调用的类<p>
///
/// 根据配置类型的不同，调用对应的处理方法<p>

public class SideDispatcher {
    /// 检测 {@link Object}，判断为 {@code List<String>}
    ///
    /// @param obj 需要检测的对象
    /// @return 如果对象为字符串列表，返回 {@code true}，否则返回 {@code false}
    ///
    @SuppressWarnings("unchecked")
    private static boolean isStringList(Object obj) {
        // A null object returns false. An empty list returns true, because allMatch on an empty
        // stream is true.
        if (obj instanceof List<?>) {
            return ((List<?>) obj).stream().allMatch(element -> element instanceof String);
        }
        return false;
    }

    /// 分发通用配置与服务端配置<p>
    ///
    /// @param side 调用的配置类型
    ///
    public static void dispatchCommon(ConfigType side, MinecraftServer server) {
        // On this path CLIENT falls through and nothing happens. SERVER needs a running server to
        // sync players.
        switch (side) {
            case COMMON -> HojojutsuConfig.loadConfig();
            case SERVER -> ServerConfig.syncToPlayers(server);
            default -> {
            }
        }
    }

    /// 分发客户端配置<p>
    ///
    /// @param side 调用的配置类型
    ///
    public static void dispatchClient(ConfigType side) {
        // Only CLIENT does anything here. COMMON and SERVER are handled by dispatchCommon.
        switch (side) {
            case CLIENT -> ConfigValues.loadConfig();
            default -> {
            }
        }
    }
}
