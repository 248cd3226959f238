/*
 * Client-side Forge handler that turns key events into server packets for binding, unbinding and
 * the struggle mini-game. onBindKey runs on each key event and uses two static fields, bindSent
 * and boundPartnerId. Together they make a held untieKey send a single bind or struggle toggle,
 * and they make the release send the matching unbind. onMovementKey does its work only while
 * MiniGameOverlay.active is set, and onBindKey is what flips that flag. It edge-detects direction
 * keys through keyStates, so each press sends one AnimationPacket.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 客户端键盘输入处理器。该类监听客户端键盘按键事件，包括绑定和解除键以及游戏中方向键。
 */
@Mod.EventBusSubscriber(modid = "hojojutsu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientKeyHandler {
    /**
     * 标记是否已发送绑定相关的网络包，防止重复发送。
     */
    private static boolean bindSent = false;
    /**
     * 当前绑定的伙伴玩家 UUID。如果没有绑定伙伴，则为 null。
     */
    private static UUID boundPartnerId = null;
    /**
     * 按键状态映射，记录每个 KeyMapping 是否被按下，用于防止多次触发同一按键事件。
     */
    private static final Map<KeyMapping, Boolean> keyStates = new HashMap<>();

    /**
     * 监听绑定键按下与释放事件，实现绑定、解绑与挣扎尝试逻辑。
     */
    @SubscribeEvent
    public static void onBindKey(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        // 当绑定键被按下
        if (KeyBindings.untieKey.m_90857_()) {
            // bindSent stays true from the first handled event until the key is seen released, so
            // repeated events while it is held stop here. This return also skips the f_91080_
            // check at the end of the method.
            if (bindSent) return; // 本轮已发送，跳过
            if (player == null) return; // 客户端玩家为空

            // 查找玩家附近可与之绑定的伙伴玩家
            Player partner = BindingUtils.findBindingPartner(player, player.getEntityReach());
            // 伙伴穿戴绑定或手套缚具时选择伙伴作为目标，否则选择自己
            Player targetPlayer = RestraintType.isWornInSlots(partner, RestraintType.BINDS.getSlotName(), RestraintType.GLOVE.getSlotName())
                    ? partner
                    : player;
            // 自身穿戴绑定或手套缚具，或穿戴默认缚具且目标为自己时，进入挣扎逻辑
            if ((RestraintType.isWornInSlots(player, RestraintType.BINDS.getSlotName(), RestraintType.GLOVE.getSlotName()))
                    || (RestraintType.isWornInSlots(player, RestraintType.defaultSlots) && targetPlayer == player)) {
                // 获取当前绑定动画状态（若存在）
                AnimationBuilder state = BindingUtils.getBindAnimation(player);
                // 仅在无绑定动画或正在执行站立动作时允许挣扎尝试
                if (state == null || state.getKey().equals(AnimationRegistry.kneelToStand)) {
                    // Toggle: an accepted press while the game is running ends it with
                    // MiniGamePacket(false, false). Otherwise the flag is set first, so the packet
                    // carries true as its second value.
                    if (MiniGameOverlay.active) {
                        MiniGameOverlay.reset(true);
                        // 发送挣扎完成通知
                        NetworkHandler.sendToServer(new MiniGamePacket(false, false));
                    } else {
                        MiniGameOverlay.active = true;
                        // 发送进入挣扎模式通知
                        NetworkHandler.sendToServer(new MiniGamePacket(true, MiniGameOverlay.active));
                    }
                } else {
                    // 正在播放绑定动画，不能挣扎并提示
                    player.m_5661_(Component.m_237115_(LangKeys.STRUGGLE_FAIL.getKey()).m_130940_(ChatFormatting.RED), true);
                }
                // Set for both the toggle and the failure message, so holding the key neither
                // flips the game back nor repeats the message until the key is released.
                bindSent = true;
            } else if (RestraintType.isBound(targetPlayer)) {
                // 建立新的绑定关系或更换绑定
                if (boundPartnerId == null) {
                    // 首次绑定
                    NetworkHandler.sendToServer(new BindPacket(targetPlayer.m_20148_(), true));
                    // Example: target A is bound and no partner is tracked, so one BindPacket(A,
                    // true) is sent and A's id is kept. Later events while the key is held return
                    // early, and on release the else branch sends BindPacket(A, false).
                    bindSent = true;
                    boundPartnerId = targetPlayer.m_20148_();
                } else if (!boundPartnerId.equals(targetPlayer.m_20148_())) {
                    // 解除现有绑定并设置新的绑定对象
                    NetworkHandler.sendToServer(new BindPacket(boundPartnerId, false));
                    // The old id is released before the new one is bound and stored, so at most
                    // one partner is tracked at a time.
                    NetworkHandler.sendToServer(new BindPacket(targetPlayer.m_20148_(), true));
                    boundPartnerId = targetPlayer.m_20148_();
                }
            } else if (boundPartnerId != null) {
                // 目标未被束缚时，解除现有绑定
                NetworkHandler.sendToServer(new BindPacket(boundPartnerId, false));
                // 用完置空
                boundPartnerId = null;
            }
        } else {
            // 绑定键未按下时，重置状态并解除绑定
            if (bindSent && RestraintType.isHandsRestricted(player)) {
                // When the player's hands are restricted, both fields are dropped without any
                // packet, so the unbind in the next block does not run for this release.
                bindSent = false;
                boundPartnerId = null;
            }
            // Normal release path: an unbind goes out only when a partner id is tracked, while a
            // struggle toggle leaves only bindSent to clear.
            if (bindSent || boundPartnerId != null) {
                if (boundPartnerId != null) {
                    // Returning here keeps both fields, so the unbind is retried on a later event
                    // once a player exists.
                    if (player == null) return;
                    NetworkHandler.sendToServer(new BindPacket(boundPartnerId, false));
                }
                bindSent = false;
                boundPartnerId = null;
            }
        }
        // Runs after either branch. Whenever mc.f_91080_ is non-null, any tracked partner is
        // released and both fields are cleared, even while untieKey is still held, so a later
        // event can bind again.
        if (mc.f_91080_ != null) {
            if (boundPartnerId != null) {
                // 打开界面时发送解绑包
                NetworkHandler.sendToServer(new BindPacket(boundPartnerId, false));
            }
            bindSent = false;
            boundPartnerId = null;
        }
    }

    /**
     * 处理挣扎小游戏中的方向键事件，向服务器发送对应方向的动画数据包。
     */
    @SubscribeEvent
    public static void onMovementKey(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        // Both sets of key reads depend on a client player; without one, nothing is sent or
        // recorded.
        if (player == null) return;
        Options options = mc.f_91066_;
        // 更新挣扎按键处理逻辑
        if (MiniGameOverlay.active) {
            // 更新小游戏状态
            MiniGameOverlay.checkPlayerState(player);
            // 如果游戏已结束，无需处理按键
            if (!MiniGameOverlay.active) return;
            // 检查玩家是否穿戴默认缚具
            if (RestraintType.isWornInSlots(player, RestraintType.defaultSlots)) {
                // Vanilla option keys and the mod's game keys are read side by side, and either
                // set can drive the same four directions.
                boolean up = options.f_92085_.m_90857_();
                boolean left = options.f_92086_.m_90857_();
                boolean down = options.f_92087_.m_90857_();
                boolean right = options.f_92088_.m_90857_();
                // 检查游戏键的状态
                boolean gameUp = KeyBindings.gameUpKey.m_90857_();
                boolean gameLeft = KeyBindings.gameLeftKey.m_90857_();
                boolean gameDown = KeyBindings.gameDownKey.m_90857_();
                boolean gameRight = KeyBindings.gameRightKey.m_90857_();
                // 上一帧的状态
                boolean wasUp = keyStates.getOrDefault(options.f_92085_, false);
                boolean wasLeft = keyStates.getOrDefault(options.f_92086_, false);
                boolean wasDown = keyStates.getOrDefault(options.f_92087_, false);
                boolean wasRight = keyStates.getOrDefault(options.f_92088_, false);
                // 游戏键的上一帧状态
                boolean wasGameUp = keyStates.getOrDefault(KeyBindings.gameUpKey, false);
                boolean wasGameLeft = keyStates.getOrDefault(KeyBindings.gameLeftKey, false);
                boolean wasGameDown = keyStates.getOrDefault(KeyBindings.gameDownKey, false);
                boolean wasGameRight = keyStates.getOrDefault(KeyBindings.gameRightKey, false);
                // 依据持有的缚具来设定动画
                ResourceLocation animUp = StruggleAnimations.DEFAULT_UP;
                ResourceLocation animDown = StruggleAnimations.DEFAULT_DOWN;
                ResourceLocation animLeft = StruggleAnimations.DEFAULT_LEFT;
                ResourceLocation animRight = StruggleAnimations.DEFAULT_RIGHT;
                if (!RestraintType.isWornInSlots(player, RestraintType.BINDS.getSlotName())) {
                    if (RestraintType.isWornInSlots(player, RestraintType.GLOVE.getSlotName())) {
                        animUp = animDown = animLeft = animRight = StruggleAnimations.GLOVE;
                    } else if (RestraintType.isWornInSlots(player, RestraintType.COLLAR.getSlotName())) {
                        animUp = animDown = animLeft = animRight = StruggleAnimations.COLLAR;
                    }
                }
                // 处理游戏专用键绑定
                // 上方向键
                if (gameUp && !wasGameUp) {
                    // Rising edge only: the key is down now and not recorded as down.
                    // m_7249_(false) is called on it and true is recorded, so a single press sends
                    // one packet. The entry is cleared once a later event reads the key as up.
                    KeyBindings.gameUpKey.m_7249_(false); // 重置按键状态
                    keyStates.put(KeyBindings.gameUpKey, true);
                    NetworkHandler.sendToServer(new AnimationPacket(PatternType.UP.getName(), animUp));
                } else if (!gameUp && wasGameUp) {
                    keyStates.put(KeyBindings.gameUpKey, false);
                }
                // 左方向键
                if (gameLeft && !wasGameLeft) {
                    KeyBindings.gameLeftKey.m_7249_(false); // 重置按键状态
                    keyStates.put(KeyBindings.gameLeftKey, true);
                    NetworkHandler.sendToServer(new AnimationPacket(PatternType.LEFT.getName(), animLeft));
                } else if (!gameLeft && wasGameLeft) {
                    keyStates.put(KeyBindings.gameLeftKey, false);
                }

                // 下方向键
                if (gameDown && !wasGameDown) {
                    KeyBindings.gameDownKey.m_7249_(false); // 重置按键状态
                    keyStates.put(KeyBindings.gameDownKey, true);
                    NetworkHandler.sendToServer(new AnimationPacket(PatternType.DOWN.getName(), animDown));
                } else if (!gameDown && wasGameDown) {
                    keyStates.put(KeyBindings.gameDownKey, false);
                }

                // 右方向键
                if (gameRight && !wasGameRight) {
                    KeyBindings.gameRightKey.m_7249_(false); // 重置按键状态
                    keyStates.put(KeyBindings.gameRightKey, true);
                    NetworkHandler.sendToServer(new AnimationPacket(PatternType.RIGHT.getName(), animRight));
                } else if (!gameRight && wasGameRight) {
                    keyStates.put(KeyBindings.gameRightKey, false);
                }
                // 原始游戏方向键逻辑
                if (up && !wasUp) {
                    // Vanilla keys follow the same edge logic, so if a vanilla key and its
                    // matching game key go down together, two packets are sent for that direction.
                    options.f_92085_.m_7249_(false);
                    keyStates.put(options.f_92085_, true);
                    NetworkHandler.sendToServer(new AnimationPacket(PatternType.UP.getName(), animUp));
                } else if (!up && wasUp) {
                    keyStates.put(options.f_92085_, false);
                }
                if (left && !wasLeft) {
                    options.f_92086_.m_7249_(false);
                    keyStates.put(options.f_92086_, true);
                    NetworkHandler.sendToServer(new AnimationPacket(PatternType.LEFT.getName(), animLeft));
                } else if (!left && wasLeft) {
                    keyStates.put(options.f_92086_, false);
                }
                if (down && !wasDown) {
                    options.f_92087_.m_7249_(false);
                    keyStates.put(options.f_92087_, true);
                    NetworkHandler.sendToServer(new AnimationPacket(PatternType.DOWN.getName(), animDown));
                } else if (!down && wasDown) {
                    keyStates.put(options.f_92087_, false);
                }
                if (right && !wasRight) {
                    options.f_92088_.m_7249_(false);
                    keyStates.put(options.f_92088_, true);
                    NetworkHandler.sendToServer(new AnimationPacket(PatternType.RIGHT.getName(), animRight));
                } else if (!right && wasRight) {
                    keyStates.put(options.f_92088_, false);
                }
            } else {
                // Wearing nothing in the default slots ends the game and tells the server.
                // keyStates is left as it is, so a key recorded as down must be seen up once
                // before it can fire in a later game.
                MiniGameOverlay.reset(true);
                NetworkHandler.sendToServer(new MiniGamePacket(false, false));
            }
        }
    }
}
