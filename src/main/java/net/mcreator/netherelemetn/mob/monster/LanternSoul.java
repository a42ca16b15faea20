/*
 * A short-lived hostile flying mob that homes in on one living target, then hurts and ignites it
 * on contact and removes itself. Each server tick, it is discarded on peaceful difficulty, once
 * its lifetime runs out, or when it has no live target. Otherwise it steers toward the target,
 * leaves a particle trail and checks for impact. Client ticks only ease the visual pitch, which
 * rendering reads through the interpolating getter. The stored target UUID and the tick count are
 * saved, so a reloaded soul keeps chasing with the lifetime it has left.
 */
package net.mcreator.netherelemetn.mob.monster;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class LanternSoul extends FlyingMob implements Enemy {
    private static final DustParticleOptions BLUE_PARTICLE = new DustParticleOptions(new Vector3f(0.1F, 0.65F, 1.0F), 1.1F);
    /**
     * Compared against the squared distance, so the real threshold is 1.25 squared, which is
     * 1.5625.
     */
    private static final double IMPACT_DISTANCE = 1.25D;

    /**
     * This target, found by UUID, is preferred over the goal-selected target, and it survives
     * saving.
     */
    private UUID targetId;
    private int life;
    /**
     * Holds the previous tick's pitch, so rendering can blend between the two values.
     */
    private float previousVisualPitch;
    private float visualPitch;

    public LanternSoul(EntityType<? extends LanternSoul> entityType, Level level) {
        super(entityType, level);
        xpReward = 0;
        setNoGravity(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 8.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.55D)
                .add(Attributes.FOLLOW_RANGE, 48.0D);
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * The target must be non-null because its UUID is read first.
     */
    public void setTargetEntity(LivingEntity target) {
        targetId = target.getUUID();
        setTarget(target);
    }

    @Override
    public void tick() {
        super.tick();
        setNoGravity(true);
        // Copied before the update, so the interpolation spans exactly one tick.
        previousVisualPitch = visualPitch;

        if (level().isClientSide) {
            updateVisualPitch();
            return;
        }

        // The pre-increment means life reaches 181 on the 181st server tick, so a soul lasts 180
        // ticks.
        if (level().getDifficulty() == Difficulty.PEACEFUL || ++life > 180) {
            discard();
            return;
        }

        Optional<LivingEntity> target = getTargetEntity();
        if (target.isEmpty()) {
            target = Optional.ofNullable(getTarget());
        }
        // getTarget() may still return a dead entity, so liveness is checked again here.
        if (target.isEmpty() || !target.get().isAlive()) {
            discard();
            return;
        }

        LivingEntity livingTarget = target.get();
        // Keeps the mob's own target in sync with the UUID-resolved one.
        if (getTarget() != livingTarget) {
            setTarget(livingTarget);
        }

        flyToward(livingTarget);
        spawnTrail();
        if (distanceToSqr(livingTarget) <= IMPACT_DISTANCE * IMPACT_DISTANCE) {
            livingTarget.hurt(damageSources().magic(), 9.0F);
            livingTarget.igniteForSeconds(4.0F);
            spawnImpact(livingTarget);
            discard();
        }
        updateVisualPitch();
    }

    /**
     * partialTicks runs from 0 to 1. For example, a previous pitch of 10 and a current pitch of 20
     * at 0.5 give 15.
     */
    public float getVisualPitch(float partialTicks) {
        return Mth.lerp(partialTicks, previousVisualPitch, visualPitch);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (targetId != null) {
            tag.putUUID("Target", targetId);
        }
        tag.putInt("Life", life);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (tag.hasUUID("Target")) {
            targetId = tag.getUUID("Target");
        }
        // getInt yields 0 for a missing key, so a save without Life starts a full lifetime.
        life = tag.getInt("Life");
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
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.SOUL_ESCAPE.value();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.SOUL_ESCAPE.value();
    }

    private Optional<LivingEntity> getTargetEntity() {
        // Entities are looked up only on the server, so the client always gets empty here.
        if (targetId == null || !(level() instanceof ServerLevel serverLevel)) {
            return Optional.empty();
        }

        Entity entity = serverLevel.getEntity(targetId);
        return entity instanceof LivingEntity living && living.isAlive() ? Optional.of(living) : Optional.empty();
    }

    private void flyToward(LivingEntity target) {
        // Aims at 55% of the target's height; a 1.8-tall target is aimed 0.99 above its feet.
        Vec3 targetCenter = target.position().add(0, target.getBbHeight() * 0.55D, 0);
        Vec3 direction = targetCenter.subtract(position());
        // Skips normalizing a near-zero vector when the soul already sits on the aim point.
        if (direction.lengthSqr() > 0.001D) {
            // Keeps 55% of the old velocity and adds 0.42 toward the target. Along a fixed
            // direction this settles near 0.42 / 0.45, about 0.93 blocks per tick.
            setDeltaMovement(getDeltaMovement().scale(0.55D).add(direction.normalize().scale(0.42D)));
        }

        Vec3 movement = getDeltaMovement();
        if (movement.horizontalDistanceSqr() > 0.0001D) {
            // Converts the velocity heading to Minecraft yaw, and rotateIfNecessary turns at most
            // 18 degrees per tick.
            float yaw = (float) (Mth.atan2(movement.z, movement.x) * 180.0D / Mth.PI) - 90.0F;
            setYRot(Mth.rotateIfNecessary(getYRot(), yaw, 18.0F));
            yBodyRot = getYRot();
            yHeadRot = getYRot();
        }
    }

    private void updateVisualPitch() {
        // Falling gives a positive pitch, for example a y velocity of -0.2 gives 18 degrees,
        // limited to ±35. The pitch then closes 20% of the gap each tick.
        float targetPitch = Mth.clamp((float) (-getDeltaMovement().y * 90.0D), -35.0F, 35.0F);
        visualPitch += (targetPitch - visualPitch) * 0.2F;
    }

    private void spawnTrail() {
        if (!(level() instanceof ServerLevel serverLevel)) {
            return;
        }

        // The four trail points sit 0.25 to 1 block behind along the reversed horizontal velocity,
        // at a fixed 0.35 above the soul's position.
        Vec3 backward = getDeltaMovement().lengthSqr() > 0.001D ? getDeltaMovement().normalize().reverse() : Vec3.ZERO;
        for (int i = 1; i <= 4; i++) {
            serverLevel.sendParticles(BLUE_PARTICLE,
                    getX() + backward.x * i * 0.25D,
                    getY() + 0.35D,
                    getZ() + backward.z * i * 0.25D,
                    1, 0.03D, 0.03D, 0.03D, 0.0D);
        }
    }

    private void spawnImpact(LivingEntity target) {
        if (!(level() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Scatters 24 particles around the target's middle, spread in proportion to its bounding
        // box.
        serverLevel.sendParticles(BLUE_PARTICLE, target.getX(), target.getY() + target.getBbHeight() * 0.5D, target.getZ(),
                24, target.getBbWidth() * 0.35D, target.getBbHeight() * 0.3D, target.getBbWidth() * 0.35D, 0.02D);
    }
}
