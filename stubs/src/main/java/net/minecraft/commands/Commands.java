package net.minecraft.commands;

public class Commands {
}
