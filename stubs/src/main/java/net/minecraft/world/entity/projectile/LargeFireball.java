// Stand-in for Minecraft's net.minecraft.world.entity.projectile.LargeFireball: the ghast's fireball; flies straight (a throwable without gravity), hurts what it hits and explodes there.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class LargeFireball extends ThrowableProjectile {
    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
    }

    public LargeFireball(Level level, LivingEntity owner) {
        super(EntityType.FIREBALL, owner, level);
    }

    @Override
    protected double getGravity() {
        // Drag of 0.99 a tick still slows it here; a real fireball is pushed along its heading
        // every tick.
        return 0.0;
    }

    /** The entity hit takes 6 fireball damage. */
    @Override
    protected void onHitEntity(EntityHitResult result) {
        result.getEntity().hurt(damageSources().fireball(this, getOwner()), 6.0F);
    }

    /** Explodes where it is (radius 1), breaking blocks if mob griefing is on; then it is gone. */
    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (level() instanceof ServerLevel server) {
            boolean griefing = server.getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING);
            Explosion explosion = new Explosion(server, this, damageSources().explosion(this, getOwner()), new ExplosionDamageCalculator(), getX(), getY(), getZ(), 1.0F, griefing,
                    griefing ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.KEEP, ParticleTypes.EXPLOSION, ParticleTypes.EXPLOSION_EMITTER, SoundEvents.GENERIC_EXPLODE);
            explosion.explode();
            explosion.finalizeExplosion(true);
            discard();
        }
    }
}
