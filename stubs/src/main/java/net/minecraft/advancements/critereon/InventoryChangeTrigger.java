package net.minecraft.advancements.critereon;

public class InventoryChangeTrigger {
}
