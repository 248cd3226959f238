// Stand-in for Minecraft's HttpTexture: a skin from a URL cached in a file; onDownloaded runs on the client thread once it is there.
package net.minecraft.client.renderer.texture;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class HttpTexture extends AbstractTexture {
    private final File file;
    private final String url;
    private final Runnable onDownloaded;

    /**
     * fallback and legacySkin are ignored and no image is uploaded; the game shows the fallback
     * meanwhile and converts legacy skins.
     */
    public HttpTexture(File file, String url, ResourceLocation fallback, boolean legacySkin, Runnable onDownloaded) { this.file = file; this.url = url; this.onDownloaded = onDownloaded; }
    protected void load() {
        if (file.isFile()) { onDownloaded.run(); return; }
        Thread t = new Thread(() -> {
            try (InputStream in = URI.create(url).toURL().openStream()) {
                file.getParentFile().mkdirs();
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                Minecraft.m_91087_().tasks.add(onDownloaded);
            } catch (Exception e) { System.err.println("Couldn't download http texture " + url + ": " + e); }
        }, "Texture Downloader");
        t.setDaemon(true);
        t.start();
    }
}
