// Stand-in for Minecraft's RecipeCategory (recipe book category; names the advancement folder).
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building_blocks"), DECORATIONS("decorations"), REDSTONE("redstone"), TRANSPORTATION("transportation"),
    TOOLS("tools"), COMBAT("combat"), FOOD("food"), BREWING("brewing"), MISC("misc");
    private final String folder;
    RecipeCategory(String folder) { this.folder = folder; }
    public String m_247710_() { return folder; }
    String bookCategory() {
        return switch (this) { case BUILDING_BLOCKS -> "building"; case TOOLS, COMBAT -> "equipment"; case REDSTONE -> "redstone"; default -> "misc"; };
    }
}
