/*
 * Carries the on or off state of the event music. The manager broadcasts it to every player on the
 * server at start and at end, and on receipt the client queues EndlessNightMusicHandler.setActive
 * with the received flag.
 */
package net.mcreator.netherelemetn.network;

import net.mcreator.netherelemetn.event.EndlessNightMusicHandler;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server → client packet that starts or stops the Endless Night music on the player's client.
 */
public record EndlessNightMusicPayload(boolean active) implements CustomPacketPayload {

    public static final Type<EndlessNightMusicPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("nether_elemetn", "endless_night_music")
    );

    /**
     * Encoded as one boolean; the field accessors listed in the composite must match the order of
     * the record's constructor parameters.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, EndlessNightMusicPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL, EndlessNightMusicPayload::active,
                    EndlessNightMusicPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(EndlessNightMusicPayload payload, IPayloadContext context) {
        // enqueueWork moves the call onto the main client thread, so on this path the music
        // handler is not touched from the network thread.
        context.enqueueWork(() -> EndlessNightMusicHandler.setActive(payload.active()));
    }
}
