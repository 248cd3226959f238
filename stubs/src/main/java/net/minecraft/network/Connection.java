// Stand-in for Minecraft's Connection: a client's link to the server; open until disconnected with a reason.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
    private Component disconnectedReason;
    public void m_129507_(Component reason) { if (disconnectedReason == null) disconnectedReason = reason; }
    public boolean m_129536_() { return disconnectedReason == null; }
    public Component m_129539_() { return disconnectedReason; }
}
