// Stand-in for Minecraft's Blocks: the vanilla blocks used here, each registered under its vanilla id.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = reg("air", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50069_ = reg("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5f, 6f)));
    public static final Block f_50061_ = reg("dispenser", new DispenserBlock(BlockBehaviour.Properties.m_284310_().m_60978_(3.5f)));
    public static final Block[] WOOL = new Block[16];
    static {
        // Wool keeps the default harp instrument here, while Minecraft's wool blocks use the
        // guitar instrument.
        for (DyeColor c : DyeColor.values())
            WOOL[c.ordinal()] = reg(c.m_41065_() + "_wool", new Block(BlockBehaviour.Properties.m_284310_().m_284268_(c).m_60978_(0.8f).m_60918_(SoundType.f_56745_)));
    }
    private static Block reg(String id, Block b) { ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), b); return b; }
}
