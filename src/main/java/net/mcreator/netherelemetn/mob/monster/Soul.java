/*
 * A hostile flying entity that seeks a nearby mob, flies into it and builds up a charge stored on
 * that mob. On the third merge the mob gets the SOULFUL effect and is healed. Each server tick it
 * does one of three things: in peaceful it discards itself, or it re-checks the remembered target
 * by UUID, or it picks a random valid mob within range. It then steers, trails particles and
 * merges once close enough. With no target it circles until it is old enough to vanish. The client
 * only eases the pitch and roll used for rendering and spawns local particles.
 */
package net.mcreator.netherelemetn.mob.monster;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.mcreator.netherelemetn.init.ModEffects;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class Soul extends FlyingMob implements Enemy {
	/**
	 * Key in the target's persistent data counting the souls merged so far; it is removed when the
	 * empowerment fires.
	 */
	private static final String SOUL_CHARGE_KEY = "NetherElemetnSoulCharge";
	private static final DustParticleOptions BLUE_SOUL_PARTICLE = new DustParticleOptions(new Vector3f(0.08F, 0.65F, 1F), 1.2F);
	/**
	 * Used both to grow the search box for a new target and as the distance limit for keeping the
	 * remembered one.
	 */
	private static final double SEARCH_RADIUS = 5;
	private static final double MERGE_DISTANCE = 1.8;
	/**
	 * 12000 ticks is ten minutes at 20 ticks per second.
	 */
	private static final int SOULFUL_DURATION = 12000;
	private static final int SOULS_TO_EMPOWER = 3;
	/**
	 * Saved to NBT so the chase survives a reload; it is overwritten every tick a target is found.
	 */
	private UUID targetId;
	/**
	 * The previous values let rendering interpolate between ticks.
	 */
	private float previousVisualPitch;
	private float visualPitch;
	private float previousVisualRoll;
	private float visualRoll;

	public Soul(EntityType<? extends Soul> type, Level level) {
		super(type, level);
		this.xpReward = 1;
		this.setNoGravity(true);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 6)
				.add(Attributes.MOVEMENT_SPEED, 0.35)
				.add(Attributes.FOLLOW_RANGE, 32);
	}

	@Override
	public void tick() {
		super.tick();
		this.setNoGravity(true);
		this.previousVisualPitch = this.visualPitch;
		this.previousVisualRoll = this.visualRoll;

		// The client returns here, so targeting, merging and despawning only happen on the server.
		if (this.level().isClientSide) {
			this.updateVisualFlightAngles();
			this.spawnClientBlueParticles();
			return;
		}
		if (this.level().getDifficulty() == Difficulty.PEACEFUL) {
			this.discard();
			return;
		}

		// The random search runs only when the stored target is missing, dead, out of range or no
		// longer valid, and it may yield null.
		LivingEntity target = this.getTargetEntity().orElseGet(this::findRandomTarget);
		if (target == null) {
			this.wanderAround();
			this.spawnSoulTrail();
			// tickCount counts the whole life, so a soul older than 2400 ticks vanishes on the
			// first tick it has no target.
			if (this.tickCount > 2400) {
				this.discard();
			}
			return;
		}

		this.targetId = target.getUUID();
		this.flyToward(target);
		this.spawnSoulTrail();

		// Squared distances are compared, so a soul 1.5 blocks away (2.25 <= 3.24) merges.
		if (this.distanceToSqr(target) <= MERGE_DISTANCE * MERGE_DISTANCE) {
			this.empower(target);
			// Discarding right after merging makes each soul add exactly one charge.
			this.discard();
		}
		this.updateVisualFlightAngles();
	}

	public float getVisualPitch(float partialTick) {
		return Mth.lerp(partialTick, this.previousVisualPitch, this.visualPitch);
	}

	public float getVisualRoll(float partialTick) {
		return Mth.lerp(partialTick, this.previousVisualRoll, this.visualRoll);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		if (this.targetId != null) {
			tag.putUUID("Target", this.targetId);
		}
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.hasUUID("Target")) {
			this.targetId = tag.getUUID("Target");
		}
	}

	@Override
	protected boolean shouldDespawnInPeaceful() {
		return true;
	}

	@Override
	protected SoundEvent getAmbientSound() {
		return SoundEvents.SOUL_ESCAPE.value();
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource damageSource) {
		return SoundEvents.SOUL_ESCAPE.value();
	}

	@Override
	protected SoundEvent getDeathSound() {
		return SoundEvents.SOUL_ESCAPE.value();
	}

	private Optional<LivingEntity> getTargetEntity() {
		if (this.targetId == null || !(this.level() instanceof ServerLevel serverLevel)) {
			return Optional.empty();
		}
		Entity entity = serverLevel.getEntity(this.targetId);
		// The search box is a cube, so a mob picked at its corner can fail this spherical 5-block
		// check (25 squared) next tick and trigger a fresh pick.
		if (entity instanceof LivingEntity livingEntity && isValidTarget(livingEntity) && this.distanceToSqr(livingEntity) <= SEARCH_RADIUS * SEARCH_RADIUS) {
			return Optional.of(livingEntity);
		}
		return Optional.empty();
	}

	private LivingEntity findRandomTarget() {
		List<LivingEntity> targets = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(SEARCH_RADIUS), Soul::isValidTarget);
		return targets.isEmpty() ? null : targets.get(this.random.nextInt(targets.size()));
	}

	/**
	 * Only Mob instances qualify, so players are never chased, and mobs already SOULFUL stop
	 * drawing souls.
	 */
	private static boolean isValidTarget(LivingEntity entity) {
		return entity.isAlive()
				&& entity instanceof Mob
				&& entity.getType() != ModEntityTypes.SOUL.get()
				&& !entity.hasEffect(ModEffects.SOULFUL);
	}

	private void flyToward(LivingEntity target) {
		// Aims at the vertical middle of the target.
		Vec3 targetCenter = target.position().add(0, target.getBbHeight() * 0.5, 0);
		Vec3 direction = targetCenter.subtract(this.position());
		// Skips normalising a near-zero vector when the soul is already on the target.
		if (direction.lengthSqr() > 1.0E-3) {
			Vec3 velocity = direction.normalize().scale(0.3);
			// Repeated along a fixed direction, this blend tends toward 0.3 / (1 - 0.65) ≈ 0.86
			// blocks per tick.
			this.setDeltaMovement(this.getDeltaMovement().scale(0.65).add(velocity));
		}
		this.turnTowardMovement(12);
	}

	private void wanderAround() {
		// The id term offsets the phase so souls do not circle in step; the angle advances 0.11
		// radians per tick.
		double angle = (this.tickCount + this.getId() * 13) * 0.11;
		Vec3 circle = new Vec3(Math.cos(angle) * 0.08, Math.sin(angle * 0.7) * 0.035, Math.sin(angle) * 0.08);
		this.setDeltaMovement(this.getDeltaMovement().scale(0.82).add(circle));
		this.turnTowardMovement(8);
	}

	private void turnTowardMovement(float maxTurnDegrees) {
		Vec3 movement = this.getDeltaMovement();
		// With almost no horizontal motion atan2 gives an unstable yaw, so the current facing is
		// kept.
		if (movement.horizontalDistanceSqr() < 1.0E-4) {
			return;
		}
		// Converts to Minecraft yaw, e.g. motion along +z gives atan2 = 90 and so yaw 0.
		float targetYaw = (float) (Mth.atan2(movement.z, movement.x) * 180.0 / Mth.PI) - 90F;
		// Limits the turn to maxTurnDegrees per tick; body and head follow the same yaw.
		float yaw = Mth.rotateIfNecessary(this.getYRot(), targetYaw, maxTurnDegrees);
		this.setYRot(yaw);
		this.yBodyRot = yaw;
		this.yHeadRot = yaw;
	}

	private void updateVisualFlightAngles() {
		Vec3 movement = this.getDeltaMovement();
		// Pitch follows vertical speed, e.g. falling at 0.2 gives 22 degrees, clamped to ±38.
		float targetPitch = Mth.clamp((float) (-movement.y * 110), -38, 38);
		// Roll follows the yaw change since the last tick, e.g. a 10 degree turn gives 16.5,
		// clamped to ±28.
		float targetRoll = Mth.clamp(Mth.wrapDegrees(this.yRotO - this.getYRot()) * 1.65F, -28, 28);
		// Eases 18% of the remaining gap per tick instead of snapping.
		this.visualPitch += (targetPitch - this.visualPitch) * 0.18F;
		this.visualRoll += (targetRoll - this.visualRoll) * 0.16F;
	}

	/**
	 * Two particles per tick within a 0.45 cube around the middle, drifting slightly upward.
	 */
	private void spawnClientBlueParticles() {
		for (int i = 0; i < 2; i++) {
			double x = this.getX() + (this.random.nextDouble() - 0.5) * 0.45;
			double y = this.getY() + this.getBbHeight() * 0.5 + (this.random.nextDouble() - 0.5) * 0.45;
			double z = this.getZ() + (this.random.nextDouble() - 0.5) * 0.45;
			this.level().addParticle(BLUE_SOUL_PARTICLE, x, y, z, 0, 0.015, 0);
		}
	}

	private void spawnSoulTrail() {
		if (!(this.level() instanceof ServerLevel serverLevel)) {
			return;
		}

		Vec3 motion = this.getDeltaMovement();
		// 0.0025 is 0.05 squared, so slower souls leave no trail.
		if (motion.lengthSqr() < 0.0025) {
			return;
		}

		Vec3 backward = motion.normalize().reverse();
		// Six particles spaced 0.35 blocks apart behind the soul, reaching 2.1 blocks back.
		for (int i = 1; i <= 6; i++) {
			double distance = i * 0.35;
			double x = this.getX() + backward.x * distance;
			double y = this.getY() + this.getBbHeight() * 0.5 + backward.y * distance;
			double z = this.getZ() + backward.z * distance;
			serverLevel.sendParticles(BLUE_SOUL_PARTICLE, x, y, z, 1, 0.015, 0.015, 0.015, 0);
		}
	}

	private void empower(LivingEntity target) {
		// getInt yields 0 for a missing key, so the first soul stores 1.
		int soulCharge = target.getPersistentData().getInt(SOUL_CHARGE_KEY) + 1;
		if (soulCharge >= SOULS_TO_EMPOWER) {
			target.getPersistentData().remove(SOUL_CHARGE_KEY);
			target.addEffect(new MobEffectInstance(ModEffects.SOULFUL, SOULFUL_DURATION, 0));
			// Heals at least 4, e.g. a mob with 20 max health regains 7.
			target.heal(Math.max(4F, target.getMaxHealth() * 0.35F));
		} else {
			target.getPersistentData().putInt(SOUL_CHARGE_KEY, soulCharge);
		}

		if (this.level() instanceof ServerLevel serverLevel) {
			// A larger burst marks the empowering merge.
			int particleCount = soulCharge >= SOULS_TO_EMPOWER ? 24 : 8;
			serverLevel.sendParticles(
					BLUE_SOUL_PARTICLE,
					target.getX(),
					target.getY() + target.getBbHeight() * 0.5,
					target.getZ(),
					particleCount,
					target.getBbWidth() * 0.45,
					target.getBbHeight() * 0.35,
					target.getBbWidth() * 0.45,
					0.02
			);
		}
	}
}
