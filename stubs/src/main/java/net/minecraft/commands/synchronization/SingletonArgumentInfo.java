// Stand-in for Minecraft's SingletonArgumentInfo (argument types with no data to send).
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.ArgumentType;
import java.util.function.*;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.network.FriendlyByteBuf;

public class SingletonArgumentInfo<A extends ArgumentType<?>> implements ArgumentTypeInfo<A, SingletonArgumentInfo<A>.Template> {
    private final Template template;
    private SingletonArgumentInfo(Function<CommandBuildContext, A> constructor) { this.template = new Template(constructor); }
    public static <T extends ArgumentType<?>> SingletonArgumentInfo<T> m_235451_(Supplier<T> constructor) { return new SingletonArgumentInfo<>(c -> constructor.get()); }
    public static <T extends ArgumentType<?>> SingletonArgumentInfo<T> m_235449_(Function<CommandBuildContext, T> constructor) { return new SingletonArgumentInfo<>(constructor); }
    public void m_214155_(Template template, FriendlyByteBuf buf) {}
    public Template m_214163_(A argument) { return template; }
    public final class Template implements ArgumentTypeInfo.Template<A> {
        private final Function<CommandBuildContext, A> constructor;
        Template(Function<CommandBuildContext, A> constructor) { this.constructor = constructor; }
        public A m_213879_(CommandBuildContext context) { return constructor.apply(context); }
        public ArgumentTypeInfo<A, ?> m_213709_() { return SingletonArgumentInfo.this; }
    }
}
