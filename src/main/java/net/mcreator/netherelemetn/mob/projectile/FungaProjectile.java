/*
 * Thrown fungus that trails warped-spore particles on the client. On the server at impact, it
 * shakes the camera, sets off an explosion that keeps blocks intact, poisons living entities
 * around it and removes itself. Piglin-owned shots skip entities that MiscUtils.piglinAllies pairs
 * with the owner, both for collision and for the poison.
 */
package net.mcreator.netherelemetn.mob.projectile;

import net.mcreator.netherelemetn.event.ShakeCameraHandler;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class FungaProjectile extends ThrowableProjectile {
	public FungaProjectile(EntityType<? extends FungaProjectile> type, Level world) {
		super(type, world);
	}

	public FungaProjectile(Level world, LivingEntity shooter) {
		super(ModEntityTypes.FUNGA_PROJECTILE.get(), shooter, world);
	}

	public FungaProjectile(Level world, double posX, double posY, double posZ) {
		super(ModEntityTypes.FUNGA_PROJECTILE.get(), posX, posY, posZ, world);
	}

	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide() && !isInWaterRainOrBubble())
			level().addParticle(ParticleTypes.WARPED_SPORE, this.getX(), this.getY(), this.getZ(), 0, 0, 0);
	}

	@Override
	protected boolean canHitEntity(Entity entity) {
		boolean piglinThatCantBeHurt = false;
		// A null owner skips the ally check and leaves the decision to the base class.
		if (this.getOwner() != null) {
			if (this.getOwner() instanceof AbstractPiglin && MiscUtils.piglinAllies(this.getOwner(), entity)) {
				piglinThatCantBeHurt = true;
			}
		}
		return !piglinThatCantBeHurt && super.canHitEntity(entity);
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		if (!this.level().isClientSide()) {
			ShakeCameraHandler.shake(this.level(), 30, 0.05F, this.blockPosition(), 6);
			Entity shooter = this.getOwner();
			// Explosion damage is attributed to the owner only if it is a living entity.
			DamageSource damageSource = this.level().damageSources().explosion(this, shooter instanceof LivingEntity ? (LivingEntity) shooter : null);
			// The blast's source entity is the projectile when there is no owner or the owner is a
			// player, and the owner otherwise; for example, a piglin thrower passes the piglin.
			// BlockInteraction.KEEP leaves terrain unbroken.
			MiscUtils.customExplosion(this.level(), this.getOwner() != null ? (this.getOwner() instanceof Player ? this : this.getOwner()) : this, damageSource, null, this.getX(), this.getY(), this.getZ(), 2.5F, false, Explosion.BlockInteraction.KEEP, SoundEvents.GENERIC_EXPLODE.value(), this.getSoundSource(), ParticleTypes.EXPLOSION, ParticleTypes.EXPLOSION_EMITTER, 5F, false);
			// Poison reach is the bounding box inflated by 4 blocks each way, and entities that
			// are no longer alive are filtered out.
			for (LivingEntity entityNearby : this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(4), LivingEntity::isAlive)) {
				boolean allyCantBeHurt = false;
				if (this.getOwner() != null) {
					if (this.getOwner() instanceof AbstractPiglin && MiscUtils.piglinAllies(this.getOwner(), entityNearby)) {
						allyCantBeHurt = true;
					}
				}
				if (!allyCantBeHurt) {
					// 150 ticks at amplifier 0, that is 7.5 seconds of Poison I.
					entityNearby.addEffect(new MobEffectInstance(MobEffects.POISON, 150, 0));
				}
			}
			// Removed on the server right after the first impact, so it never hits twice.
			this.discard();
		}
	}
}
