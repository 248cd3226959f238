package net.minecraftforge.event;

public class ServerChatEvent {
}
