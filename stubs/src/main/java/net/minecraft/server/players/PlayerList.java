package net.minecraft.server.players;

public class PlayerList {
}
