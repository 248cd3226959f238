package net.minecraft.commands;

public class SharedSuggestionProvider {
}
