// Stand-in for Minecraft's LocalPlayer: the client's own player, its movement input read from the keys each tick.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

public class LocalPlayer extends AbstractClientPlayer {
    public Input f_108618_ = new Input();
    public LocalPlayer(ClientLevel level, UUID id, String name) { super(level, id, name); }
    // What aiStep does with input: read the keys (sneaking slows), then let Forge listeners change it; the sneak key
    // makes the player sneak (its shift state is the server twin's, as the game sends it).
    public void tickInput() {
        f_108618_.m_214106_(Minecraft.m_91087_().f_91066_, f_108618_.f_108573_, 0.3f);
        MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(this, f_108618_));
        m_20260_(f_108618_.f_108573_);
    }
}
