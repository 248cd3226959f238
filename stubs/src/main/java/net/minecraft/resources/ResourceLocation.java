// Stand-in for Minecraft's ResourceLocation (namespace:path id, validated).
package net.minecraft.resources;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.ResourceLocationException;

public class ResourceLocation implements Comparable<ResourceLocation> {
    /**
     * The message is a fixed literal here, while Minecraft builds it from the translatable key
     * argument.id.invalid.
     */
    public static final SimpleCommandExceptionType ERROR_INVALID = new SimpleCommandExceptionType(new LiteralMessage("Invalid ID"));
    private final String namespace, path;
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace == null || namespace.isEmpty() ? "minecraft" : namespace; this.path = path;
        if (!valid(this.namespace, "_-.")) throw new ResourceLocationException("Non [a-z0-9_.-] character in namespace of location: " + this.namespace + ":" + path);
        if (!valid(path, "_-./")) throw new ResourceLocationException("Non [a-z0-9/._-] character in path of location: " + this.namespace + ":" + path);
    }
    public ResourceLocation(String id) { this(split(id)[0], split(id)[1]); }
    private static String[] split(String id) { int i = id.indexOf(':'); return i < 0 ? new String[]{"minecraft", id} : new String[]{id.substring(0, i), id.substring(i + 1)}; }
    private static boolean valid(String s, String extra) {
        for (char c : s.toCharArray()) if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || extra.indexOf(c) >= 0)) return false;
        return true;
    }
    public static boolean m_135841_(char c) { return c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '_' || c == ':' || c == '/' || c == '.' || c == '-'; }
    public static ResourceLocation m_135820_(String id) { try { return new ResourceLocation(id); } catch (ResourceLocationException e) { return null; } }
    public static ResourceLocation m_135818_(StringReader r) throws CommandSyntaxException {
        int start = r.getCursor();
        while (r.canRead() && m_135841_(r.peek())) r.skip();
        String s = r.getString().substring(start, r.getCursor());
        try { return new ResourceLocation(s); } catch (ResourceLocationException e) { r.setCursor(start); throw ERROR_INVALID.createWithContext(r); }
    }
    public String m_135815_() { return path; }
    public String m_135827_() { return namespace; }
    public String toString() { return namespace + ":" + path; }
    public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    public int compareTo(ResourceLocation o) { int c = path.compareTo(o.path); return c != 0 ? c : namespace.compareTo(o.namespace); }
}
