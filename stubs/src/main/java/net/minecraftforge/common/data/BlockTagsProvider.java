package net.minecraftforge.common.data;

public class BlockTagsProvider {
}
