// Stand-in for Minecraft's DefaultPlayerSkin: Steve (wide) or Alex (slim) by the player's UUID.
package net.minecraft.client.resources;

import java.util.UUID;
import net.minecraft.resources.ResourceLocation;

/**
 * Only Steve or Alex by hash parity; the game has more skins.
 */
public class DefaultPlayerSkin {
    private static final ResourceLocation STEVE = new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
    private static final ResourceLocation ALEX = new ResourceLocation("minecraft", "textures/entity/player/slim/alex.png");
    public static ResourceLocation m_118626_() { return STEVE; }
    public static ResourceLocation m_118627_(UUID id) { return (id.hashCode() & 1) == 1 ? ALEX : STEVE; }
    public static String m_118629_(UUID id) { return (id.hashCode() & 1) == 1 ? "slim" : "default"; }
}
