package com.melvivo.sccore.animation.data;

public class GenericAnimationData {
}
