// Stand-in for DataFixerUpper's DSL (only the "no data fixing" type Minecraft code passes around).
package com.mojang.datafixers;

import com.mojang.datafixers.types.Type;

public interface DSL {
    static Type<?> remainderType() { return Type.REMAINDER; }
}
