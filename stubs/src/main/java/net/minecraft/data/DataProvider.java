// Stand-in for Minecraft's DataProvider (a data generator step; JSON saved with the game's key order).
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    CompletableFuture<?> m_213708_(CachedOutput output);
    default String m_6055_() { return getClass().getSimpleName(); }

    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        byte[] data = GSON.toJson(sorted(json)).getBytes(StandardCharsets.UTF_8);
        try { output.m_213871_(path, data, Hashing.sha1().hashBytes(data)); } catch (IOException e) { throw new UncheckedIOException(e); }
        // This stub writes at once on the caller's thread and returns a finished future, unlike
        // the game, which runs the write on a background executor.
        return CompletableFuture.completedFuture(null);
    }

    // keys "type" then "parent" first, the rest in natural order (as the game writes them)
    private static JsonElement sorted(JsonElement e) {
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(sorted(x))); return a; }
        if (!e.isJsonObject()) return e;
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(e.getAsJsonObject().entrySet());
        entries.sort((x, y) -> { int c = Integer.compare(rank(x.getKey()), rank(y.getKey())); return c != 0 ? c : x.getKey().compareTo(y.getKey()); });
        JsonObject o = new JsonObject();
        entries.forEach(en -> o.add(en.getKey(), sorted(en.getValue())));
        return o;
    }
    private static int rank(String key) { return key.equals("type") ? 0 : key.equals("parent") ? 1 : 2; }
}
