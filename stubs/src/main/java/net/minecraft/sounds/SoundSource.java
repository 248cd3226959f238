package net.minecraft.sounds;

public class SoundSource {
}
