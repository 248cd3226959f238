// Stand-in for Minecraft's LootContextParamSet (named by its loot table type).
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String type) {}
