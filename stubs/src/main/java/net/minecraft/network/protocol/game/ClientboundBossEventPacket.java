// Stand-in for Minecraft's net.minecraft.network.protocol.game.ClientboundBossEventPacket: a boss bar added to or removed from the player's screen.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.BossEvent;

public record ClientboundBossEventPacket(BossEvent event, boolean remove) implements Packet {
}
