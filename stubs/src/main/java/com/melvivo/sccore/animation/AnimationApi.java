package com.melvivo.sccore.animation;

public class AnimationApi {
}
