package net.minecraftforge.network;

public class PacketDistributor {
}
