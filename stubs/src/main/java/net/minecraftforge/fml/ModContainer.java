package net.minecraftforge.fml;

public class ModContainer {
}
