// Stand-in for Minecraft's ArgumentTypeInfos (argument type class -> info; what can be sent to clients).
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.*;
import java.util.*;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ArgumentTypeInfos {
    private static final Map<Class<?>, ArgumentTypeInfo<?, ?>> BY_CLASS = new HashMap<>();
    private static final Map<ArgumentTypeInfo<?, ?>, ResourceLocation> BUILT_IN = new IdentityHashMap<>();
    static {
        // This stub knows only these four argument classes, unlike the game, which registers many
        // more built-in argument types.
        builtIn("brigadier:bool", BoolArgumentType.class, SingletonArgumentInfo.m_235451_(BoolArgumentType::bool));
        // Registered as a singleton built from integer(), unlike the game, whose integer info
        // sends the min and max.
        builtIn("brigadier:integer", IntegerArgumentType.class, SingletonArgumentInfo.m_235451_(IntegerArgumentType::integer));
        // Registered as a singleton built from word(), unlike the game, whose string info records
        // word, quoted phrase or greedy.
        builtIn("brigadier:string", StringArgumentType.class, SingletonArgumentInfo.m_235451_(StringArgumentType::word));
        builtIn("minecraft:entity", EntityArgument.class, SingletonArgumentInfo.m_235451_(EntityArgument::m_91470_));
    }
    private static void builtIn(String id, Class<? extends ArgumentType<?>> c, ArgumentTypeInfo<?, ?> info) { BY_CLASS.put(c, info); BUILT_IN.put(info, new ResourceLocation(id)); }

    public static synchronized <A extends ArgumentType<?>, T extends ArgumentTypeInfo.Template<A>, I extends ArgumentTypeInfo<A, T>> I registerByClass(Class<A> clazz, I info) {
        BY_CLASS.put(clazz, info); return info;
    }
    public static boolean m_235391_(Class<?> clazz) { return BY_CLASS.containsKey(clazz); }
    @SuppressWarnings("unchecked")
    public static <A extends ArgumentType<?>> ArgumentTypeInfo<A, ?> m_235382_(A type) {
        ArgumentTypeInfo<A, ?> info = (ArgumentTypeInfo<A, ?>) BY_CLASS.get(type.getClass());
        if (info == null) throw new IllegalArgumentException(String.format(Locale.ROOT, "Unrecognized argument type %s (%s)", type, type.getClass()));
        return info;
    }
    public static <A extends ArgumentType<?>> ArgumentTypeInfo.Template<A> m_235384_(A type) { return unpack(m_235382_(type), type); }
    private static <A extends ArgumentType<?>, T extends ArgumentTypeInfo.Template<A>> T unpack(ArgumentTypeInfo<A, T> info, A type) { return info.m_214163_(type); }
    public static ResourceLocation id(ArgumentTypeInfo<?, ?> info) {
        ResourceLocation id = BUILT_IN.containsKey(info) ? BUILT_IN.get(info) : ForgeRegistries.COMMAND_ARGUMENT_TYPES.getKey(info);
        if (id == null) throw new IllegalStateException("Argument type info " + info + " is not in the command argument type registry");
        return id;
    }
    public static <A extends ArgumentType<?>> void write(FriendlyByteBuf buf, A type) { writeCap(buf, m_235384_(type)); }
    private static <A extends ArgumentType<?>> void writeCap(FriendlyByteBuf buf, ArgumentTypeInfo.Template<A> t) { writeCap(buf, t.m_213709_(), t); }
    @SuppressWarnings("unchecked")
    private static <A extends ArgumentType<?>, T extends ArgumentTypeInfo.Template<A>> void writeCap(FriendlyByteBuf buf, ArgumentTypeInfo<A, T> info, ArgumentTypeInfo.Template<A> t) {
        buf.m_130085_(id(info)); info.m_214155_((T) t, buf);
    }
}
