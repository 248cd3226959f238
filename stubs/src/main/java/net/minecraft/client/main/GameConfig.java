// Stand-in for Minecraft's GameConfig: only its quick-play data, passed to the first screen.
package net.minecraft.client.main;

public class GameConfig {
    public record QuickPlayData(String path, String singleplayer, String multiplayer, String realms) {}
}
