package net.minecraftforge.client.model.generators;

public class ItemModelProvider {
}
