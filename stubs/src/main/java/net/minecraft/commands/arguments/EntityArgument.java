package net.minecraft.commands.arguments;

public class EntityArgument {
}
