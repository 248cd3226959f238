package net.minecraft.data.loot;

public class BlockLootSubProvider {
}
