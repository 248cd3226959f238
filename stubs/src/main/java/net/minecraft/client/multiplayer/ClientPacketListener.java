// Stand-in for Minecraft's ClientPacketListener: the client's side of the connection.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;

public class ClientPacketListener {
    private final Connection connection;
    public ClientPacketListener(Connection c) { connection = c; }
    public Connection m_104910_() { return connection; }
}
