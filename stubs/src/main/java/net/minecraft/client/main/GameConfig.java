package net.minecraft.client.main;

public class GameConfig {
}
