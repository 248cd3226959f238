// Stand-in for Minecraft's Items: the vanilla items the mod names, each registered under its vanilla id.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Air is a plain Item here, while Minecraft's air item is an AirItem tied to the air block.
     */
    public static final Item f_41852_ = reg("air", new Item(new Item.Properties()));
    public static final Item f_41855_ = reg("dispenser", new BlockItem(Blocks.f_50061_, new Item.Properties()));
    /**
     * Cobweb here, and sponge, iron bars, chain and vine below, are plain Items, while Minecraft
     * makes each a BlockItem of its block.
     */
    public static final Item f_41863_ = reg("cobweb", new Item(new Item.Properties()));
    public static final Item f_41870_ = wool(0), f_41871_ = wool(1), f_41872_ = wool(2), f_41873_ = wool(3), f_41874_ = wool(4),
            f_41875_ = wool(5), f_41876_ = wool(6), f_41877_ = wool(7), f_41878_ = wool(8), f_41879_ = wool(9), f_41880_ = wool(10),
            f_41881_ = wool(11), f_41882_ = wool(12), f_41883_ = wool(13), f_41884_ = wool(14), f_41885_ = wool(15);
    public static final Item f_41902_ = reg("sponge", new Item(new Item.Properties()));
    public static final Item f_42025_ = reg("iron_bars", new Item(new Item.Properties()));
    public static final Item f_42026_ = reg("chain", new Item(new Item.Properties()));
    public static final Item f_42029_ = reg("vine", new Item(new Item.Properties()));
    public static final Item f_42406_ = reg("bread", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.6f).m_38767_())));
    public static final Item f_42410_ = reg("apple", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38767_())));
    public static final Item f_42516_ = reg("paper", new Item(new Item.Properties()));
    /**
     * A plain Item here; Minecraft's name tag is a NameTagItem.
     */
    public static final Item f_42656_ = reg("name_tag", new Item(new Item.Properties()));

    private static Item wool(int dye) {
        Block b = Blocks.WOOL[dye];
        return reg(DyeColor.m_41053_(dye).m_41065_() + "_wool", new BlockItem(b, new Item.Properties()));
    }
    private static Item reg(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
