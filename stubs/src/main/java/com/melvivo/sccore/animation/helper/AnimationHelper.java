package com.melvivo.sccore.animation.helper;

public class AnimationHelper {
}
