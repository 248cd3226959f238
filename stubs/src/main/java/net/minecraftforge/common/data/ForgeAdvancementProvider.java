package net.minecraftforge.common.data;

public interface ForgeAdvancementProvider {
}
