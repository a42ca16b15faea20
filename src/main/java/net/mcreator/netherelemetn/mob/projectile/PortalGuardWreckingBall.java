/*
 * A thrown ball that deals 7 thrown damage, credited to its owner, to the entity it hits and
 * knocks a living target along its flight, then is removed on the server after any hit. When a
 * piglin throws it, it passes through piglin-side entities.
 */
package net.mcreator.netherelemetn.mob.projectile;

import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class PortalGuardWreckingBall extends ThrowableProjectile {
	public PortalGuardWreckingBall(EntityType<? extends PortalGuardWreckingBall> type, Level world) {
		super(type, world);
	}

	public PortalGuardWreckingBall(Level world, LivingEntity shooter) {
		super(ModEntityTypes.PORTAL_GUARD_WRECKING_BALL.get(), shooter, world);
	}

	public PortalGuardWreckingBall(Level world, double posX, double posY, double posZ) {
		super(ModEntityTypes.PORTAL_GUARD_WRECKING_BALL.get(), posX, posY, posZ, world);
	}

	@Override
	protected boolean canHitEntity(Entity entity) {
		// Checked only for a piglin owner and before the parent's own checks; any other owner's
		// ball can hit allies.
		return !(this.getOwner() instanceof AbstractPiglin && MiscUtils.piglinAllies(this.getOwner(), entity)) && super.canHitEntity(entity);
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		Entity entity = result.getEntity();
		entity.hurt(this.damageSources().thrown(this, this.getOwner()), 7F);
		if (entity instanceof LivingEntity living)
			living.knockback(1.5, -this.getDeltaMovement().x, -this.getDeltaMovement().z);
	}

	@Override
	protected void onHit(HitResult result) {
		// super.onHit dispatches to onHitEntity first, so damage and knockback land before the
		// ball is discarded.
		super.onHit(result);
		if (!this.level().isClientSide())
			this.discard();
	}
}
