// Stand-in for Forge's RenderNameTagEvent: the name tag about to be drawn (content can change; ALLOW/DENY decides).
package net.minecraftforge.client.event;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Event;

@Event.HasResult
public class RenderNameTagEvent extends EntityEvent {
    private Component content;
    public RenderNameTagEvent(Entity entity, Component content) { super(entity); this.content = content; }
    public Component getContent() { return content; }
    public void setContent(Component c) { content = c; }
}
