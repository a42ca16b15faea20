// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final Holder.Reference<SoundEvent> SOUL_ESCAPE = reference("particle.soul_escape");

    private SoundEvents() {
    }

    private static Holder.Reference<SoundEvent> reference(String name) {
        SoundEvent event = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
        return new Holder.Reference<>(null, () -> event);
    }

    static SoundEvent register(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
