/*
 * While the active flag is on, replaces fog in the End with a short, dark purple spherical fog.
 * Both fog listeners check shouldApply, which needs the flag, a loaded client level and the End
 * dimension. register must be called for the static listeners to receive events.
 */
package net.mcreator.netherelemetn.event;

import com.mojang.blaze3d.shaders.FogShape;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

public class EndFogHandler {

    /**
     * Off until setActive(true); this static flag is read by both listeners.
     */
    private static boolean active;

    public static void register() {
        NeoForge.EVENT_BUS.register(EndFogHandler.class);
    }

    public static void setActive(boolean value) {
        active = value;
    }

    @SubscribeEvent
    public static void renderFog(ViewportEvent.RenderFog event) {
        if (!shouldApply()) {
            return;
        }

        event.setNearPlaneDistance(0.0F);
        // The far plane is capped at 24 blocks but never pushed further out than the distance
        // already computed.
        event.setFarPlaneDistance(Math.min(event.getFarPlaneDistance(), 24.0F));
        event.setFogShape(FogShape.SPHERE);
        // Canceling the event is what makes NeoForge apply the changed distances and shape.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void computeFogColor(ViewportEvent.ComputeFogColor event) {
        if (!shouldApply()) {
            return;
        }

        event.setRed(0.10F);
        event.setGreen(0.02F);
        event.setBlue(0.14F);
    }

    private static boolean shouldApply() {
        Minecraft minecraft = Minecraft.getInstance();
        return active && minecraft.level != null && minecraft.level.dimension() == Level.END;
    }
}
