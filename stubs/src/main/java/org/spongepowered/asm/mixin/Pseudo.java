package org.spongepowered.asm.mixin;

public @interface Pseudo {
}
