package net.minecraftforge.fml;

public class ModLoadingContext {
}
