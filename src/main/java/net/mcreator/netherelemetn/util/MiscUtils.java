package net.mcreator.netherelemetn.util;

import net.mcreator.netherelemetn.init.ModTags;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;

public class MiscUtils {
    /**
     * One random source for every caller.
     */
    private static final RandomSource RANDOM = RandomSource.create();

    public static float randomSoundPitch() {
        // The difference of two values in [0, 1) falls in (−1, 1), giving pitches from 0.8 to 1.2
        // clustered near 1.0. For example, 0.7 − 0.2 gives 1.1.
        return (RANDOM.nextFloat() - RANDOM.nextFloat()) * 0.2F + 1.0F;
    }

    /** Whether other is on the piglins' side, which every caller's entity (or, for a projectile, its owner) is. */
    public static boolean piglinAllies(Entity entity, Entity other) {
        // Only other's type tag decides; entity does not enter the test.
        return other.getType().is(ModTags.EntityTypes.PIGLIN_ALLIES);
    }

    /** A player's shield goes on cooldown for the given ticks. */
    public static void disableShield(LivingEntity entity, int ticks) {
        // Anything but a player is left unchanged.
        if (entity instanceof Player player) {
            player.getCooldowns().addCooldown(Items.SHIELD, ticks);
        }
    }

    /**
     * A server-side explosion at the point. Without a calculator of its own, every entity within the radius takes damage falling off
     * from maxDamage at the centre to nothing at the edge; the source entity is spared unless damageSourceEntity. Its particles are sent to the players.
     */
    public static void customExplosion(Level level, Entity source, DamageSource damageSource, ExplosionDamageCalculator damageCalculator, double x, double y, double z, float radius, boolean fire,
            Explosion.BlockInteraction blockInteraction, SoundEvent sound, SoundSource soundSource, ParticleOptions smallParticles, ParticleOptions largeParticles, float maxDamage, boolean damageSourceEntity) {
        // On the client nothing happens: no damage, particles or sound.
        if (level.isClientSide()) {
            return;
        }
        // A given calculator replaces both rules below.
        ExplosionDamageCalculator calculator = damageCalculator != null ? damageCalculator : new ExplosionDamageCalculator() {
            @Override
            public boolean shouldDamageEntity(Explosion explosion, Entity entity) {
                return damageSourceEntity || entity != source;
            }

            @Override
            public float getEntityDamageAmount(Explosion explosion, Entity entity) {
                // Damage falls linearly and is never negative beyond the radius. With maxDamage 15
                // and radius 3, an entity 2 blocks out takes 15 × (1 − 2/3) = 5.
                return (float) (maxDamage * Math.max(0.0, 1.0 - Math.sqrt(entity.distanceToSqr(explosion.center())) / radius));
            }
        };
        Explosion explosion = new Explosion(level, source, damageSource, calculator, x, y, z, radius, fire, blockInteraction, smallParticles, largeParticles, Holder.direct(sound));
        explosion.explode();
        // Runs after explode, acting on what it collected. The particle pick that follows uses the
        // large kind only for radius 2 or more when blocks are affected, so a KEEP blast always
        // shows the small kind.
        explosion.finalizeExplosion(true);
        ((ServerLevel) level).sendParticles(radius >= 2.0F && blockInteraction != Explosion.BlockInteraction.KEEP ? largeParticles : smallParticles, x, y, z, 1, 0, 0, 0, 0);
        // A null player means everyone nearby hears it. The pitch is 0.7 times 0.8 to 1.2, so 0.56
        // to 0.84.
        level.playSound(null, x, y, z, sound, soundSource, 4.0F, randomSoundPitch() * 0.7F);
    }
}
