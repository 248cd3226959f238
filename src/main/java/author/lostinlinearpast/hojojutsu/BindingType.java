/*
 * Lists the texture kinds an item can carry. Each constant pairs an NBT key from BondageNbtUtil
 * with a lowercase command word and a supplier of its fallback texture.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

// The custom texture kinds an item can carry: its NBT key, command word and fallback texture.
public enum BindingType {
    /**
     * Each fallback is reached through a lambda, so the SkinTextureManager field is only read when
     * get is called, not when this enum initialises.
     */
    BONDAGE(BondageNbtUtil.BONDAGE_TEXTURE, "bondage", () -> SkinTextureManager.NONE_BONDAGE_TEXTURE),
    BLINDFOLD(BondageNbtUtil.BLINDFOLD_TEXTURE, "blindfold", () -> SkinTextureManager.NONE_BLINDFOLD_TEXTURE),
    ITEM_ICON(BondageNbtUtil.ITEM_ICON_TEXTURE, "item_icon", () -> SkinTextureManager.NONE_ITEM_ICON_TEXTURE);

    private final String key;
    private final String name;
    private final Supplier<ResourceLocation> fallbackTexture;

    BindingType(String key, String name, Supplier<ResourceLocation> fallbackTexture) {
        this.key = key;
        this.name = name;
        this.fallbackTexture = fallbackTexture;
    }

    public String getKey() { return key; }
    public String getName() { return name; }
    public Supplier<ResourceLocation> getFallbackTexture() { return fallbackTexture; }
}
