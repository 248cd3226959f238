// Stand-in for Minecraft's DyeColor (the 16 dye colours).
package net.minecraft.world.item;

public enum DyeColor {
    WHITE("white"), ORANGE("orange"), MAGENTA("magenta"), LIGHT_BLUE("light_blue"), YELLOW("yellow"), LIME("lime"), PINK("pink"), GRAY("gray"),
    LIGHT_GRAY("light_gray"), CYAN("cyan"), PURPLE("purple"), BLUE("blue"), BROWN("brown"), GREEN("green"), RED("red"), BLACK("black");
    private final String name;
    DyeColor(String name) { this.name = name; }
    public String m_41065_() { return name; }
    public static DyeColor m_41053_(int id) { return id >= 0 && id < 16 ? values()[id] : WHITE; }
    @Override public String toString() { return name; }
}
