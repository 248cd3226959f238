package com.melvivo.sccore.animation.utils;

public class AnimationUtils {
}
