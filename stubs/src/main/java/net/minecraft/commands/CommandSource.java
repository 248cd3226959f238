// Stand-in for Minecraft's CommandSource (who receives a command's feedback).
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
    void m_213846_(Component message);
    /**
     * These three default to true here, unlike Minecraft, where each command source must answer
     * them itself.
     */
    default boolean m_6999_() { return true; }
    default boolean m_7028_() { return true; }
    default boolean m_6102_() { return true; }
}
