// Stand-in for Minecraft's net.minecraft.core.particles.SimpleParticleType: a particle with no options of its own.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    private final boolean overrideLimiter;

    public SimpleParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }

    public boolean getOverrideLimiter() {
        return overrideLimiter;
    }
}
