/*
 * Downloads textures from URLs given in item NBT, caches the files on disk and registers them with
 * the client texture manager. urlTextureMap records each URL's state: no key means never
 * requested, a null value means registered but not yet loaded, and a ResourceLocation means ready.
 * getSkinTexture reads that map and starts a download on first sight of a URL, returning a
 * fallback texture until the download callback fills in the ID.
 */
package author.lostinlinearpast.hojojutsu;

import com.google.common.hash.Hashing;
import com.melvivo.hojojutsu.Hojojutsu;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.HttpTexture;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 皮肤管理器
 */
@OnlyIn(Dist.CLIENT)
public class SkinTextureManager {
    /**
     * Set even if directory creation failed, so later file writes under it may fail.
     */
    private static final File cacheDir;
    public static final ResourceLocation NONE_BONDAGE_TEXTURE = new ResourceLocation(Hojojutsu.MOD_ID, "textures/skins/none_bondage.png");
    public static final ResourceLocation NONE_ITEM_ICON_TEXTURE = new ResourceLocation(Hojojutsu.MOD_ID, "textures/skins/none_item_icon.png");
    public static final ResourceLocation NONE_BLINDFOLD_TEXTURE = new ResourceLocation(Hojojutsu.MOD_ID, "textures/skins/none_blindfold.png");
    /**
     * Static and shared by every caller on the client.
     */
    public static final Map<String, ResourceLocation> urlTextureMap = new HashMap<>();
    private static final Logger LOGGER = LoggerFactory.getLogger(SkinTextureManager.class);
    static {
        // Relative path, resolved against the game's working directory.
        Path path = Paths.get("resourcepacks/hojojutsu/textureCache");
        if (!Files.exists(path)) {
            try {
                Files.createDirectories(path);
            } catch (IOException e) {
                LOGGER.error("Cannot create cache directory, please restart game", e);
            }
        }
        cacheDir = path.toFile();
    }

    /**
     * 下载并缓存皮肤
     * @param url 皮肤URL
     */
    public static void downloadSkinTexture(String url) {
        // Marks the URL as pending first, so later lookups return the fallback instead of starting
        // another download.
        urlTextureMap.put(url, null);
        // Hashing the URL gives the same texture ID and cache file name every time for that URL.
        String hash = Hashing.murmur3_128().hashUnencodedChars(url).toString();
        ResourceLocation id = new ResourceLocation(Hojojutsu.MOD_ID, "textures/" + hash);
        TextureManager textureManager = Minecraft.m_91087_().f_90987_;
        if(textureManager.m_174786_(id, MissingTextureAtlasSprite.m_118080_()) == MissingTextureAtlasSprite.m_118080_()) { // 如果名为hash的皮肤材质还未被加载
            // Cache files go into subfolders named by the hash's first two characters, or "xx" if
            // the hash is two characters or shorter.
            File shardDir = new File(cacheDir, hash.length() > 2 ? hash.substring(0, 2) : "xx");
            File cacheFile = new File(shardDir, hash);
            // The default player skin stands in until the file arrives, and the callback then
            // replaces the map's null with the ready ID.
            HttpTexture httpTexture = new HttpTexture(cacheFile, url, DefaultPlayerSkin.m_118626_(), false, () -> urlTextureMap.put(url, id));
            textureManager.m_118495_(id, httpTexture);
        } else {
            // Already registered under this hash, for example from an earlier session entry, so
            // the ID can be used at once.
            urlTextureMap.put(url, id);
        }
    }

    /**
     * 获取皮肤
     * @param stack      物品堆
     * @param type 皮肤储存类型
     * @return 皮肤
     */
    @Nullable
    public static ResourceLocation getSkinTexture(ItemStack stack, BindingType type) {
        String url = BondageNbtUtil.readItemTag(type.getKey(), stack, String.class);
        // Items without a URL under this type's key get no texture at all, not the fallback.
        if(url == null) return null;
        else {
            if(urlTextureMap.containsKey(url)) {
                ResourceLocation location = urlTextureMap.get(url);
                // The download is still pending.
                if(location == null) return type.getFallbackTexture().get();
                else return location;
            } else {
                // First request for this URL, so the fallback is shown until the download
                // finishes.
                downloadSkinTexture(url);
                return type.getFallbackTexture().get();
            }
        }
    }

    /**
     * 若物品设置了图标材质，返回带有相同数据的动态物品
     * 注意，若源物品堆为空或未设置图标材质，则直接返回源物品堆
     *
     * @param stack 源物品堆
     * @return 动态物品堆或源物品堆
     */
    @NotNull
    public static ItemStack copyStackWithData(ItemStack stack) {
        // Empty stacks and items that are not RestraintItem are returned unchanged.
        if(stack.m_41619_() || !(stack.m_41720_() instanceof RestraintItem)) {
            return stack;
        } else {
            String iconUrl = BondageNbtUtil.readItemTag(BondageNbtUtil.ITEM_ICON_TEXTURE, stack, String.class);
            if(iconUrl == null || iconUrl.isEmpty()) {
                return stack;
            } else {
                ItemStack dynamicStack = BondageItems.dynamicItem.get().m_7968_();
                // The dynamic item gets the source stack's tag, so it carries the same data,
                // including the icon URL.
                dynamicStack.m_41751_(stack.m_41783_());
                return dynamicStack;
            }
        }
    }
}
