package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
}
