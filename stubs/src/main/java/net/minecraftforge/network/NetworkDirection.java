package net.minecraftforge.network;

public class NetworkDirection {
}
