package net.minecraftforge.client.settings;

public class KeyModifier {
}
