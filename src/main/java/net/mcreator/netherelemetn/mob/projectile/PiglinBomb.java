/*
 * A thrown bomb that explodes at its first hit, block or entity, and passes through piglin-side
 * entities when a piglin threw it. On the server the hit sets off MiscUtils.customExplosion at the
 * bomb's position and then removes the bomb.
 */
package net.mcreator.netherelemetn.mob.projectile;

import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class PiglinBomb extends ThrowableProjectile {
	public PiglinBomb(EntityType<? extends PiglinBomb> type, Level world) {
		super(type, world);
	}

	public PiglinBomb(Level world, LivingEntity shooter) {
		super(ModEntityTypes.PIGLIN_BOMB.get(), shooter, world);
	}

	public PiglinBomb(Level world, double posX, double posY, double posZ) {
		super(ModEntityTypes.PIGLIN_BOMB.get(), posX, posY, posZ, world);
	}

	@Override
	protected boolean canHitEntity(Entity entity) {
		// Allies are skipped only for a piglin owner; otherwise the parent's rules alone decide,
		// so a bomb from anyone else can hit allies.
		return !(this.getOwner() instanceof AbstractPiglin && MiscUtils.piglinAllies(this.getOwner(), entity)) && super.canHitEntity(entity);
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		if (!this.level().isClientSide()) {
			Entity shooter = this.getOwner();
			// The damage source names the shooter only when it is living; with no or a non-living
			// shooter it names the bomb alone.
			DamageSource damageSource = this.level().damageSources().explosion(this, shooter instanceof LivingEntity ? (LivingEntity) shooter : null);
			// A non-player shooter becomes the explosion's source entity, which the default
			// calculator spares because the last argument is false; a player or missing shooter
			// makes the bomb the source, so a player thrower can be hurt. Radius 3, no fire,
			// blocks kept, 15 damage at the centre: at 1.5 blocks 15 × (1 − 1.5/3) = 7.5.
			MiscUtils.customExplosion(this.level(), shooter != null && !(shooter instanceof Player) ? shooter : this, damageSource, null, this.getX(), this.getY(), this.getZ(), 3F, false, Explosion.BlockInteraction.KEEP, SoundEvents.GENERIC_EXPLODE.value(), this.getSoundSource(), ParticleTypes.EXPLOSION, ParticleTypes.EXPLOSION_EMITTER, 15F, false);
			this.discard();
		}
	}
}
