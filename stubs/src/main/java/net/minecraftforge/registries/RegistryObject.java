package net.minecraftforge.registries;

public class RegistryObject {
}
