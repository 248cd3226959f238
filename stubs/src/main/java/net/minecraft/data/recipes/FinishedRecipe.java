// Stand-in for Minecraft's FinishedRecipe (a recipe ready to be written: id, JSON, unlock advancement).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    ResourceLocation m_6445_();
    JsonObject m_125966_();
    JsonObject m_5860_();
    ResourceLocation m_6448_();
}
