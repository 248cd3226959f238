// Stand-in for Forge's ClientChatReceivedEvent: a chat message reaching the client (cancel to hide it).
package net.minecraftforge.client.event;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class ClientChatReceivedEvent extends Event {
    private final Component message;
    private final UUID sender;
    public ClientChatReceivedEvent(Component message, UUID sender) { this.message = message; this.sender = sender; }
    public Component getMessage() { return message; }
    public UUID getSender() { return sender; }
}
