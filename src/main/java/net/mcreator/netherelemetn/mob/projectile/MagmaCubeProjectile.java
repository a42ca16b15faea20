/*
 * Thrown magma projectile that trails flame particles on the client and does its whole impact on
 * the server. The impact brings camera shake, lava, flame and poof particle bursts, a random flame
 * ring and an explosion. Nearby living entities then get fire, a disabled shield and a horizontal
 * knockback. When the owner is living, it also spawns up to two SummonedMagmaCube mobs bound to
 * that owner, copying a mob owner's current target. Whether the explosion breaks blocks comes from
 * the public blockInteraction field, read at impact time.
 */
package net.mcreator.netherelemetn.mob.projectile;

import net.mcreator.netherelemetn.event.ShakeCameraHandler;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.mob.monster.SummonedMagmaCube;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class MagmaCubeProjectile extends ThrowableProjectile {
	/**
	 * Defaults to DESTROY; callers may switch it, for example to KEEP, any time before the hit.
	 */
	public Explosion.BlockInteraction blockInteraction = Explosion.BlockInteraction.DESTROY;
	public MagmaCubeProjectile(EntityType<? extends MagmaCubeProjectile> type, Level world) {
		super(type, world);
	}

	public MagmaCubeProjectile(Level world, LivingEntity shooter) {
		super(ModEntityTypes.MAGMA_CUBE_PROJECTILE.get(), shooter, world);
	}

	public MagmaCubeProjectile(Level world, double posX, double posY, double posZ) {
		super(ModEntityTypes.MAGMA_CUBE_PROJECTILE.get(), posX, posY, posZ, world);
	}

	@Override
	public void tick() {
		super.tick();
		// getRandomX(1) and getRandomZ(1) scatter each flame across the projectile's width rather
		// than at its exact centre.
		if (level().isClientSide() && !isInWaterRainOrBubble())
			level().addParticle(ParticleTypes.FLAME, this.getRandomX(1), this.getRandomY(), this.getRandomZ(1), 0, 0, 0);
	}

	@Override
	protected boolean canHitEntity(Entity entity) {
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
		if (!this.level().isClientSide()) {
			ShakeCameraHandler.shake(this.level(), 30, 0.075F, this.blockPosition(), 8);

			// lava hit effects
			ServerLevel serverLevel = (ServerLevel) this.level();
			serverLevel.sendParticles(ParticleTypes.LAVA, this.getX(), this.getY(), this.getZ(), 12, 0.2, 0.2, 0.2, 0);
			serverLevel.sendParticles(ParticleTypes.FLAME, this.getX(), this.getY(), this.getZ(), 60, 2, 2, 2, 0);
			serverLevel.sendParticles(ParticleTypes.POOF, this.getX(), this.getY(), this.getZ(), 20, this.getBbWidth(), this.getBbHeight(), this.getBbWidth(), 0);
			// A ring of 5 * 8 = 40 flames at random angles. Each radius is 5 * 0.5 * spread, with
			// spread in [0.5, 1.0), so every flame lands 1.25 to 2.5 blocks from the centre.
			int slimeSize = 5;
			for (int i = 0; i < slimeSize * 8; ++i) {
				float angle = this.random.nextFloat() * (float) Math.PI * 2.0F;
				float spread = this.random.nextFloat() * 0.5F + 0.5F;
				float offsetX = Mth.sin(angle) * slimeSize * 0.5F * spread;
				float offsetZ = Mth.cos(angle) * slimeSize * 0.5F * spread;
				serverLevel.sendParticles(ParticleTypes.FLAME, this.getX() + offsetX, this.getY(), this.getZ() + offsetZ, 1, 0, 0, 0, 0);
			}
			this.playSound(SoundEvents.MAGMA_CUBE_SQUISH, 2, 0.75F);

			// lava explosion logic
			Entity shooter = this.getOwner();
			DamageSource damageSource = this.level().damageSources().explosion(this, shooter instanceof LivingEntity ? (LivingEntity) shooter : null);
			// The blast's source entity is the projectile when there is no owner or the owner is a
			// player, and the owner otherwise; whether blocks break comes from blockInteraction.
			MiscUtils.customExplosion(this.level(), this.getOwner() != null ? (this.getOwner() instanceof Player ? this : this.getOwner()) : this, damageSource, null, this.getX(), this.getY(), this.getZ(), 3, false, blockInteraction, SoundEvents.GENERIC_EXPLODE.value(), this.getSoundSource(), ParticleTypes.EXPLOSION, ParticleTypes.EXPLOSION_EMITTER, 17.5F, false);

			// getEntities leaves out this projectile. An entity is affected only when it is living
			// and MiscUtils.piglinAllies, given this projectile and that entity, returns false.
			for (Entity entityNearby : this.level().getEntities(this, this.getBoundingBox().inflate(3))) {
				if (entityNearby instanceof LivingEntity livingHit && !MiscUtils.piglinAllies(this, entityNearby)) {
					MiscUtils.disableShield(livingHit, 120);
					entityNearby.igniteForSeconds(5);
					// Entities within 0.3 of the centre get no push, since their direction from it
					// is not meaningful.
					if (this.distanceTo(entityNearby) > 0.3D) {
						double dx = entityNearby.getX() - this.getX();
						double dz = entityNearby.getZ() - this.getZ();
						// The clamp keeps the division finite when the entity is straight above or
						// below. The horizontal push is always 2.5: dx 3 and dz 4 give dist 5 and
						// a push of (1.5, 0.5, 2.0).
						double dist = Math.max(Math.sqrt(dx * dx + dz * dz), 0.001D);
						entityNearby.push(dx / dist * 2.5D, 0.5D, dz / dist * 2.5D);
					}
				}
			}
			// Only a living owner gets helpers, since setMaster is given a LivingEntity; an
			// ownerless projectile spawns none.
			if (this.getOwner() instanceof LivingEntity livingSummoner) {
				for (int i = 0; i < 2; i++) {
					SummonedMagmaCube magmaCube = ModEntityTypes.SUMMONED_MAGMA_CUBE.get().create(this.level());
					// create may return null; that cube is then skipped, so fewer than two may
					// appear.
					if (magmaCube == null)
						continue;
					magmaCube.setMaster(livingSummoner);
					magmaCube.moveTo(this.position());
					// A target is copied only from a Mob owner that has one; otherwise no target
					// is set here.
					if (this.getOwner() instanceof Mob mobSummoner && mobSummoner.getTarget() != null) {
						magmaCube.setTarget(mobSummoner.getTarget());
					}
					this.level().addFreshEntity(magmaCube);
				}
			}
			this.discard();
		}
	}
}
