// Stand-in for Minecraft's SoundType (the sound set of a block material).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56745_ = new SoundType("wool");
    private final String name;
    public SoundType(String name) { this.name = name; }
    public String placeSound() { return "minecraft:block." + name + ".place"; }
    public String breakSound() { return "minecraft:block." + name + ".break"; }
    @Override public String toString() { return name; }
}
