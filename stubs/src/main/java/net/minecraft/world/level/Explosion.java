// Stand-in for Minecraft's net.minecraft.world.level.Explosion: hurts the entities within its radius, breaks the blocks it is strong enough for, adds its particles to its own level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final DamageSource damageSource;
    private final ExplosionDamageCalculator damageCalculator;
    private final Vec3 center;
    private final float radius;
    private final BlockInteraction blockInteraction;
    private final ParticleOptions smallExplosionParticles;
    private final ParticleOptions largeExplosionParticles;

    /** The stand-in plays no sound, as sounds are not heard in it, and places no fire. */
    public Explosion(Level level, Entity source, DamageSource damageSource, ExplosionDamageCalculator damageCalculator, double x, double y, double z, float radius, boolean fire,
            BlockInteraction blockInteraction, ParticleOptions smallExplosionParticles, ParticleOptions largeExplosionParticles, Holder<SoundEvent> explosionSound) {
        this.level = level;
        this.damageSource = damageSource;
        this.damageCalculator = damageCalculator;
        this.center = new Vec3(x, y, z);
        this.radius = radius;
        this.blockInteraction = blockInteraction;
        this.smallExplosionParticles = smallExplosionParticles;
        this.largeExplosionParticles = largeExplosionParticles;
    }

    public Vec3 center() {
        return center;
    }

    public float radius() {
        return radius;
    }

    /** Every entity within the radius that the calculator lets it damage is hurt by the calculator's amount. */
    public void explode() {
        AABB box = new AABB(center.x - radius, center.y - radius, center.z - radius, center.x + radius, center.y + radius, center.z + radius);
        for (Entity entity : level.getEntitiesOfClass(Entity.class, box, entity -> entity.distanceToSqr(center) <= radius * radius)) {
            if (damageCalculator.shouldDamageEntity(this, entity)) {
                // Only damage is dealt here; vanilla also knocks each entity away from the centre.
                entity.hurt(damageSource, damageCalculator.getEntityDamageAmount(this, entity));
            }
        }
    }

    /** With DESTROY, breaks each block whose resistance what is left of the blast beats; adds the particles (large for a block-breaking blast of radius 2 or more) to its own level, which on a server shows them to nobody. */
    public void finalizeExplosion(boolean spawnParticles) {
        int reach = (int) Math.ceil(radius);
        BlockPos origin = BlockPos.containing(center.x, center.y, center.z);
        for (int x = -reach; blockInteraction == BlockInteraction.DESTROY && x <= reach; x++) {
            for (int y = -reach; y <= reach; y++) {
                for (int z = -reach; z <= reach; z++) {
                    BlockPos pos = origin.offset(x, y, z);
                    // Breakage is a fixed distance test over a cube, not vanilla's randomised rays
                    // from the centre.
                    if (radius - Math.sqrt(pos.distToCenterSqr(center.x, center.y, center.z)) > (level.getBlockState(pos).getBlock().getExplosionResistance() + 0.3F) * 0.3F) {
                        level.destroyBlock(pos, false);
                    }
                }
            }
        }
        ParticleOptions particles = radius >= 2.0F && blockInteraction != BlockInteraction.KEEP ? largeExplosionParticles : smallExplosionParticles;
        if (spawnParticles) {
            level.addParticle(particles, center.x, center.y, center.z, 1.0, 0.0, 0.0);
        }
    }

    public enum BlockInteraction {
        KEEP,
        DESTROY
    }
}
