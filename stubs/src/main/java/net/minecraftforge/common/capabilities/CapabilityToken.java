package net.minecraftforge.common.capabilities;

public class CapabilityToken {
}
