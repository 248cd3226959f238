// Stand-in for Minecraft's client (Minecraft singleton): player, level, screen, options, keys, HUD, rendering, log-in.
package net.minecraft.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.realmsclient.client.RealmsClient;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.GameConfig;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.network.Connection;
import net.minecraft.server.packs.resources.ReloadInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
    private static Minecraft instance;
    // Host hook standing for the mod's @WrapOperation around setInitialScreen; original takes (Minecraft, realms, reload, quickPlay).
    public interface InitialScreenWrapper { void wrap(Minecraft mc, RealmsClient realms, ReloadInstance reload, GameConfig.QuickPlayData quickPlay, Operation<Void> original); }
    public static InitialScreenWrapper initialScreenWrapper;

    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final TextureManager f_90987_ = new TextureManager();
    public final ForgeGui f_91065_ = new ForgeGui(this);
    public final ItemColors itemColors = new ItemColors();
    public final EntityModelSet entityModels = new EntityModelSet();
    public final Map<String, PlayerRenderer> playerRenderers = new LinkedHashMap<>();
    public final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public MultiPlayerGameMode f_91075_;
    public Entity f_91076_;
    private ClientPacketListener connection;
    /**
     * Fixed size handed to screens; the game uses the window's scaled GUI size, which changes with
     * window size and GUI scale.
     */
    public int width = 427, height = 240;
    public volatile boolean running = true;

    public Minecraft() {
        instance = this;
        playerRenderers.put("default", new PlayerRenderer(entityModels, false));
        playerRenderers.put("slim", new PlayerRenderer(entityModels, true));
    }
    public static Minecraft m_91087_() { return instance; }
    public static Minecraft getInstance() { return instance; }
    public EntityModelSet m_167973_() { return entityModels; }
    public ClientPacketListener m_91403_() { return connection; }
    public void m_91395_() { running = false; }

    /**
     * Posts no Forge screen opening or closing events and never swaps in the death screen for a
     * dead player, as the game's setScreen does.
     */
    public void m_91152_(Screen screen) {
        if (screen == null && f_91073_ == null) screen = new TitleScreen();
        if (f_91080_ != null && screen != f_91080_) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) { screen.m_6575_(this, width, height); KeyMapping.m_90865_(); }
    }
    /**
     * Ignores its arguments and always shows the title screen; the game's version can start quick
     * play from them.
     */
    public void setInitialScreen(RealmsClient realms, ReloadInstance reload, GameConfig.QuickPlayData quickPlay) { m_91152_(new TitleScreen()); }
    // Boot: the game's call of setInitialScreen, through the mod's wrap when the host has set it.
    public void start() {
        RealmsClient realms = new RealmsClient();
        GameConfig.QuickPlayData quick = new GameConfig.QuickPlayData(null, null, null, null);
        Operation<Void> original = a -> { ((Minecraft) a[0]).setInitialScreen((RealmsClient) a[1], (ReloadInstance) a[2], (GameConfig.QuickPlayData) a[3]); return null; };
        if (initialScreenWrapper != null) initialScreenWrapper.wrap(this, realms, null, quick, original);
        else original.call(this, realms, null, quick);
    }
    // Client log-in: posts LoggingIn; a listener may disconnect (check the returned connection's m_129536_()).
    public Connection logIn(LocalPlayer player, ClientLevel level) {
        Connection c = new Connection();
        f_91073_ = level; f_91074_ = player; connection = new ClientPacketListener(c); f_91075_ = new MultiPlayerGameMode();
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(player, c));
        if (f_91080_ != null && c.m_129536_()) m_91152_(null);
        return c;
    }
    public void logOut() { connection = null; f_91075_ = null; f_91074_ = null; f_91073_ = null; f_91076_ = null; }

    // A GLFW key event: action 1 press, 0 release, 2 repeat. An open screen takes it first.
    public void keyPress(int key, int action) {
        if (action == 0) InputConstants.HELD.remove(key); else InputConstants.HELD.add(key);
        InputConstants.Key k = InputConstants.Type.KEYSYM.m_84895_(key);
        if (f_91080_ != null && action != 0 && f_91080_.m_7933_(key, 0, 0)) return;
        if (action == 0) KeyMapping.m_90837_(k, false);
        else if (f_91080_ == null) { KeyMapping.m_90837_(k, true); if (action == 1) KeyMapping.m_90835_(k); }
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, action));
    }
    public boolean scroll(double delta) { return MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(delta)); }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91080_ != null) f_91080_.m_86600_();
        if (f_91074_ != null) f_91074_.tickInput();
        for (Runnable r; (r = tasks.poll()) != null; ) r.run();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void renderHud(float partialTick) { f_91065_.m_280421_(new GuiGraphics(), partialTick); }
    public void renderScreen() { if (f_91080_ != null) f_91080_.m_88315_(new GuiGraphics(), width / 2, height / 2, 0); }
    public void renderHands() {
        if (f_91074_ == null) return;
        for (InteractionHand h : InteractionHand.values()) {
            ItemStack s = f_91074_.m_21120_(h);
            if (h == InteractionHand.OFF_HAND && s.m_41619_()) continue;
            if (MinecraftForge.EVENT_BUS.post(new RenderHandEvent(h, s))) GuiGraphics.LOG.add("hand " + h + " hidden");
            else GuiGraphics.LOG.add("hand " + h + (s.m_41619_() ? " empty" : " holding " + s.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(s.m_41720_())
                    + (itemColors.m_92676_(s, 0) == -1 ? "" : String.format(" tint #%08X", itemColors.m_92676_(s, 0)))));
        }
    }
    public void renderPlayer(AbstractClientPlayer p) {
        playerRenderers.get(p.m_108564_()).m_7392_(p, 0, 0, new PoseStack(), MultiBufferSource.LOGGING, 0xF000F0);
    }
}
