// Stand-in for Minecraft's net.minecraft.server.network.ServerGamePacketListenerImpl: a player's connection, keeping every packet sent down it.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    /** Every packet sent to the player, in order. */
    public final List<Packet> sent = new ArrayList<>();

    /**
     * Only records the packet; nothing reaches a client.
     */
    public void send(Packet packet) {
        sent.add(packet);
    }
}
