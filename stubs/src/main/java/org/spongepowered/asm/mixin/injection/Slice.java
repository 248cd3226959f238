// Stand-in for Mixin's @Slice annotation (MixinExtras' @WrapOperation refers to it).
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target({})
public @interface Slice { At from() default @At("HEAD"); At to() default @At("TAIL"); }
