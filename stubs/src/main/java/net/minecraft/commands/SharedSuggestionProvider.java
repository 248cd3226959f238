// Stand-in for Minecraft's SharedSuggestionProvider (suggestion helpers; what a command source can suggest).
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public interface SharedSuggestionProvider {
    Collection<String> m_5982_();
    static boolean m_82954_(String input, String candidate) {
        for (int i = 0; !candidate.startsWith(input, i); i++) { i = candidate.indexOf('_', i); if (i < 0) return false; }
        return true;
    }
    static CompletableFuture<Suggestions> m_82970_(Iterable<String> strings, SuggestionsBuilder b) {
        String rem = b.getRemainingLowerCase();
        for (String s : strings) if (m_82954_(rem, s.toLowerCase(Locale.ROOT))) b.suggest(s);
        return b.buildFuture();
    }
    static CompletableFuture<Suggestions> suggestResource(Stream<ResourceLocation> ids, SuggestionsBuilder b) {
        String rem = b.getRemainingLowerCase(); boolean ns = rem.indexOf(':') > -1;
        ids.forEach(id -> {
            if (ns ? m_82954_(rem, id.toString()) : m_82954_(rem, id.m_135827_()) || id.m_135827_().equals("minecraft") && m_82954_(rem, id.m_135815_())) b.suggest(id.toString());
        });
        return b.buildFuture();
    }
}
