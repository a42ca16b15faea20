/*
 * Sets up one network channel for the mod, registers three payload types on it and sends messages
 * to a single player. register gives each payload its id, and sendToPlayer targets one connected
 * player.
 */
package net.mcreator.netherelemetn.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class LegacyModNetwork {
    private static final String PROTOCOL = "1";
    /**
     * Both acceptance checks need the peer's version string to equal "1" exactly, so any other
     * protocol string fails the match.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("nether_elemetn", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );
    private static boolean registered;

    private LegacyModNetwork() {
    }

    public static void register() {
        // The flag turns repeat calls into no-ops, so each id is registered once.
        if (registered) return;
        registered = true;
        // Ids 0, 1 and 2 tag each payload type on the wire, so both sides must register the same
        // classes under the same ids.
        CHANNEL.registerMessage(0, EndFogPayload.class, EndFogPayload::encode, EndFogPayload::decode, EndFogPayload::handle);
        CHANNEL.registerMessage(1, ShakeCameraPayload.class, ShakeCameraPayload::encode, ShakeCameraPayload::decode, ShakeCameraPayload::handle);
        CHANNEL.registerMessage(2, EndlessNightMusicPayload.class, EndlessNightMusicPayload::encode, EndlessNightMusicPayload::decode, EndlessNightMusicPayload::handle);
    }

    public static void sendToPlayer(ServerPlayer player, Object message) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
