// Stand-in for Minecraft's PackOutput (the output folder of data generation and its path providers).
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;
    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }
    public Path m_245114_() { return outputFolder; }
    public Path m_247566_(Target target) { return outputFolder.resolve(target.directory); }
    public PathProvider m_245269_(Target target, String kind) { return new PathProvider(this, target, kind); }

    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets"), REPORTS("reports");
        final String directory;
        Target(String directory) { this.directory = directory; }
    }

    public static class PathProvider {
        private final Path root;
        private final String kind;
        PathProvider(PackOutput output, Target target, String kind) { root = output.m_247566_(target); this.kind = kind; }
        public Path m_245229_(ResourceLocation id, String ext) { return root.resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + "." + ext); }
        public Path m_245731_(ResourceLocation id) { return m_245229_(id, "json"); }
    }
}
