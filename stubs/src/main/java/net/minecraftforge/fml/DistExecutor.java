package net.minecraftforge.fml;

public class DistExecutor {
}
