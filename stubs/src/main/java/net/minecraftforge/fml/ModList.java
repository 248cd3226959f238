package net.minecraftforge.fml;

public class ModList {
}
