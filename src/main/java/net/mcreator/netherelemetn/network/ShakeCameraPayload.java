/*
 * Server-to-client camera shake request. Duration, strength, source block position and range are
 * encoded in record order and, on receipt, forwarded unchanged to ShakeCameraHandler.shake on the
 * main thread.
 */
package net.mcreator.netherelemetn.network;

import net.mcreator.netherelemetn.event.ShakeCameraHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ShakeCameraPayload(int duration, float amount, BlockPos causePos, int range) implements CustomPacketPayload {

    public static final Type<ShakeCameraPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("nether_elemetn", "shake_camera"));

    /**
     * This order is the wire order: VarInt duration, float amount, block position, VarInt range.
     * VarInts take fewer bytes for small values, so a duration of 20 fits in one byte.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ShakeCameraPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, ShakeCameraPayload::duration,
            ByteBufCodecs.FLOAT, ShakeCameraPayload::amount,
            BlockPos.STREAM_CODEC, ShakeCameraPayload::causePos,
            ByteBufCodecs.VAR_INT, ShakeCameraPayload::range,
            ShakeCameraPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final ShakeCameraPayload payload, final IPayloadContext context) {
        // Ensure this runs on the client main thread
        context.enqueueWork(() -> {
            // The first argument is passed as null on this path; the other four come straight from
            // the packet.
            ShakeCameraHandler.shake(null, payload.duration(), payload.amount(), payload.causePos(), payload.range());
        });
    }
}
