// Stand-in for Forge's LanguageProvider: collects translations and writes assets/<modid>/lang/<locale>.json.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/**
 * Only direct-object and string overloads here, while Forge's also has Supplier variants such as
 * addItem and addBlock.
 */
public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid, locale;

    public LanguageProvider(PackOutput output, String modid, String locale) { this.output = output; this.modid = modid; this.locale = locale; }

    protected abstract void addTranslations();

    @Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
        data.clear();
        addTranslations();
        if (data.isEmpty()) return CompletableFuture.completedFuture(null);
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        return DataProvider.m_253162_(cache, json, output.m_245269_(PackOutput.Target.RESOURCE_PACK, "lang").m_245731_(new ResourceLocation(modid, locale)));
    }
    @Override public String m_6055_() { return "Languages: " + locale; }

    public void add(Item key, String name) { add(key.m_5524_(), name); }
    public void add(Block key, String name) { add(key.m_7705_(), name); }
    public void add(ItemStack key, String name) { add(key.m_41778_(), name); }
    public void add(Enchantment key, String name) { add(key.m_44704_(), name); }
    public void add(MobEffect key, String name) { add(key.m_19481_(), name); }
    public void add(EntityType<?> key, String name) { add(key.m_20675_(), name); }
    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
}
