package net.minecraftforge.event.server;

public class ServerStartedEvent {
}
