/*
 * Registers packet types on the NeoForge payload event under protocol version "1", here the camera
 * shake packet as server-to-client with its codec and handler.
 */
package net.mcreator.netherelemetn.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class NetworkRegister {
    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToClient(
                ShakeCameraPayload.TYPE,
                ShakeCameraPayload.STREAM_CODEC,
                (payload, context) -> ShakeCameraPayload.handle(payload, context)
        );
    }
}
