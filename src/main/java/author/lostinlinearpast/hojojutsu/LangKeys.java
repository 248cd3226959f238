/*
 * Defines each translatable string of the mod as a constant holding its group plus Chinese,
 * English and Vietnamese text. Every constant derives its translation key from the group and its
 * lowercased name. It wraps the three texts with that key in a public SubtitleEntry. getAll
 * returns all constants in declaration order.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.List;
import java.util.Locale;

public enum LangKeys {
    /**
     * These are command feedback texts. The %s placeholders fill in order, so ARGUMENT_ERROR needs
     * three arguments: the argument kind, the rejected value, then the kind again for the Tab
     * hint.
     */
    COMMAND_SUCCESS("command", "执行成功", "Done", "Thành công"),
    COMMAND_FAIL("command", "执行失败：%s", "Command failed: %s", "Lệnh thất bại: %s"),
    ARGUMENT_ERROR("command", "无效的%s：%s，按Tab键查看可用的%s", "Invalid %s: %s. Press Tab to list valid %s values", "%s không hợp lệ: %s. Nhấn Tab để xem các giá trị %s hợp lệ"),
    HELD_ITEM_DONT_MATCH("command", "手中的物品不是可用的%s物品", "The held item is not a valid %s item", "Vật phẩm đang cầm không phải vật phẩm %s hợp lệ"),
    SET_STATUS_SUCCESS("command", "已将%s设为%s", "Set %s to %s", "Đã đặt %s thành %s"),
    CAPABILITY_DATA_EXCEPTION("command", "无法读取玩家数据", "Player data is unavailable", "Không đọc được dữ liệu người chơi"),
    CONFIG_SYNC_EXCEPTION("command", "客户端配置尚未同步", "Your client config has not been synced yet", "Cấu hình máy khách chưa được đồng bộ"),
    CHAT_MODE_TRIGGERED_ON("command", "范围聊天已开启，范围：%s", "Range chat on, range: %s", "Đã bật chat theo phạm vi, phạm vi: %s"),
    CHAT_MODE_TRIGGERED_OFF("command", "范围聊天已关闭", "Range chat off", "Đã tắt chat theo phạm vi"),
    TIE_FAIL("command", "无法捆绑%s", "Could not tie %s", "Không thể trói %s"),
    UNTIE_SUCCESS("command", "已为%s解除束缚", "Untied %s", "Đã cởi trói cho %s"),
    UNTIE_FAIL("command", "%s身上没有可解除的束缚", "%s has nothing to untie", "%s không có gì để cởi"),
    KEY_DONT_MATCH("command", "钥匙与锁不匹配", "The key doesn't match the lock", "Chìa khóa không khớp với ổ khóa"),
    COLLAR_NAME_TOO_LONG("command", "项圈名称太长", "The collar name is too long", "Tên vòng cổ quá dài"),
    COLLAR_NAME_SET("command", "项圈名称已设为%s", "Collar name set to %s", "Đã đặt tên vòng cổ thành %s"),
    COLLAR_NAME_RESET("command", "项圈名称已重置", "Collar name reset", "Đã đặt lại tên vòng cổ"),
    URL_INVALID("command", "无效的图片链接", "Invalid image URL", "Đường dẫn ảnh không hợp lệ"),
    URL_NOT_IN_WHITELIST("command", "该网站不在允许的域名列表中", "This site is not in the allowed host list", "Trang này không nằm trong danh sách được phép"),
    OPEN_URL("command", "点击打开链接", "Click to open the link", "Nhấn để mở liên kết"),
    /**
     * This constant gives only three texts, so the Vietnamese text reuses the English format. It
     * takes three arguments and renders them as [a] b = c.
     */
    DISPLAY_CONFIG_VALUE("command", "[%s] %s = %s", "[%s] %s = %s"),
    RELOAD_CONFIG_VALUE("command", "已重新加载%s配置", "Reloaded the %s config", "Đã tải lại cấu hình %s"),
    /**
     * NORP_COOLDOWN shows its %s as seconds, while CommonConfig stores the cool-down in ticks. For
     * example, 200 ticks is 10 seconds.
     */
    NORP("command", "%s 发出了NORP（暂停角色扮演）请求！", "%s is calling NORP (stop the roleplay)!", "%s yêu cầu NORP (dừng nhập vai)!"),
    NORP_COOLDOWN("command", "请再等待%s秒后确认NORP", "Wait %s more seconds to confirm NORP", "Hãy chờ thêm %s giây để xác nhận NORP"),
    NORP_USE("command", "NORP已生效，所有束缚已解除", "NORP used: all restraints removed", "Đã dùng NORP: mọi trói buộc đã được gỡ"),
    NORP_FAIL("command", "你没有被捆绑，NORP无效", "You are not tied up, NORP has no effect", "Bạn không bị trói, NORP không có tác dụng"),
    /**
     * The message group covers in-game notices. RANGE_CHAT_SEPARATOR below uses the three-text
     * form, so Vietnamese gets the ASCII ": " while Chinese keeps the full-width colon.
     */
    TARGET_IS_IN_NORP("message", "目标正处于NORP保护中", "The target is protected by NORP", "Mục tiêu đang được NORP bảo vệ"),
    RANGE_CHAT_SEPARATOR("message", "：", ": "),
    FEED_PLAYER_FAIL("message", "不能把这个食物喂给%s", "You can't feed this to %s", "Không thể cho %s ăn món này"),
    FEED_PLAYER_SUCCESS("message", "你喂了%s", "You fed %s", "Bạn đã cho %s ăn"),
    BE_FED_SUCCESS("message", "%s喂了你", "%s fed you", "%s đã cho bạn ăn"),
    STRUGGLE_FAIL("message", "播放动画时无法挣扎", "You can't struggle during an animation", "Không thể vùng vẫy khi đang diễn hoạt ảnh"),
    CAN_NOT_LOCK("message", "这个物品无法上锁", "This item can't be locked", "Vật phẩm này không thể khóa"),
    LOCKED_ITEM("message", "已上锁", "Locked", "Đã khóa"),
    UNLOCKED_ITEM("message", "已解锁", "Unlocked", "Đã mở khóa"),
    UNCONFIRM_WARNING("message", "你没有接受Hojojutsu的确认界面", "You did not accept the Hojojutsu confirmation screens", "Bạn chưa chấp nhận màn hình xác nhận của Hojojutsu"),
    CLEAR_DATA_COPIER("message", "已清空样式复制器", "Data copier cleared", "Đã xóa bộ sao chép"),
    COPY_ITEM_TAG_TO_DATA_COPIER("message", "已将物品样式复制到复制器", "Copied the item's style to the copier", "Đã sao chép kiểu của vật phẩm vào bộ sao chép"),
    COPY_DATA_COPIER_TAG_TO_ITEM("message", "已将复制的样式应用到物品", "Applied the copied style to the item", "Đã áp dụng kiểu đã sao chép cho vật phẩm"),
    /**
     * Most tooltip labels end in a colon, and the English ones end in a trailing space, so a value
     * can be appended directly after them.
     */
    DATA_COPIER_DESCRIPTION("tooltip", "潜行使用复制另一只手中物品的样式，使用以应用", "Sneak-use to copy the other hand's item style, use to apply it", "Ngồi và dùng để sao chép kiểu vật phẩm tay kia, dùng để áp dụng"),
    ARM_BIND_STYLE_TYPE("tooltip", "手臂捆绑样式：", "Arm bind style: ", "Kiểu trói tay: "),
    COLLAR_DISPLAY_NAME("tooltip", "项圈名称：", "Collar name: ", "Tên vòng cổ: "),
    GAG_TYPE("tooltip", "口塞类型：", "Gag type: ", "Kiểu bịt miệng: "),
    UNBIND_LEGS("tooltip", "不捆绑双腿", "Legs stay free", "Không trói chân"),
    BONDAGE_TEXTURE("tooltip", "束缚贴图：", "Bondage texture: ", "Kết cấu trói: "),
    BLINDFOLD_TEXTURE("tooltip", "眼罩贴图：", "Blindfold texture: ", "Kết cấu bịt mắt: "),
    ITEM_ICON_TEXTURE("tooltip", "物品图标贴图：", "Item icon texture: ", "Kết cấu biểu tượng: "),
    ITEM_KEY_TOOLTIP("tooltip", "钥匙编号：", "Key ID: ", "Mã chìa khóa: "),
    ON_LOCK("tooltip", "已上锁", "Locked", "Đã khóa"),
    CAN_LOCK("tooltip", "可以上锁", "Can be locked", "Có thể khóa"),
    /**
     * SCREEN_TAKEOFF takes one argument. The two confirmation screens have separate yes and no
     * keys even where the texts match, as both no keys read Quit game.
     */
    SCREEN_TAKEOFF("screen", "取下%s", "Take off %s", "Tháo %s"),
    SCREEN_TIE_LEGS("screen", "捆绑双腿", "Tie legs", "Trói chân"),
    SCREEN_UNTIE_LEGS("screen", "解开双腿", "Untie legs", "Cởi trói chân"),
    R18_WARNING_SCREEN_TITLE("screen", "内容警告", "Content warning", "Cảnh báo nội dung"),
    R18_WARNING_SCREEN_TEXT("screen", "本模组包含捆绑与束缚相关的成人（R18）内容", "This mod contains adult (R18) bondage and restraint content", "Mod này chứa nội dung người lớn (R18) về trói buộc"),
    R18_WARNING_SCREEN_CONFIRM("screen", "继续即表示你已年满18岁并同意观看此类内容", "By continuing you confirm you are 18 or older and agree to see such content", "Tiếp tục nghĩa là bạn xác nhận đã đủ 18 tuổi và đồng ý xem nội dung này"),
    R18_WARNING_SCREEN_YES("screen", "我已满18岁", "I am 18+", "Tôi đã đủ 18 tuổi"),
    R18_WARNING_SCREEN_NO("screen", "退出游戏", "Quit game", "Thoát trò chơi"),
    AUTHOR_CONFIRM_SCREEN_YES("screen", "我已了解", "I understand", "Tôi đã hiểu"),
    AUTHOR_CONFIRM_SCREEN_NO("screen", "退出游戏", "Quit game", "Thoát trò chơi"),
    CONTAINER_BONDAGE_MACHINE("screen", "束缚器", "Bondage machine", "Máy trói"),
    /**
     * Only Chinese and English are given here and for KEY_CATEGORY, so the Vietnamese text falls
     * back to the English Hojojutsu.
     */
    CREATIVE_TAB_NAME("screen", "捕绳术", "Hojojutsu"),
    KEY_CATEGORY("key", "捕绳术", "Hojojutsu"),
    KEY_POSE("key", "切换姿势", "Change pose", "Đổi tư thế"),
    KEY_UNTIE("key", "挣扎/解绑", "Struggle / untie", "Vùng vẫy / cởi trói"),
    KEY_REINFORCE("key", "加固目标的捆绑", "Tighten target's ties", "Siết chặt dây trói của mục tiêu"),
    KEY_BONDAGE_SCREEN("key", "打开束缚界面", "Open bondage screen", "Mở màn hình trói"),
    KEY_CHAT_MODE("key", "切换范围聊天", "Toggle range chat", "Bật/tắt chat theo phạm vi"),
    KEY_GAME_UP("key", "挣扎：上", "Struggle: up", "Vùng vẫy: lên"),
    KEY_GAME_DOWN("key", "挣扎：下", "Struggle: down", "Vùng vẫy: xuống"),
    KEY_GAME_LEFT("key", "挣扎：左", "Struggle: left", "Vùng vẫy: trái"),
    KEY_GAME_RIGHT("key", "挣扎：右", "Struggle: right", "Vùng vẫy: phải");

    /**
     * The full translation key; for example, COMMAND_SUCCESS becomes
     * hojojutsu.command.command_success.
     */
    private final String key;
    public final SubtitleEntry<String> entry;

    /**
     * The three-text form passes the English text again as the Vietnamese one.
     */
    LangKeys(String group, String zh, String en) {
        this(group, zh, en, en);
    }

    LangKeys(String group, String zh, String en, String vi) {
        this.key = "hojojutsu." + group + "." + name().toLowerCase(Locale.ROOT);
        this.entry = new SubtitleEntry<>(key, zh, en, vi);
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns an immutable list built from values(), in declaration order.
     */
    public static List<LangKeys> getAll() {
        return List.of(values());
    }
}
