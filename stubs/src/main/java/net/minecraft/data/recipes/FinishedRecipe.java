package net.minecraft.data.recipes;

public class FinishedRecipe {
}
