// Stand-in for Minecraft's Enchantment (named for translation).
package net.minecraft.world.item.enchantment;

public class Enchantment {
    private final String descriptionId;
    public Enchantment(String descriptionId) { this.descriptionId = descriptionId; }
    public String m_44704_() { return descriptionId; }
}
