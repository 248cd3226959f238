// Stand-in host for Forge and the game: boots the mod as Forge would and plays it from console lines (README).
package net.minecraftforge.host;

import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.melvivo.sccore.animation.AnimationApi;
import com.melvivo.sccore.capability.data.player.PlayerCapabilityRegistry;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.BuiltInExceptions;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.tacz.guns.api.event.common.*;
import java.io.*;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundEngine;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.commands.arguments.item.ItemParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import top.r3944realms.superleadrope.api.SuperLeadRopeApi;
import top.theillusivec4.curios.api.CuriosApi;

public class Host {
    private final Consumer<String> out;
    private final IEventBus modBus = new EventBus();
    public final MinecraftServer server;
    public final Minecraft mc;
    private final ClientLevel clientLevel = new ClientLevel();
    private final CommandDispatcher<CommandSourceStack> clientCommands = new CommandDispatcher<>();
    private final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    private final Map<ServerPlayer, LocalPlayer> twins = new HashMap<>();
    private final SoundEngine soundEngine = new SoundEngine();
    private final List<Class<?>> soundMixins = new ArrayList<>();
    private final Map<SoundInstance, Map<Class<?>, Object>> woven = new WeakHashMap<>();
    private ServerPlayer acting;
    public boolean running = true;

    public Host(Consumer<String> out) throws Exception {
        this.out = out;
        ClassLoader cl = Host.class.getClassLoader();
        URL toml = cl.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("no META-INF/mods.toml on the class path");
        Path root = Paths.get(toml.toURI()).getParent().getParent();
        // mods.toml: the mod and the mods it names as dependencies (their stand-ins are all here)
        String tomlText = Files.readString(root.resolve("META-INF/mods.toml"));
        String modId = tomlValue(tomlText, "modId"), version = tomlValue(tomlText, "version");
        FMLJavaModLoadingContext.get().setModEventBus(modBus);
        ModContainer container = new ModContainer(modId, tomlValue(tomlText, "displayName"), version, modBus);
        ModList.get().add(container);
        for (String dep : tomlText.split("\\[\\[dependencies")) if (!dep.contains("modId=\"" + modId)) {
            String id = tomlValue(dep, "modId");
            // Each dependency gets a container with its id as display name, version "1" and the
            // main mod's own event bus, while in Forge every mod has its own bus and metadata from
            // its mods.toml.
            if (id != null && !ModList.get().isLoaded(id)) ModList.get().add(new ModContainer(id, id, "1", modBus));
        }
        ModLoadingContext.get().setActiveContainer(container);
        Items.f_41852_.toString();
        Blocks.class.getName();
        if (ModList.get().isLoaded("superleadrope")) top.r3944realms.superleadrope.core.register.SLPItems.ITEMS.register(modBus);
        // scan the mod's classes: construct the @Mod class, then register its event subscribers
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".class"))::iterator)
                classes.add(Class.forName(root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, cl));
        }
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers marked for the client are registered whatever modid their annotation
            // names, while Forge registers only those whose modid matches the mod being loaded.
            if (sub != null && Arrays.asList(sub.value()).contains(Dist.CLIENT)) sub.bus().bus().get().register(c);
        }
        ForgeRegistries.postRegisterEvents(modBus);
        // Specs keep their in-memory defaults and no file is read, while Forge loads each config
        // from its toml file before posting Loading.
        for (ModConfig cfg : ModLoadingContext.get().getConfigs()) { cfg.getSpec().load(); modBus.post(new ModConfigEvent.Loading(cfg)); }
        // data the mod ships: Curios slots, language
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : (Iterable<Path>) s.sorted()::iterator) {
                String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
                if (rel.matches("data/[^/]+/curios/slots/[^/]+\\.json")) CuriosApi.loadSlot(p.getFileName().toString().replace(".json", ""), Files.readString(p));
                else if (rel.matches("data/[^/]+/curios/entities/[^/]+\\.json")) CuriosApi.loadEntities(Files.readString(p));
                else if (rel.matches("assets/[^/]+/lang/en_us\\.json"))
                    JsonParser.parseString(Files.readString(p)).getAsJsonObject().entrySet().forEach(e -> Component.LANG.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        // client set-up
        mc = new Minecraft();
        applyMixins(root, cl);
        modBus.post(new RegisterKeyMappingsEvent(mc.f_91066_));
        modBus.post(new RegisterGuiOverlaysEvent(modId));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.entityModels));
        modBus.post(new EntityRenderersEvent.AddLayers(mc.playerRenderers, mc.entityModels));
        modBus.post(new RegisterColorHandlersEvent.Item(mc.itemColors));
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(clientCommands));
        AnimationApi.postRegisterEvents(MinecraftForge.EVENT_BUS);
        // the integrated server
        server = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_(), new CommandBuildContext()));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        SimpleChannel.actingPlayer = () -> mc.f_91074_ != null && mc.f_91074_.serverTwin instanceof ServerPlayer s ? s : acting;
        SimpleChannel.onClientOf = this::asClientOf;
        Level.broadcast = (except, x, y, z, sound, volume, pitch) -> {
            for (ServerPlayer p : List.copyOf(players.values())) if (p != except && Math.pow(p.m_20185_() - x, 2) + Math.pow(p.m_20186_() - y, 2) + Math.pow(p.m_20189_() - z, 2) < Math.pow(16 * Math.max(1, volume), 2))
                asClientOf(p, () -> soundEngine.play(new AbstractSoundInstance(sound.m_11660_()) {{ f_119573_ = volume; f_119574_ = pitch; }}));
        };
        // Overlay messages skip ClientChatReceivedEvent here and are delivered as sent, while
        // Forge fires the event for action-bar system messages too. A cancelled event drops the
        // message by returning null.
        ServerPlayer.clientChat = (target, message, sender, overlay) -> {
            if (overlay) return message;
            ClientChatReceivedEvent e = new ClientChatReceivedEvent(message, sender);
            asClientOf(target, () -> MinecraftForge.EVENT_BUS.post(e));
            return e.isCanceled() ? null : e.getMessage();
        };
        mc.start();
        flush();
        print("screen: " + describeScreen());
    }

    private static String tomlValue(String text, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(text);
        return m.find() ? m.group(1) : null;
    }

    // Mixins can't be woven here: the host calls the mod's handlers where the game would have run the woven code.
    private void applyMixins(Path root, ClassLoader cl) throws Exception {
        try (Stream<Path> s = Files.list(root)) {
            for (Path cfg : (Iterable<Path>) s.filter(p -> p.getFileName().toString().endsWith(".mixins.json"))::iterator) {
                var json = JsonParser.parseString(Files.readString(cfg)).getAsJsonObject();
                String pkg = json.get("package").getAsString();
                for (String list : new String[]{"mixins", "client"}) if (json.has(list)) for (var e : json.getAsJsonArray(list)) {
                    Class<?> mixin = Class.forName(pkg + "." + e.getAsString(), false, cl);
                    if (Arrays.asList(mixin.getAnnotation(Mixin.class).value()).contains(AbstractSoundInstance.class)) soundMixins.add(mixin);
                    // Only two kinds of handler are hooked: a WrapOperation whose first parameter
                    // is Minecraft, and a two-parameter Inject on play. Every other mixin method
                    // never runs here, though the game would weave it in.
                    for (Method m : mixin.getDeclaredMethods()) {
                        m.setAccessible(true);
                        WrapOperation wrap = m.getAnnotation(WrapOperation.class);
                        Inject inject = m.getAnnotation(Inject.class);
                        if (wrap != null && m.getParameterTypes()[0] == Minecraft.class) {
                            Object handler = instantiate(mixin);
                            Minecraft.initialScreenWrapper = (mcIn, realms, reload, quick, original) -> invoke(m, handler, mcIn, realms, reload, quick, original);
                        } else if (inject != null && Arrays.asList(inject.method()).contains("play") && m.getParameterCount() == 2) {
                            Object handler = instantiate(mixin);
                            SoundEngine.PLAY_HOOKS.add(sound -> { CallbackInfo ci = new CallbackInfo("play", true); invoke(m, handler, weave(sound), ci); return ci.isCancelled(); });
                        }
                    }
                }
            }
        }
    }

    // What weaving gives a sound instance: its mixins' interfaces, their methods run with each @Shadow field bound to the sound's own.
    private SoundInstance weave(SoundInstance sound) {
        if (!(sound instanceof AbstractSoundInstance) || soundMixins.isEmpty()) return sound;
        Map<Class<?>, Object> parts = woven.computeIfAbsent(sound, k -> new LinkedHashMap<>());
        List<Class<?>> faces = new ArrayList<>(List.of(SoundInstance.class));
        for (Class<?> c : soundMixins) {
            faces.addAll(List.of(c.getInterfaces()));
            parts.computeIfAbsent(c, k -> { try { return instantiate(k); } catch (Exception x) { throw new RuntimeException(x); } });
        }
        // The proxy carries only SoundInstance and the mixins' interfaces, so it is not an
        // AbstractSoundInstance, and a cast or instanceof on that class fails, unlike a woven
        // sound.
        return (SoundInstance) Proxy.newProxyInstance(soundMixins.get(0).getClassLoader(), faces.toArray(Class[]::new), (proxy, method, args) -> {
            for (var part : parts.entrySet()) if (method.getDeclaringClass().isInterface() && method.getDeclaringClass().isAssignableFrom(part.getKey())) {
                // Shadow fields are copied from the sound into the part before the call and back
                // after it, even if the call throws. The part therefore sees the sound's values
                // only during a call, rather than sharing storage as woven code does.
                shadows(part.getKey(), part.getValue(), sound, true);
                try { return method.invoke(part.getValue(), args); } finally { shadows(part.getKey(), part.getValue(), sound, false); }
            }
            return method.invoke(sound, args);
        });
    }

    private static void shadows(Class<?> mixin, Object part, Object target, boolean in) throws ReflectiveOperationException {
        for (Field f : mixin.getDeclaredFields()) if (f.isAnnotationPresent(Shadow.class)) {
            Class<?> c = target.getClass();
            while (Arrays.stream(c.getDeclaredFields()).noneMatch(t -> t.getName().equals(f.getName()))) c = c.getSuperclass();
            Field t = c.getDeclaredField(f.getName());
            f.setAccessible(true); t.setAccessible(true);
            if (in) f.set(part, t.get(target)); else t.set(target, f.get(part));
        }
    }

    private static void invoke(Method m, Object target, Object... args) {
        try { m.invoke(target, args); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause() != null ? e.getCause() : e); }
    }

    // An abstract mixin class gets a plain concrete subclass (made here as class-file bytes) so its handler can be called.
    private static final Map<Class<?>, Class<?>> MADE = new HashMap<>();
    private static Object instantiate(Class<?> c) throws Exception {
        if (!Modifier.isAbstract(c.getModifiers())) { var k = c.getDeclaredConstructor(); k.setAccessible(true); return k.newInstance(); }
        Class<?> made = MADE.get(c);
        if (made != null) return made.getDeclaredConstructor().newInstance();
        String sup = c.getName().replace('.', '/'), name = sup + "$Host";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(bytes);
        d.writeInt(0xCAFEBABE); d.writeShort(0); d.writeShort(52); d.writeShort(10);
        d.writeByte(7); d.writeShort(2); d.writeByte(1); d.writeUTF(name);
        d.writeByte(7); d.writeShort(4); d.writeByte(1); d.writeUTF(sup);
        d.writeByte(1); d.writeUTF("<init>"); d.writeByte(1); d.writeUTF("()V"); d.writeByte(1); d.writeUTF("Code");
        d.writeByte(12); d.writeShort(5); d.writeShort(6); d.writeByte(10); d.writeShort(3); d.writeShort(8);
        d.writeShort(0x1001); d.writeShort(1); d.writeShort(3); d.writeShort(0); d.writeShort(0);
        d.writeShort(1); d.writeShort(1); d.writeShort(5); d.writeShort(6); d.writeShort(1);
        d.writeShort(7); d.writeInt(17); d.writeShort(1); d.writeShort(1); d.writeInt(5);
        d.write(new byte[]{0x2a, (byte) 0xb7, 0, 9, (byte) 0xb1}); d.writeShort(0); d.writeShort(0);
        d.writeShort(0);
        Class<?> sub = MethodHandles.privateLookupIn(c, MethodHandles.lookup()).defineClass(bytes.toByteArray());
        MADE.put(c, sub);
        return sub.getDeclaredConstructor().newInstance();
    }

    /**
     * One client object stands in for every player: the twin is swapped in as the local player for
     * the work, and the earlier one is restored even if the work throws. In the game, each player
     * has a client of its own.
     */
    private void asClientOf(ServerPlayer player, Runnable work) {
        LocalPlayer before = mc.f_91074_;
        LocalPlayer twin = twins.get(player);
        if (twin != null) mc.f_91074_ = twin;
        try { work.run(); } finally { mc.f_91074_ = before; }
    }

    private void print(String line) { out.accept(line); }

    // What the players saw and the game did since the last line.
    private void flush() {
        for (String m : server.messages) print("[server] " + m);
        server.messages.clear();
        for (ServerPlayer p : players.values()) for (Player q : List.of(p, twins.get(p))) {
            for (String m : q.messages) print("[" + p.m_7755_().getString() + "] " + m);
            q.messages.clear();
        }
        for (String s : Level.SOUNDS) print("[sound] " + s);
        for (String s : Level.EVENTS) print("[event] " + s);
        Level.SOUNDS.clear(); Level.EVENTS.clear();
    }

    private String describeScreen() {
        return mc.f_91080_ == null ? "none" : mc.f_91080_.getClass().getSimpleName() + " \"" + mc.f_91080_.title().getString() + "\"";
    }

    private ServerPlayer player(String name) {
        ServerPlayer p = players.get(name);
        if (p == null) throw new IllegalArgumentException("no player " + name);
        return p;
    }

    private ItemStack stack(String text, int count) throws CommandSyntaxException {
        ItemParser.ItemResult r = ItemParser.m_235305_(HolderLookup.of(Registries.f_256913_), new StringReader(text));
        return new ItemInput(r.f_235328_(), r.f_235329_()).m_120980_(count, false);
    }

    private static String describe(ItemStack s) {
        return s.m_41619_() ? "empty" : s.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(s.m_41720_()) + (s.m_41783_() == null ? "" : s.m_41783_().toString());
    }

    public void run(String line) {
        line = line.strip();
        if (line.isEmpty() || line.startsWith("#")) return;
        try { exec(line); } catch (CommandSyntaxException e) { print("error: " + e.getMessage()); }
        catch (RuntimeException e) { print("error: " + e); }
        flush();
    }

    private void exec(String line) throws CommandSyntaxException {
        String[] a = line.split("\\s+");
        GuiGraphics.LOG.clear();
        switch (line.startsWith("/") ? "/" : a[0]) {
            case "join" -> join(a[1]);
            case "as" -> { acting = player(a[1]); mc.f_91074_ = twins.get(acting); }
            case "/" -> command(line);
            case "hold" -> {
                boolean off = a[1].equals("off");
                int i = a[1].equals("off") || a[1].equals("main") ? 2 : 1;
                acting.m_21008_(off ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, stack(a[i], a.length > i + 1 ? Integer.parseInt(a[i + 1]) : 1));
            }
            case "use" -> {
                LocalPlayer twin = twins.get(acting);
                ItemStack held = acting.m_21120_(InteractionHand.MAIN_HAND), off = acting.m_21120_(InteractionHand.OFF_HAND);
                // the client uses its own copies of the held stacks, as in the game; the server's stay authoritative
                twin.m_21008_(InteractionHand.MAIN_HAND, held.m_41777_()); twin.m_21008_(InteractionHand.OFF_HAND, off.m_41777_());
                held.m_41720_().m_7203_(clientLevel, twin, InteractionHand.MAIN_HAND);
                boolean using = twin.m_6117_();
                twin.m_21008_(InteractionHand.MAIN_HAND, held); twin.m_21008_(InteractionHand.OFF_HAND, off);
                if (using) { twin.m_5810_(); twin.m_6672_(InteractionHand.MAIN_HAND); }
                var r = held.m_41720_().m_7203_(acting.m_9236_(), acting, InteractionHand.MAIN_HAND);
                if (r.m_19095_() != held) acting.m_21008_(InteractionHand.MAIN_HAND, r.m_19095_());
                tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
                twin.m_21253_(); acting.m_21253_();
            }
            case "interact" -> {
                ServerPlayer target = player(a[1]);
                if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(twins.get(acting), InteractionHand.MAIN_HAND, twins.get(target))))
                    if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(acting, InteractionHand.MAIN_HAND, target))) {
                        ItemStack held = acting.m_21120_(InteractionHand.MAIN_HAND);
                        if (!held.m_41619_()) held.m_41720_().m_6880_(held, acting, target, InteractionHand.MAIN_HAND);
                    }
            }
            case "look" -> mc.f_91076_ = a[1].equals("none") ? null : twins.get(player(a[1]));
            case "move" -> acting.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "key" -> {
                KeyMapping k = KeyMapping.find(a[1]);
                int code = k != null ? k.getKey().m_84873_() : a[1].length() == 1 ? Character.toUpperCase(a[1].charAt(0)) : InputConstants.m_84851_(a[1]).m_84873_();
                String how = a.length > 2 ? a[2] : "tap";
                if (!how.equals("up")) mc.keyPress(code, 1);
                if (!how.equals("down")) mc.keyPress(code, 0);
            }
            case "scroll" -> { if (mc.scroll(Double.parseDouble(a[1]))) print("scroll taken"); }
            case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
            case "screen" -> {
                print("screen: " + describeScreen());
                mc.renderScreen();
                mc.renderHud(0);
                GuiGraphics.LOG.forEach(l -> print("  " + l));
            }
            case "click" -> {
                String label = line.substring(6).strip();
                if (mc.f_91080_ == null || !mc.f_91080_.click(label)) print("no button " + label);
                if (!mc.running) { print("the game closes"); running = false; }
                else print("screen: " + describeScreen());
            }
            case "close" -> { mc.keyPress(256, 1); mc.keyPress(256, 0); print("screen: " + describeScreen()); }
            case "render" -> {
                ServerPlayer p = player(a[1]);
                mc.renderPlayer(twins.get(p));
                if (p == acting) mc.renderHands();
                GuiGraphics.LOG.forEach(l -> print("  " + l));
            }
            case "show" -> show(player(a[1]));
            case "food" -> player(a[1]).m_36324_().m_38705_(Integer.parseInt(a[2]));
            case "ride" -> print(a[1] + (player(a[1]).m_20329_(player(a[2])) ? " rides " : " may not ride ") + a[2]);
            case "setblock" -> acting.m_9236_().m_46597_(pos(a), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4])).m_49966_());
            case "put" -> ((DispenserBlockEntity) acting.m_9236_().m_7702_(pos(a))).m_59237_(stack(a[4], a.length > 5 ? Integer.parseInt(a[5]) : 1));
            case "power" -> {
                BlockState state = acting.m_9236_().m_8055_(pos(a));
                ((DispenserBlock) state.m_60734_()).m_213897_(state, server.m_129783_(), pos(a), acting.m_9236_().f_46441_);
            }
            case "leash" -> {
                var d = SuperLeadRopeApi.leash(player(a[1]), player(a[2]));
                print(d == null ? "leash refused" : "leash " + a[1] + " holds " + a[2] + ", max distance " + d.getMaxDistance() + ", keep ticks " + d.getMaxKeepTicks());
            }
            case "gun" -> {
                ItemStack gun = acting.m_21120_(InteractionHand.MAIN_HAND);
                Event e = switch (a[1]) {
                    case "shoot" -> new GunShootEvent(acting, gun, false);
                    case "fire" -> new GunFireEvent(acting, gun, false);
                    case "reload" -> new GunReloadEvent(acting, gun, false);
                    case "melee" -> new GunMeleeEvent(acting, gun, false);
                    default -> new GunFireSelectEvent(acting, gun, false);
                };
                print("gun " + a[1] + (MinecraftForge.EVENT_BUS.post(e) ? ": cancelled" : ": goes ahead"));
            }
            case "datagen" -> {
                DataGenerator gen = new DataGenerator(Paths.get(a[1]));
                modBus.post(new GatherDataEvent(gen, new ExistingFileHelper(false), CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true, true));
                gen.run();
                print("data written to " + a[1]);
            }
            case "quit" -> running = false;
            default -> {
                if (acting == null) throw new IllegalStateException("nobody has joined");
                acting.chat(line);
            }
        }
    }

    private static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

    private void join(String name) {
        // as in the game: a world is joined from the title screen, or joined further once one is open
        if (!(mc.f_91080_ instanceof TitleScreen) && mc.f_91073_ == null) { print(describeScreen() + " must be answered first: nobody joins"); return; }
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        ServerPlayer sp = new ServerPlayer(server, server.m_129783_(), id, name);
        LocalPlayer twin = new LocalPlayer(clientLevel, id, name);
        twin.serverTwin = sp;
        clientLevel.m_7967_(twin);
        players.put(name, sp); twins.put(sp, twin);
        ServerPlayer before = acting;
        if (acting == null) acting = sp;
        PlayerCapabilityRegistry.create(sp);
        PlayerCapabilityRegistry.create(twin);
        server.m_6846_().m_11261_(null, sp);
        var connection = mc.logIn(twin, clientLevel);
        mc.f_91074_ = twins.get(acting);
        if (!connection.m_129536_()) {
            print("[" + name + "] disconnected: " + connection.m_129539_().getString());
            server.m_6846_().m_11286_(sp);
            clientLevel.entities.remove(twin);
            players.remove(name); twins.remove(sp);
            acting = before;
            mc.f_91074_ = acting == null ? null : twins.get(acting);
            if (acting == null) mc.logOut();
        }
    }

    private void command(String line) throws CommandSyntaxException {
        if (acting == null) throw new IllegalStateException("nobody has joined");
        LocalPlayer twin = twins.get(acting);
        CommandSourceStack src = new CommandSourceStack(CLIENT_SOURCE, 0, acting.m_7755_().getString(), acting.m_7755_(), null, twin, false);
        ParseResults<CommandSourceStack> parse = clientCommands.parse(line.substring(1), src);
        // as Forge's client command handler: an unknown client command goes on to the server, other errors show here
        try { clientCommands.execute(parse); }
        catch (CommandSyntaxException e) {
            if (e.getType() == BuiltInExceptions.DISPATCHER_UNKNOWN_COMMAND || e.getType() == BuiltInExceptions.DISPATCHER_UNKNOWN_ARGUMENT) acting.chat(line);
            else twin.m_213846_(Component.m_237113_(e.getMessage()));
        }
    }

    private static final CommandSource CLIENT_SOURCE = new CommandSource() {
        public void m_213846_(Component c) { Minecraft.m_91087_().f_91074_.m_213846_(c); }
        public boolean m_6999_() { return true; }
        public boolean m_7028_() { return true; }
        public boolean m_6102_() { return false; }
    };

    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            // Server-side, START and END are posted back to back after the server tick with
            // nothing run between them, while in Forge the two phases wrap each player's own tick.
            server.m_5705_(() -> true);
            for (ServerPlayer p : List.copyOf(players.values())) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
                PlayerCapabilityRegistry.sync(p);
            }
            mc.tick();
            for (LocalPlayer t : List.copyOf(twins.values())) {
                // On the client, both phases likewise follow m_8119_ rather than surrounding it.
                t.m_8119_();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, t));
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, t));
            }
            AnimationApi.tick();
        }
    }

    private void show(ServerPlayer p) {
        print(p.m_7755_().getString() + " at " + p.m_20185_() + " " + p.m_20186_() + " " + p.m_20189_() + (p.m_20202_() == null ? "" : ", riding " + p.m_20202_().m_7755_().getString()));
        print("  main hand: " + describe(p.m_21120_(InteractionHand.MAIN_HAND)) + ", off hand: " + describe(p.m_21120_(InteractionHand.OFF_HAND)));
        CuriosApi.getCuriosInventory(p).ifPresent(inv -> inv.getCurios().forEach((slot, h) -> {
            for (int i = 0; i < h.getSlots(); i++) print("  curio " + slot + "[" + i + "]: " + describe(h.getStacks().getStackInSlot(i)));
        }));
        PlayerCapabilityRegistry.all(p).forEach((k, c) -> print("  capability " + k + ": " + c.toTag(new net.minecraft.nbt.CompoundTag())));
        PlayerCapabilityRegistry.all(twins.get(p)).forEach((k, c) -> print("  client capability " + k + ": " + c.toTag(new net.minecraft.nbt.CompoundTag())));
        print("  animations: " + AnimationApi.getHelper(p).getAll());
        print("  client animations: " + AnimationApi.getHelper(twins.get(p)).getAll());
        print("  movement input: " + twins.get(p).f_108618_);
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host(System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; host.running && (line = in.readLine()) != null; ) host.run(line);
    }
}
