/*
 * A client-side textured particle that lives 20 to 39 ticks and draws on the translucent sheet.
 * Its Provider builds one per spawn request, passing the position and velocity to the base
 * particle with a random sprite from its set.
 */
package net.mcreator.netherelemetn.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/** Ground dust kicked up by a heavy impact. */
public class DustParticle extends TextureSheetParticle {
    protected DustParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, xd, yd, zd);
        // nextInt(20) yields 0 to 19, so each particle fades at its own moment between 20 and 39
        // ticks rather than all at once.
        this.lifetime = 20 + random.nextInt(20);
        // Picks a random sprite from the set once, so particles differ in look but each keeps its
        // frame.
        this.pickSprite(sprites);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        /**
         * Shared by every particle this provider creates.
         */
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            // The type is ignored, since a SimpleParticleType carries no options.
            return new DustParticle(level, x, y, z, xd, yd, zd, sprites);
        }
    }
}
