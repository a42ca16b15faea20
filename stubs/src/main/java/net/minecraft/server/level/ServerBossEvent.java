// Stand-in for Minecraft's net.minecraft.server.level.ServerBossEvent: a boss bar and the players it is shown to.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();
    private boolean visible = true;

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(name, color, overlay);
    }

    public void setVisible(boolean visible) {
        // Only sets the flag; Minecraft's sends an add or remove packet to each current player
        // when it changes.
        this.visible = visible;
    }

    public void addPlayer(ServerPlayer player) {
        if (players.add(player) && visible) {
            player.connection.send(new ClientboundBossEventPacket(this, false));
        }
    }

    public void removePlayer(ServerPlayer player) {
        if (players.remove(player) && visible) {
            player.connection.send(new ClientboundBossEventPacket(this, true));
        }
    }

    public void removeAllPlayers() {
        Set.copyOf(players).forEach(this::removePlayer);
    }

    public Set<ServerPlayer> getPlayers() {
        return players;
    }
}
