package net.minecraftforge.fml.config;

public class ModConfig {
}
