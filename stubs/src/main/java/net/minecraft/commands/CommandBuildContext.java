package net.minecraft.commands;

public class CommandBuildContext {
}
