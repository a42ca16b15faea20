// Stand-in for NeoForge's net.neoforged.neoforge.network.PacketDistributor: delivers a payload, encoded and decoded, to the receiver's handler.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    private PacketDistributor() {
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        deliver(player, PayloadRegistrar.REGISTRATIONS.get(payload.type()), payload);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(ServerPlayer player, PayloadRegistrar.Registration<T> registration, CustomPacketPayload payload) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        registration.codec().encode(buf, (T) payload);
        T received = registration.codec().decode(buf);
        player.receivedPayloads.add(received);
        // The handler runs at once on the calling thread, and its context runs enqueued work
        // straight away, instead of arriving over the connection and running on the main thread as
        // in NeoForge.
        registration.handler().handle(received, Runnable::run);
    }
}
