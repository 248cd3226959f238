package net.minecraft.data;

public class DataGenerator {
}
