// Stand-in for Forge's RenderPlayerEvent: Pre (cancelable) and Post around a player's draw.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * Only the player and renderer here, while Forge's also carries partial tick, pose stack, buffers
 * and packed light.
 */
public abstract class RenderPlayerEvent extends PlayerEvent {
    private final PlayerRenderer renderer;
    protected RenderPlayerEvent(Player player, PlayerRenderer renderer) { super(player); this.renderer = renderer; }
    public PlayerRenderer getRenderer() { return renderer; }
    @Cancelable
    public static class Pre extends RenderPlayerEvent { public Pre(Player p, PlayerRenderer r) { super(p, r); } }
    public static class Post extends RenderPlayerEvent { public Post(Player p, PlayerRenderer r) { super(p, r); } }
}
