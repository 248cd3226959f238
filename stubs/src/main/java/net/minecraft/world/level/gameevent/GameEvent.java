// Stand-in for Minecraft's GameEvent (vibration-type world events).
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Has no notification radius, while Minecraft's game events also carry one.
 */
public class GameEvent {
    public static final GameEvent f_223702_ = new GameEvent("block_activate");
    private final String name;
    public GameEvent(String name) { this.name = name; }
    public String m_157821_() { return name; }
    public record Context(Entity f_223710_, BlockState f_223711_) {
        public static Context m_223722_(BlockState state) { return new Context(null, state); }
    }
}
