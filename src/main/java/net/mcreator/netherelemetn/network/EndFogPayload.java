/*
 * Client-bound packet carrying one boolean that switches the End fog effect on or off. The manager
 * sends true to each player in the End when the event starts there, and false when it ends.
 */
package net.mcreator.netherelemetn.network;

import net.mcreator.netherelemetn.event.EndFogHandler;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record EndFogPayload(boolean active) implements CustomPacketPayload {
    public static final Type<EndFogPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("nether_elemetn", "end_fog")
    );

    /**
     * The wire format is a single boolean, and the composite codec rebuilds the record through its
     * canonical constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, EndFogPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL, EndFogPayload::active,
                    EndFogPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(EndFogPayload payload, IPayloadContext context) {
        // Deferred to the main game thread, since payload handlers can be invoked off it;
        // setActive receives the flag exactly as sent.
        context.enqueueWork(() -> EndFogHandler.setActive(payload.active()));
    }
}
