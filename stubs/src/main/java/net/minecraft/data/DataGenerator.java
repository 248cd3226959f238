// Stand-in for Minecraft's DataGenerator (collects providers and runs them into the output folder).
package net.minecraft.data;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DataGenerator {
    private final Path rootOutputFolder;
    private final PackOutput packOutput;
    private final Set<String> allProviderIds = new HashSet<>();
    private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();

    public DataGenerator(Path rootOutputFolder) { this.rootOutputFolder = rootOutputFolder; packOutput = new PackOutput(rootOutputFolder); }
    public PackOutput getPackOutput() { return packOutput; }
    public Path getOutputFolder() { return rootOutputFolder; }
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        String id = provider.m_6055_();
        if (!allProviderIds.add(id)) throw new IllegalStateException("Duplicate provider: " + id);
        if (run) providersToRun.put(id, provider);
        return provider;
    }
    /**
     * Writes every file through the uncached output, unlike the game, which keeps a hash cache and
     * skips unchanged files.
     */
    public void run() { for (DataProvider p : providersToRun.values()) p.m_213708_(CachedOutput.f_236016_).join(); }
}
