/*
 * A thrown rod that deals 5 thrown damage, credited to its owner, and sets the struck entity on
 * fire for 5 seconds, then is removed on the server after any hit. When a piglin throws it, it
 * does not collide with piglin-side entities.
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

public class ThrownBlazeRod extends ThrowableProjectile {
	public ThrownBlazeRod(EntityType<? extends ThrownBlazeRod> type, Level world) {
		super(type, world);
	}

	public ThrownBlazeRod(Level world, LivingEntity shooter) {
		super(ModEntityTypes.THROWN_BLAZE_ROD.get(), shooter, world);
	}

	public ThrownBlazeRod(Level world, double posX, double posY, double posZ) {
		super(ModEntityTypes.THROWN_BLAZE_ROD.get(), posX, posY, posZ, world);
	}

	@Override
	protected boolean canHitEntity(Entity entity) {
		// The ally rule applies only to a piglin owner and is checked before the parent's own
		// rules.
		return !(this.getOwner() instanceof AbstractPiglin && MiscUtils.piglinAllies(this.getOwner(), entity)) && super.canHitEntity(entity);
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		Entity entity = result.getEntity();
		entity.hurt(this.damageSources().thrown(this, this.getOwner()), 5F);
		// Applied whether or not the damage landed: 5 seconds is 100 ticks of fire.
		entity.igniteForSeconds(5F);
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		// onHitEntity runs inside super.onHit, so damage and fire come before removal.
		if (!this.level().isClientSide())
			this.discard();
	}
}
