// Stand-in for Minecraft's net.minecraft.network.protocol.Packet: a message the server sends a player's client.
package net.minecraft.network.protocol;

public interface Packet {
}
