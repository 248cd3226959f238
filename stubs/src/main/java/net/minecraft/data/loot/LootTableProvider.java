package net.minecraft.data.loot;

public class LootTableProvider {
}
