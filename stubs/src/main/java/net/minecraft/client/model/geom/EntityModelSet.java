package net.minecraft.client.model.geom;

public class EntityModelSet {
}
