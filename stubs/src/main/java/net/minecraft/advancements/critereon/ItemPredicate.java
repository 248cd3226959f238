package net.minecraft.advancements.critereon;

public class ItemPredicate {
}
