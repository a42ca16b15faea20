/*
 * A hostile mob that keeps its target within casting range, blinks away when the target comes
 * close, and sets soul fire around the target's feet after a visible warmup. Each aiStep advances
 * the pending-fire queue and counts down two cooldowns. On the server it then may teleport when
 * the target is within 3 blocks, and may cast when the target is 7 to 20 blocks away and in sight.
 * A cast only queues PendingSoulFire entries, at most nine of them; tickPendingSoulFires shows
 * warmup particles and then places the facing-aware fire block if the spot is still valid. The
 * nested goal steers movement and gaze while a live target exists.
 */
package net.mcreator.netherelemetn.mob.monster;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import net.mcreator.netherelemetn.block.SoulSurfaceFireBlock;
import net.mcreator.netherelemetn.init.NetherElemetnModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Wraith extends Monster implements Enemy {
	private static final double FIRE_MIN_DISTANCE = 7.0;
	private static final double FIRE_MAX_DISTANCE = 20.0;
	private static final double PREFERRED_MIN_DISTANCE = 10.0;
	/**
	 * Already squared, so 9.0 means 3 blocks when compared with distanceToSqr.
	 */
	private static final double TELEPORT_TOO_CLOSE_SQR = 9.0;
	/**
	 * The squared forms let checks skip a square root: 7 becomes 49, 20 becomes 400 and 10 becomes
	 * 100.
	 */
	private static final double FIRE_MIN_DISTANCE_SQR = FIRE_MIN_DISTANCE * FIRE_MIN_DISTANCE;
	private static final double FIRE_MAX_DISTANCE_SQR = FIRE_MAX_DISTANCE * FIRE_MAX_DISTANCE;
	private static final double PREFERRED_MIN_DISTANCE_SQR = PREFERRED_MIN_DISTANCE * PREFERRED_MIN_DISTANCE;
	private static final int FIRE_WARMUP_TICKS = 20;
	private static final int FIRE_ATTACK_COOLDOWN_MIN = 150;
	/**
	 * After a cast the cooldown is 150 plus nextInt(70), so 150 to 219 ticks.
	 */
	private static final int FIRE_ATTACK_COOLDOWN_RANDOM = 70;

	/**
	 * Fires queued by a cast but not yet placed. isFirePending scans this list so a position is
	 * never queued twice. An entry leaves once its warmup ends, whether or not placement succeeds.
	 */
	private final List<PendingSoulFire> pendingSoulFires = new ArrayList<>();
	/**
	 * Both cooldowns are tick counts decremented in aiStep, where zero means ready. They start at
	 * 0, so a first cast or blink can happen at once.
	 */
	private int fireAttackCooldown;
	private int teleportCooldown;

	public Wraith(EntityType<? extends Wraith> type, Level level) {
		super(type, level);
		this.xpReward = 12;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 34.0).add(Attributes.ARMOR, 2.0)
				.add(Attributes.ATTACK_DAMAGE, 6.0).add(Attributes.MOVEMENT_SPEED, 0.31).add(Attributes.FOLLOW_RANGE, 28.0);
	}

	@Override
	protected void registerGoals() {
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(2, new KeepCastingDistanceGoal(this));
		this.goalSelector.addGoal(7, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public void aiStep() {
		super.aiStep();
		// Runs on both sides, but the method returns early unless the level is a ServerLevel.
		this.tickPendingSoulFires();
		if (this.fireAttackCooldown > 0)
			this.fireAttackCooldown--;
		if (this.teleportCooldown > 0)
			this.teleportCooldown--;

		LivingEntity target = this.getTarget();
		if (!this.level().isClientSide && target != null && target.isAlive() && this.distanceToSqr(target) <= TELEPORT_TOO_CLOSE_SQR && this.teleportCooldown <= 0) {
			this.teleportAwayFrom(target);
			// Set even when every teleport attempt fails, so a failed blink still waits 90 ticks.
			this.teleportCooldown = 90;
		}

		// Measured after any blink, so a successful teleport changes the distance this cast check
		// sees in the same tick.
		double distanceSqr = target == null ? Double.MAX_VALUE : this.distanceToSqr(target);
		// For example, a target 8 blocks away gives 64, which lies within 49 to 400.
		if (!this.level().isClientSide && target != null && target.isAlive() && this.fireAttackCooldown <= 0 && distanceSqr >= FIRE_MIN_DISTANCE_SQR
				&& distanceSqr <= FIRE_MAX_DISTANCE_SQR && this.hasLineOfSight(target)) {
			this.igniteTargetArea(target);
			this.fireAttackCooldown = FIRE_ATTACK_COOLDOWN_MIN + this.random.nextInt(FIRE_ATTACK_COOLDOWN_RANDOM);
		}
	}

	@Override
	public boolean isSensitiveToWater() {
		return true;
	}

	@Override
	protected SoundEvent getAmbientSound() {
		return SoundEvents.VEX_AMBIENT;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource damageSource) {
		return SoundEvents.VEX_HURT;
	}

	@Override
	protected SoundEvent getDeathSound() {
		return SoundEvents.VEX_DEATH;
	}

	private void igniteTargetArea(LivingEntity target) {
		// The 3x3 grid is centred on the target's block, at the target's own height.
		BlockPos center = target.blockPosition();
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				BlockPos base = center.offset(x, 0, z);
				// Fall back to a neighbouring face when the floor spot can't hold fire
				if (!this.scheduleFireAt(base, Direction.UP))
					this.scheduleFireNear(base);
			}
		}
	}

	private void scheduleFireNear(BlockPos pos) {
		// Tried in Direction.values() order. Because firePos is the base's neighbour and facing is
		// that direction, the support block is always the base itself. The first face that
		// succeeds stops the loop, so each base yields at most one fire.
		for (Direction direction : Direction.values()) {
			BlockPos firePos = pos.relative(direction);
			if (this.scheduleFireAt(firePos, direction))
				return;
		}
	}

	private boolean scheduleFireAt(BlockPos firePos, Direction facing) {
		if (!this.canPlaceFireAt(firePos, facing) || this.isFirePending(firePos))
			return false;

		// immutable() stores a fixed copy, because a BlockPos may be a mutable instance. Warmup
		// starts at 20 ticks.
		this.pendingSoulFires.add(new PendingSoulFire(firePos.immutable(), facing, FIRE_WARMUP_TICKS));
		return true;
	}

	private boolean canPlaceFireAt(BlockPos firePos, Direction facing) {
		if (!this.level().getBlockState(firePos).canBeReplaced())
			return false;

		// The support is the block behind the fire. For example, facing UP needs the block below
		// to have a sturdy top face.
		BlockPos supportPos = firePos.relative(facing.getOpposite());
		return this.level().getBlockState(supportPos).isFaceSturdy(this.level(), supportPos, facing);
	}

	private boolean placeFireAt(BlockPos firePos, Direction facing) {
		// Checked again at placement because the world can change during the warmup. A spot that
		// no longer qualifies is dropped without fire.
		if (!this.canPlaceFireAt(firePos, facing))
			return false;

		BlockState fireState = NetherElemetnModBlocks.WRAITH_SOUL_FIRE.get().defaultBlockState().setValue(SoulSurfaceFireBlock.FACING, facing);
		// Flag 3 combines a neighbour update with sending the change to clients.
		this.level().setBlock(firePos, fireState, 3);
		return true;
	}

	private boolean isFirePending(BlockPos pos) {
		for (PendingSoulFire pendingSoulFire : this.pendingSoulFires) {
			if (pendingSoulFire.pos.equals(pos))
				return true;
		}
		return false;
	}

	private void tickPendingSoulFires() {
		if (!(this.level() instanceof ServerLevel serverLevel))
			return;

		Iterator<PendingSoulFire> iterator = this.pendingSoulFires.iterator();
		while (iterator.hasNext()) {
			PendingSoulFire pendingSoulFire = iterator.next();
			// The counter goes from 20 down to 0 with particles on each tick. The fire is placed
			// on the next tick, the 21st aiStep after it was queued.
			if (pendingSoulFire.warmupTicks > 0) {
				pendingSoulFire.warmupTicks--;
				this.spawnFireWarmupParticles(serverLevel, pendingSoulFire.pos);
				continue;
			}

			if (this.placeFireAt(pendingSoulFire.pos, pendingSoulFire.facing))
				this.spawnFirePuff(serverLevel, pendingSoulFire.pos);
			// Removing through the iterator avoids a ConcurrentModificationException during the
			// loop.
			iterator.remove();
		}
	}

	private void spawnFireWarmupParticles(ServerLevel serverLevel, BlockPos pos) {
		serverLevel.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, pos.getX() + 0.5, pos.getY() + 0.08, pos.getZ() + 0.5, 2, 0.25, 0.08, 0.25, 0.01);
	}

	private void spawnFirePuff(ServerLevel serverLevel, BlockPos pos) {
		serverLevel.sendParticles(ParticleTypes.POOF, pos.getX() + 0.5, pos.getY() + 0.35, pos.getZ() + 0.5, 12, 0.25, 0.2, 0.25, 0.02);
		serverLevel.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, pos.getX() + 0.5, pos.getY() + 0.2, pos.getZ() + 0.5, 10, 0.28, 0.18, 0.28, 0.03);
	}

	private void teleportAwayFrom(LivingEntity target) {
		if (!(this.level() instanceof ServerLevel serverLevel))
			return;

		this.spawnTeleportParticles(serverLevel);
		Vec3 away = this.position().subtract(target.position());
		// If the two positions stack vertically, a random horizontal direction is used instead, so
		// normalize never receives a zero vector.
		if (away.horizontalDistanceSqr() < 0.001)
			away = new Vec3(this.random.nextDouble() - 0.5, 0.0, this.random.nextDouble() - 0.5);

		away = new Vec3(away.x, 0.0, away.z).normalize();
		// Up to 16 tries. Each lands 8 to 16 blocks along the away direction, shifted up to 3
		// blocks sideways, with y offset by -3 to +3 from nextInt(7). If all tries fail, the mob
		// stays where it is.
		for (int i = 0; i < 16; i++) {
			double distance = 8.0 + this.random.nextDouble() * 8.0;
			double side = (this.random.nextDouble() - 0.5) * 6.0;
			// (-z, 0, x) is the away vector turned 90 degrees, which gives the sideways axis.
			Vec3 sideways = new Vec3(-away.z, 0.0, away.x).scale(side);
			double x = this.getX() + away.x * distance + sideways.x;
			double y = this.getY() + this.random.nextInt(7) - 3.0;
			double z = this.getZ() + away.z * distance + sideways.z;
			// Passing false stops randomTeleport from showing its own effects; this method sends
			// particles before and after the move.
			if (this.randomTeleport(x, y, z, false)) {
				this.spawnTeleportParticles(serverLevel);
				this.playSound(SoundEvents.SOUL_ESCAPE.value(), 1.0F, 0.8F + this.random.nextFloat() * 0.25F);
				return;
			}
		}
	}

	private void spawnTeleportParticles(ServerLevel serverLevel) {
		serverLevel.sendParticles(ParticleTypes.SOUL, this.getX(), this.getY() + this.getBbHeight() * 0.5, this.getZ(), 28, this.getBbWidth() * 0.5, this.getBbHeight() * 0.4,
				this.getBbWidth() * 0.5, 0.02);
		serverLevel.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, this.getX(), this.getY() + 0.2, this.getZ(), 12, this.getBbWidth() * 0.35, 0.12, this.getBbWidth() * 0.35, 0.01);
	}

	/**
	 * Holds the target inside a band: it approaches beyond 20 blocks, backs off within 10, and
	 * stands still in between. Its MOVE and LOOK flags let it take over from the lower-priority
	 * stroll and look goals.
	 */
	private static class KeepCastingDistanceGoal extends Goal {
		private final Wraith wraith;

		private KeepCastingDistanceGoal(Wraith wraith) {
			this.wraith = wraith;
			this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			LivingEntity target = this.wraith.getTarget();
			return target != null && target.isAlive();
		}

		@Override
		public boolean canContinueToUse() {
			return this.canUse();
		}

		@Override
		public void tick() {
			LivingEntity target = this.wraith.getTarget();
			if (target == null)
				return;

			this.wraith.getLookControl().setLookAt(target, 30.0F, 30.0F);
			double distanceSqr = this.wraith.distanceToSqr(target);
			// The retreat starts at 10 blocks while casting still works down to 7, so the mob can
			// keep casting as it backs away.
			if (distanceSqr > FIRE_MAX_DISTANCE_SQR) {
				this.wraith.getNavigation().moveTo(target, 1.05);
			} else if (distanceSqr < PREFERRED_MIN_DISTANCE_SQR) {
				Vec3 away = this.wraith.position().subtract(target.position());
				if (away.horizontalDistanceSqr() < 0.001)
					away = new Vec3(this.wraith.getRandom().nextDouble() - 0.5, 0.0, this.wraith.getRandom().nextDouble() - 0.5);
				away = new Vec3(away.x, 0.0, away.z).normalize();
				Vec3 moveTo = this.wraith.position().add(away.scale(8.0));
				this.wraith.getNavigation().moveTo(moveTo.x, this.wraith.getY(), moveTo.z, 1.15);
				// The small velocity push starts the retreat even before the path is followed.
				this.wraith.setDeltaMovement(this.wraith.getDeltaMovement().add(away.scale(0.04)));
			} else {
				this.wraith.getNavigation().stop();
			}
		}
	}

	/**
	 * One queued fire spot with the face it attaches to. Only warmupTicks changes, decremented in
	 * place by tickPendingSoulFires.
	 */
	private static class PendingSoulFire {
		private final BlockPos pos;
		private final Direction facing;
		private int warmupTicks;

		private PendingSoulFire(BlockPos pos, Direction facing, int warmupTicks) {
			this.pos = pos;
			this.facing = facing;
			this.warmupTicks = warmupTicks;
		}
	}
}
