// Stand-in for Mixin's @Constant annotation (MixinExtras' @WrapOperation refers to it).
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target({})
public @interface Constant { int intValue() default 0; String stringValue() default ""; }
