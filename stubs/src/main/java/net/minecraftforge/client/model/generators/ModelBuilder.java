// Stand-in for Forge's ModelBuilder: a generated model (parent and textures) written as JSON.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ModelBuilder extends ModelFile {
    private ModelFile parent;
    private final Map<String, String> textures = new LinkedHashMap<>();
    public ModelBuilder(ResourceLocation location) { super(location); }
    public ModelBuilder parent(ModelFile p) { parent = p; return this; }
    /**
     * Nothing checks that the texture exists, while Forge's builder throws when the existing-file
     * helper cannot find it.
     */
    public ModelBuilder texture(String key, String texture) { textures.put(key, texture.startsWith("#") ? texture : new ResourceLocation(texture).toString()); return this; }
    public ModelBuilder texture(String key, ResourceLocation texture) { textures.put(key, texture.toString()); return this; }
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        if (parent != null) o.addProperty("parent", parent.getLocation().toString());
        if (!textures.isEmpty()) { JsonObject t = new JsonObject(); textures.forEach(t::addProperty); o.add("textures", t); }
        return o;
    }
}
