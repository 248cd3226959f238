// Stand-in for Forge's common tags (forge:* item tags).
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Holds only a few of Forge's item tags and none of its block, fluid, entity or biome tags.
 */
public class Tags {
    public static class Items {
        public static final TagKey<Item> BONES = tag("bones");
        public static final TagKey<Item> CROPS_NETHER_WART = tag("crops/nether_wart");
        public static final TagKey<Item> DUSTS_REDSTONE = tag("dusts/redstone");
        public static final TagKey<Item> DYES_BLACK = tag("dyes/black");
        public static final TagKey<Item> DYES_PINK = tag("dyes/pink");
        public static final TagKey<Item> DYES_RED = tag("dyes/red");
        public static final TagKey<Item> DYES_WHITE = tag("dyes/white");
        public static final TagKey<Item> DYES_YELLOW = tag("dyes/yellow");
        public static final TagKey<Item> GLASS_PANES_COLORLESS = tag("glass_panes/colorless");
        public static final TagKey<Item> INGOTS_GOLD = tag("ingots/gold");
        public static final TagKey<Item> INGOTS_IRON = tag("ingots/iron");
        public static final TagKey<Item> LEATHER = tag("leather");
        public static final TagKey<Item> NUGGETS_IRON = tag("nuggets/iron");
        public static final TagKey<Item> RODS_WOODEN = tag("rods/wooden");
        public static final TagKey<Item> SLIMEBALLS = tag("slimeballs");
        public static final TagKey<Item> STRING = tag("string");

        private static TagKey<Item> tag(String name) { return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", name)); }
    }
}
