// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes: the vanilla particles the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType SOUL = new SimpleParticleType(false);

    private ParticleTypes() {
    }
}
