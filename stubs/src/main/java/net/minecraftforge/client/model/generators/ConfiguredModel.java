package net.minecraftforge.client.model.generators;

public class ConfiguredModel {
}
