// Stand-in for Minecraft's RequirementsStrategy (all criteria needed, or any one).
package net.minecraft.advancements;

import java.util.Collection;

public interface RequirementsStrategy {
    RequirementsStrategy f_15978_ = names -> names.stream().map(n -> new String[]{n}).toArray(String[][]::new);
    RequirementsStrategy f_15979_ = names -> new String[][]{names.toArray(String[]::new)};
    String[][] m_15985_(Collection<String> names);
}
