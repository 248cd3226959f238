package net.minecraft.advancements;

public class AdvancementRewards {
}
