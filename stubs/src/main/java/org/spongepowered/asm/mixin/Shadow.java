// Stand-in for Mixin's @Shadow annotation.
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target({ElementType.METHOD, ElementType.FIELD})
public @interface Shadow { boolean remap() default true; }
