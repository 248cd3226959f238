package net.minecraft.data.tags;

public class TagsProvider {
}
