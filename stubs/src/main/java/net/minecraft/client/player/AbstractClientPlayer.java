// Stand-in for Minecraft's AbstractClientPlayer: a player as the client holds it, with its skin and skin model.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    public String skinModel;
    protected AbstractClientPlayer(ClientLevel level, UUID id, String name) { super(level, id, name); }
    public String m_108564_() { return skinModel != null ? skinModel : DefaultPlayerSkin.m_118629_(m_20148_()); }
    public ResourceLocation m_108560_() { return DefaultPlayerSkin.m_118627_(m_20148_()); }
}
