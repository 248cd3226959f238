package net.minecraft.commands.arguments.item;

public interface ItemInput {
}
