/*
 * Camera shake works in two halves. On the server, shake() sends a payload to each player within
 * range; on the client (null level), it stores a countdown and a strength in static fields. The
 * Client listeners count that timer down each tick and, while it runs, add random yaw, pitch and
 * roll offsets that fade linearly to zero.
 */
package net.mcreator.netherelemetn.event;

import net.mcreator.netherelemetn.network.ShakeCameraPayload;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

public class ShakeCameraHandler {

    // Camera degrees per unit of shake amount at full strength.
    private static final float DEGREES_PER_AMOUNT = 40.0F;

    private static final RandomSource RANDOM = RandomSource.create();

    /**
     * A new shake overwrites any shake already running.
     */
    private static int shakeTicks;
    private static int shakeDuration;
    private static float shakeAmount;

    // Client only: the listeners sit in Client so the server never loads client event types.
    public static void register() {
        NeoForge.EVENT_BUS.register(Client.class);
    }

    // With a server level, sends the shake to the players within range; with null (the client), starts it here.
    public static void shake(Level level, int duration, float amount, BlockPos causePos, int range) {
        if (level == null) {
            shakeTicks = duration;
            shakeDuration = duration;
            shakeAmount = amount;
        } else if (level instanceof ServerLevel serverLevel) {
            for (ServerPlayer player : serverLevel.players()) {
                // Squared distances avoid a square root. range is cast to double before squaring,
                // so a range of 16 reaches players within 256 squared blocks.
                if (player.blockPosition().distSqr(causePos) <= (double) range * range) {
                    PacketDistributor.sendToPlayer(player, new ShakeCameraPayload(duration, amount, causePos, range));
                }
            }
        }
    }

    private static class Client {
        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            if (shakeTicks > 0) {
                shakeTicks--;
            }
        }

        @SubscribeEvent
        public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
            // This also guards the division below: ticks are only positive when the stored
            // duration was positive.
            if (shakeTicks <= 0) {
                return;
            }

            // For example, amount 0.5 over 20 ticks gives 0.5*40*20/20 = 20 degrees at the start
            // and 10 with 10 ticks left.
            float strength = shakeAmount * DEGREES_PER_AMOUNT * shakeTicks / shakeDuration;
            // Each axis gets an independent offset in [-strength, strength), drawn fresh every
            // frame.
            event.setYaw(event.getYaw() + (RANDOM.nextFloat() * 2.0F - 1.0F) * strength);
            event.setPitch(event.getPitch() + (RANDOM.nextFloat() * 2.0F - 1.0F) * strength);
            event.setRoll(event.getRoll() + (RANDOM.nextFloat() * 2.0F - 1.0F) * strength);
        }
    }
}
