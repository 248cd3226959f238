package com.melvivo.sccore.animation.event.create;

public class AnimationRegisterEvent {
}
