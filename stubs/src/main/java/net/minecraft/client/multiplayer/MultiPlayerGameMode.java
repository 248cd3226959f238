// Stand-in for Minecraft's MultiPlayerGameMode: present while the client is in a game.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
}
