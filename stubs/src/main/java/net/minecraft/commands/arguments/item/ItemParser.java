package net.minecraft.commands.arguments.item;

public class ItemParser {
}
