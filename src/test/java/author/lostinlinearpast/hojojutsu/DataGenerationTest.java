/*
 * Runs data generation once into a JUnit temporary directory and checks the JSON it writes. The
 * checks cover item models, machine block states, block models and loot tables, three language
 * files, tags, recipes and the root advancement. The json helper resolves a path in that
 * directory, asserts the file exists and parses it as an object. The values helper turns a tag id
 * into its tag file and returns the values array as strings. Every test only reads the shared
 * output, so their order does not matter.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest extends HostTestBase {
    @TempDir
    static Path dir;
    /**
     * Console output of the generation run, which the first test checks for the completion line.
     */
    static String console;

    @BeforeAll
    static void generate() {
        console = play("datagen " + dir);
    }

    static JsonObject json(String path) {
        Path p = dir.resolve(path);
        assertTrue(Files.isRegularFile(p), "missing " + path);
        // An IOException is rethrown unchecked so the helper can be used inside lambdas and
        // expressions.
        try { return JsonParser.parseString(Files.readString(p)).getAsJsonObject(); } catch (IOException e) { throw new RuntimeException(e); }
    }

    static List<String> values(String tag) {
        List<String> list = new ArrayList<>();
        // For example, curios:binds becomes data/curios/tags/items/binds.json.
        json("data/" + tag.replace(":", "/tags/items/") + ".json").getAsJsonArray("values").forEach(e -> list.add(e.getAsString()));
        return list;
    }

    @Test
    void everyItemAndMachineHasItsModelsStatesAndLootTable() {
        assertTrue(console.contains("data written to " + dir), console);
        int items = 0;
        for (var item : ForgeRegistries.ITEMS) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            // Items from other namespaces and dynamicItem are excluded from the model check.
            if (!id.m_135827_().equals("hojojutsu") || item == BondageItems.dynamicItem.get()) continue;
            items++;
            assertTrue(json("assets/hojojutsu/models/item/" + id.m_135815_() + ".json").has("parent"), id.toString());
        }
        // The lower bound makes sure the loop checked a real set of items and did not pass on an
        // empty one.
        assertTrue(items > 200, "items: " + items);
        assertEquals(16, BondageMachineBlocks.bondageMachines.size());
        for (RegistryObject<?> machine : BondageMachineBlocks.bondageMachines.values()) {
            String name = machine.getId().m_135815_();
            JsonObject states = json("assets/hojojutsu/blockstates/" + name + ".json").getAsJsonObject("variants");
            // The state keys combine facing and triggered, so 12 variants is 6 facings times 2
            // triggered values. Every variant points at the same block model.
            assertEquals(12, states.size(), name);
            states.entrySet().forEach(e -> assertEquals("hojojutsu:block/" + name, e.getValue().getAsJsonObject().get("model").getAsString()));
            JsonObject north = states.getAsJsonObject("facing=north,triggered=false");
            // The north, untriggered variant is rotated x 270 and y 180.
            assertEquals(270, north.get("x").getAsInt(), name);
            assertEquals(180, north.get("y").getAsInt(), name);
            JsonObject model = json("assets/hojojutsu/models/block/" + name + ".json");
            assertEquals("hojojutsu:block/" + name, model.getAsJsonObject("textures").get("front").getAsString());
            // The side texture comes from the matching wool block: a name like red_bondage_machine
            // gives minecraft:block/red_wool.
            assertEquals("minecraft:block/" + name.replace("_bondage_machine", "_wool"), model.getAsJsonObject("textures").get("side").getAsString());
            // The first entry of the first pool names the block itself, so breaking a machine
            // gives it back.
            assertEquals("hojojutsu:" + name, json("data/hojojutsu/loot_tables/blocks/" + name + ".json").getAsJsonArray("pools")
                    .get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        }
    }

    @Test
    void threeLanguagesNameEverythingWithoutNulls() {
        List<String> keys = new ArrayList<>();
        for (var item : ForgeRegistries.ITEMS) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            // Every item of the mod contributes the key returned by m_5524_.
            if (id.m_135827_().equals("hojojutsu")) keys.add(item.m_5524_());
        }
        for (String slot : RestraintType.getAllSlotNames()) keys.add("curios.identifier." + slot);
        // Every registered sound event, not only the mod's, must have a subtitle key.
        for (var sound : ForgeRegistries.SOUND_EVENTS) keys.add(SubtitleRegistry.soundSubtitleKey(sound));
        for (LangKeys key : LangKeys.getAll()) keys.add(key.getKey());
        for (String locale : new String[]{"en_us", "zh_cn", "vi_vn"}) {
            JsonObject lang = json("assets/hojojutsu/lang/" + locale + ".json");
            for (String key : keys) assertTrue(lang.has(key), locale + " lacks " + key);
            for (Map.Entry<String, JsonElement> e : lang.entrySet())
                assertTrue(e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isBlank() && !e.getValue().getAsString().equals("null"), locale + " " + e);
        }
        JsonObject en = json("assets/hojojutsu/lang/en_us.json"), zh = json("assets/hojojutsu/lang/zh_cn.json"), vi = json("assets/hojojutsu/lang/vi_vn.json");
        assertEquals("Wool hood", en.get("item.hojojutsu.wool_hood").getAsString());
        // The Vietnamese file keeps the English text for the wool hood but has its own text for
        // the ball gag, as the next checks show.
        assertEquals("Wool hood", vi.get("item.hojojutsu.wool_hood").getAsString());
        assertEquals("乳胶头套", zh.get("item.hojojutsu.latex_hood").getAsString());
        assertEquals("Black ball gag", en.get("item.hojojutsu.black_ball_gag").getAsString());
        assertNotEquals(en.get("item.hojojutsu.black_ball_gag"), vi.get("item.hojojutsu.black_ball_gag"));
        assertEquals("Range chat on, range: %s", en.get(LangKeys.CHAT_MODE_TRIGGERED_ON.getKey()).getAsString());
    }

    @Test
    void tagsRecipesAndTheRootAdvancement() {
        // No curios slot tag may be empty.
        for (String slot : RestraintType.getAllSlotNames()) assertFalse(values("curios:" + slot).isEmpty(), slot);
        assertTrue(values("curios:binds").contains("hojojutsu:handcuffs"));
        assertTrue(values("curios:blindfold").contains("hojojutsu:wool_hood"));
        assertFalse(values("curios:binds").contains("hojojutsu:wool_hood"));
        // The ropes tag lists 17 items. The machines tag must match the 16 registered machines.
        assertEquals(17, values("hojojutsu:ropes").size());
        assertTrue(values("hojojutsu:ropes").contains("hojojutsu:light_pink_ropes"));
        assertTrue(values("hojojutsu:ropes").contains("hojojutsu:white_ropes"));
        assertEquals(16, values("hojojutsu:bondage_machines").size());
        assertEquals(List.of("hojojutsu:author"), values("minecraft:sample_maker"));
        JsonObject handcuffs = json("data/hojojutsu/recipes/handcuffs.json");
        assertEquals("minecraft:crafting_shaped", handcuffs.get("type").getAsString());
        assertEquals("hojojutsu:handcuffs", handcuffs.getAsJsonObject("result").get("item").getAsString());
        assertEquals("hojojutsu:masked_panel_gag", json("data/hojojutsu/recipes/masked_panel_gag.json").getAsJsonObject("result").get("item").getAsString());
        assertEquals("hojojutsu:black_ball_gag_strap", json("data/hojojutsu/recipes/black_ball_gag_strap.json").getAsJsonObject("result").get("item").getAsString());
        JsonObject root = json("data/hojojutsu/advancements/hojojutsu.json");
        // The root advancement has no parent, and its criterion matches any item in the
        // curios:binds tag.
        assertFalse(root.has("parent"));
        assertEquals("hojojutsu:author", root.getAsJsonObject("display").getAsJsonObject("icon").get("item").getAsString());
        assertEquals("curios:binds", root.getAsJsonObject("criteria").getAsJsonObject("has_binds").getAsJsonObject("conditions")
                .getAsJsonArray("items").get(0).getAsJsonObject().get("tag").getAsString());
    }
}
