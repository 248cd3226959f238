package net.minecraft.commands.synchronization;

public class ArgumentTypeInfo {
}
