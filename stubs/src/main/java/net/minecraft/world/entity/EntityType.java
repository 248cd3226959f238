// Stand-in for Minecraft's EntityType (a kind of entity, named for translation).
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    private final String descriptionId;
    public EntityType(String descriptionId) { this.descriptionId = descriptionId; }
    public String m_20675_() { return descriptionId; }
}
