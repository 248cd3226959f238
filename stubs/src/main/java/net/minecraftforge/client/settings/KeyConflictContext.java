package net.minecraftforge.client.settings;

public class KeyConflictContext {
}
