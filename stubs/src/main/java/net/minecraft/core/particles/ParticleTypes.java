// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes: the vanilla particles the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * Unlike Minecraft's, none is registered in PARTICLE_TYPE, so its lookups miss them.
     */
    public static final SimpleParticleType SOUL = new SimpleParticleType(false);
    public static final SimpleParticleType SOUL_FIRE_FLAME = new SimpleParticleType(false);
    public static final SimpleParticleType FLAME = new SimpleParticleType(false);
    public static final SimpleParticleType LAVA = new SimpleParticleType(false);
    public static final SimpleParticleType POOF = new SimpleParticleType(false);
    public static final SimpleParticleType WARPED_SPORE = new SimpleParticleType(false);
    public static final SimpleParticleType EXPLOSION = new SimpleParticleType(true);
    public static final SimpleParticleType EXPLOSION_EMITTER = new SimpleParticleType(true);

    private ParticleTypes() {
    }
}
