// Stand-in for sccore's GenericAnimationData: a registered player animation and its camera/height settings.
package com.melvivo.sccore.animation.data;

import net.minecraft.resources.ResourceLocation;

public class GenericAnimationData {
    public enum LyingType { FRONT, BACK, LEFT, RIGHT }
    private final ResourceLocation key;
    private String name;
    private LyingType lyingType;
    private float camY, camPitch, camRoll, camYaw, heightModifier = 1.0F;
    private Ride ride;

    private GenericAnimationData(ResourceLocation key) { this.key = key; }
    public static GenericAnimationData create(ResourceLocation key) { return new GenericAnimationData(key); }
    public GenericAnimationData withName(String v) { name = v; return this; }
    public GenericAnimationData withLyingType(LyingType v) { lyingType = v; return this; }
    public GenericAnimationData withCamY(float v) { camY = v; return this; }
    public GenericAnimationData withCamPitch(float v) { camPitch = v; return this; }
    public GenericAnimationData withCamRoll(float v) { camRoll = v; return this; }
    public GenericAnimationData withCamYaw(float v) { camYaw = v; return this; }
    public GenericAnimationData withHeightModifier(float v) { heightModifier = v; return this; }
    public GenericAnimationData withRide(Ride v) { ride = v; return this; }
    public ResourceLocation getKey() { return key; }
    public String getName() { return name; }
    public LyingType getLyingType() { return lyingType; }
    public float getCamY() { return camY; }
    public float getCamPitch() { return camPitch; }
    public float getCamRoll() { return camRoll; }
    public float getCamYaw() { return camYaw; }
    public float getHeightModifier() { return heightModifier; }
    public Ride getRide() { return ride; }
}
