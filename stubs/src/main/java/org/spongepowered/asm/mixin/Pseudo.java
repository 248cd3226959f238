// Stand-in for Mixin's @Pseudo annotation (target may be absent).
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface Pseudo {}
