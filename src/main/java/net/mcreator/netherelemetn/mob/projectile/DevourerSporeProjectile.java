/*
 * Thrown spore that trails warped-spore particles on the client. On any hit, the server side
 * damages and poisons every living entity near the impact point, then removes the spore. Damage,
 * poison length and strength, and particle counts come from five instance fields. Their defaults
 * can be replaced through withIntensity, and they are read when the spore ticks or hits. When the
 * owner is a piglin, entities that MiscUtils.piglinAllies pairs with that owner are neither
 * collided with nor affected by the impact.
 */
package net.mcreator.netherelemetn.mob.projectile;

import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModParticleTypes;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class DevourerSporeProjectile extends ThrowableProjectile {
	// intensity config
	private float directDamage = 3f;
	/**
	 * Poison length in ticks; 100 is five seconds at the normal 20 ticks per second.
	 */
	private int poisonDuration = 100;
	private int poisonAmplifier = 0;
	private int trailParticlesPerTick = 1;
	private int impactParticleCount = 8;

	public DevourerSporeProjectile(EntityType<? extends DevourerSporeProjectile> type, Level world) {
		super(type, world);
	}

	public DevourerSporeProjectile(Level world, LivingEntity shooter) {
		super(ModEntityTypes.DEVOURER_SPORE_PROJECTILE.get(), shooter, world);
	}

	public DevourerSporeProjectile(Level world, double posX, double posY, double posZ) {
		super(ModEntityTypes.DEVOURER_SPORE_PROJECTILE.get(), posX, posY, posZ, world);
	}

	/**
	 * Overwrites all five intensity values and returns this, so it can be chained onto a
	 * constructor call. The values are only read during tick and onHit, so setting them before
	 * impact takes effect. A trail count of zero or less spawns no trail particles.
	 */
	public DevourerSporeProjectile withIntensity(float damage, int poisonTicks, int poisonLevel, int trailPerTick, int impactCount) {
		this.directDamage = damage;
		this.poisonDuration = poisonTicks;
		this.poisonAmplifier = poisonLevel;
		this.trailParticlesPerTick = trailPerTick;
		this.impactParticleCount = impactCount;
		return this;
	}

	@Override
	public void tick() {
		super.tick();
		// Trail particles are only visual, so they are added on the client only, and none appear
		// while the spore is in water, rain or bubbles.
		if (level().isClientSide() && !isInWaterRainOrBubble()) {
			for (int i = 0; i < trailParticlesPerTick; i++) {
				level().addParticle(ParticleTypes.WARPED_SPORE, this.getX(), this.getY(), this.getZ(), 0, 0, 0);
			}
		}
	}

	@Override
	protected boolean canHitEntity(Entity entity) {
		// Collision is refused only when the owner is a piglin that MiscUtils.piglinAllies ties to
		// the target; an ownerless spore leaves the decision to the base class.
		boolean piglinThatCantBeHurt = false;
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
		// Impact effects run once, on the server; the client copy does nothing here.
		if (!this.level().isClientSide()) {
			spawnImpactParticles();
			this.playSound(SoundEvents.SLIME_SQUISH, 1, MiscUtils.randomSoundPitch());
			Entity shooter = this.getOwner();
			// The owner is credited as attacker only when it is a living entity; otherwise the
			// source has no attacker.
			DamageSource damageSource = this.level().damageSources().mobProjectile(this, shooter instanceof LivingEntity ? (LivingEntity) shooter : null);
			// Area hit within 2.5 blocks around the bounding box, keeping only living entities.
			// Poison is added whether or not hurt succeeds, since its result is ignored.
			for (LivingEntity entityNearby : this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(2.5), LivingEntity::isAlive)) {
				boolean allyCantBeHurt = false;
				if (this.getOwner() != null) {
					if (this.getOwner() instanceof AbstractPiglin && MiscUtils.piglinAllies(this.getOwner(), entityNearby)) {
						allyCantBeHurt = true;
					}
				}
				if (!allyCantBeHurt) {
					entityNearby.hurt(damageSource, directDamage);
					entityNearby.addEffect(new MobEffectInstance(MobEffects.POISON, poisonDuration, poisonAmplifier));
				}
			}
			this.discard();
		}
	}

	/**
	 * The cast holds because this is only called from the server branch of onHit; it sends
	 * impactParticleCount particles with 0.3 spread per axis and speed 0.02.
	 */
	private void spawnImpactParticles() {
		((ServerLevel) this.level()).sendParticles(ModParticleTypes.SPORE_CLOUD.get(), this.getX(), this.getY(), this.getZ(), impactParticleCount, 0.3, 0.3, 0.3, 0.02);
	}
}
