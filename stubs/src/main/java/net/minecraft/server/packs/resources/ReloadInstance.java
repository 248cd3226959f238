package net.minecraft.server.packs.resources;

public class ReloadInstance {
}
