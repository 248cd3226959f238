// Stand-in for Minecraft's ReloadInstance (the start-up resource reload the first screen waits on).
package net.minecraft.server.packs.resources;

public interface ReloadInstance {
}
