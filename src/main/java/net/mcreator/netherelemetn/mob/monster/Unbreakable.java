/*
 * A boss-style monster driven by a sensor-and-memory brain, with a red progress boss bar shown to
 * each player that can see it. The brain is built from the two lists below, handed to
 * UnbreakableAi.makeBrain, and ticked on every server AI step, after which
 * UnbreakableAi.updateActivity runs and the bar fill is refreshed. Entity events 4, 11 and 12
 * received on the client start the attack, shoot and charging animations and set countdowns that
 * baseTick lowers. While any countdown is positive, the walk animation is held stopped. Damage
 * from a living source is reported to UnbreakableAi on the server only.
 */
package net.mcreator.netherelemetn.mob.monster;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;

import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.init.ModSensorTypes;
import net.mcreator.netherelemetn.mob.ai.brains.UnbreakableAi;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Unbreakable extends Monster implements Enemy {

    /**
     * Sensors whose readings fill the memories below; brainProvider builds the brain from both
     * lists.
     */
    protected static final ImmutableList<? extends SensorType<? extends Sensor<? super Unbreakable>>> SENSOR_TYPES = ImmutableList.of(
            ModSensorTypes.CUSTOM_NEAREST_LIVING_ENTITIES.get(),
            ModSensorTypes.CUSTOM_NEAREST_PLAYERS.get(),
            ModSensorTypes.LEGENDS_PIGLIN_SPECIFIC_SENSOR.get()
        );
    /**
     * Memory modules registered on the brain; a behaviour that reads or writes a module missing
     * from this list gets no value for it.
     */
    protected static final ImmutableList<? extends MemoryModuleType<?>> MEMORY_TYPES = ImmutableList.of(
            MemoryModuleType.NEAREST_LIVING_ENTITIES,
            MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES,
            MemoryModuleType.NEAREST_VISIBLE_PLAYER,
            MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER,
            MemoryModuleType.LOOK_TARGET,
            MemoryModuleType.WALK_TARGET,
            MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE,
            MemoryModuleType.PATH,
            MemoryModuleType.ATTACK_TARGET,
            MemoryModuleType.ATTACK_COOLING_DOWN,
            MemoryModuleType.NEARBY_ADULT_PIGLINS,
            MemoryModuleType.NEAREST_VISIBLE_NEMESIS,
            MemoryModuleType.ANGRY_AT,
            ModMemoryModuleTypes.SHOOT_COOLING_DOWN.get(),
            ModMemoryModuleTypes.NEARBY_ALLIES.get()
        );
    public AnimationState walkAnimationState = new AnimationState();
    public AnimationState chargingAnimationState = new AnimationState();
    public AnimationState shootAnimationState = new AnimationState();
    public AnimationState attackAnimationState = new AnimationState();
    /**
     * Countdown in ticks: event 12 sets it to chargingAnimationLength, baseTick lowers it by one,
     * and the charging animation stops at zero.
     */
    public int chargingAnimationTick;
    public final int chargingAnimationLength = 50;
    public int shootAnimationTick;
    public final int shootAnimationLength = 49;
    public final int shootAnimationActionPoint = 25;
    public int attackAnimationTick;
    public final int attackAnimationLength = 38;
    public final int attackAnimationActionPoint = 20;
    /**
     * Boss bar titled with the display name; players join and leave it as they start and stop
     * tracking the entity, and customServerAiStep sets its fill.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.getDisplayName(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

    public Unbreakable(EntityType<? extends Unbreakable> type, Level level) {
        super(type, level);
        xpReward = 50;
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        this.bossEvent.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        this.bossEvent.removePlayer(player);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 250)
                .add(Attributes.ARMOR, 15)
                .add(Attributes.FOLLOW_RANGE, 40)
                .add(Attributes.MOVEMENT_SPEED, 0.4F)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0)
                .add(Attributes.ATTACK_KNOCKBACK, 2)
                .add(Attributes.ATTACK_DAMAGE, 18);
    }

    /**
     * Runs on both sides. Each countdown drops by one and stops its animation at zero. On the
     * client, walking animates only when horizontal speed squared exceeds 1.0E-5 and no countdown
     * is positive. For example, during a 38-tick attack the walk animation stays stopped even
     * while the mob moves.
     */
    @Override
    public void baseTick() {
        super.baseTick();
        if (chargingAnimationTick > 0)
            chargingAnimationTick--;
        if (chargingAnimationTick <= 0 && chargingAnimationState.isStarted())
            chargingAnimationState.stop();

        if (shootAnimationTick > 0)
            shootAnimationTick--;
        if (shootAnimationTick <= 0 && shootAnimationState.isStarted())
            shootAnimationState.stop();

        if (attackAnimationTick > 0)
            attackAnimationTick--;
        if (attackAnimationTick <= 0 && attackAnimationState.isStarted())
            attackAnimationState.stop();

        // Animation states are only driven on the client, so the walk check is skipped on the
        // server.
        if (level().isClientSide) {
            boolean isInAction = chargingAnimationTick > 0 || shootAnimationTick > 0 || attackAnimationTick > 0;
            boolean shouldWalk = this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-5 && !isInAction;
            if (shouldWalk) walkAnimationState.startIfStopped(tickCount);
            else walkAnimationState.stop();
        }
    }

    @Override
    public void handleEntityEvent(byte id) {
        // Id 4 starts the attack animation for 38 ticks, 12 the charging one for 50, and 11 the
        // shoot one for 49; any other id falls through to the default handling.
        if (id == 4) {
            attackAnimationTick = attackAnimationLength;
            attackAnimationState.start(tickCount);
        } else if (id == 12) {
            chargingAnimationTick = chargingAnimationLength;
            chargingAnimationState.start(tickCount);
        } else if (id == 11) {
            shootAnimationTick = shootAnimationLength;
            shootAnimationState.start(tickCount);
        } else {
            super.handleEntityEvent(id);
        }
    }

    @Override
    public boolean hurt(DamageSource damageSource, float amount) {
        boolean hurt = super.hurt(damageSource, amount);
        // super.hurt runs on both sides, but the client always returns false. On the server a
        // successful hit whose source entity is living is passed to UnbreakableAi.wasHurtBy.
        if (level().isClientSide) {
            return false;
        } else {
            if (hurt && damageSource.getEntity() instanceof LivingEntity livingEntity) {
                UnbreakableAi.wasHurtBy(this, livingEntity);
            }
            return hurt;
        }
    }

    protected Brain.Provider<Unbreakable> brainProvider() {
        return Brain.provider(MEMORY_TYPES, SENSOR_TYPES);
    }

    /**
     * The provider first restores saved brain state from the dynamic; UnbreakableAi.makeBrain then
     * configures that brain and returns it.
     */
    protected Brain<?> makeBrain(Dynamic<?> dynamic) {
        Brain<Unbreakable> brain = brainProvider().makeBrain(dynamic);
        return UnbreakableAi.makeBrain(this, brain);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Brain<Unbreakable> getBrain() {
        // The cast relies on makeBrain having built a brain for this type.
        return (Brain<Unbreakable>) super.getBrain();
    }

    /**
     * The cast to ServerLevel relies on this step running only on the server. The brain ticks
     * inside its own profiler section before updateActivity runs. Bar fill is health over max
     * health, e.g. 125 of 250 gives 0.5.
     */
    protected void customServerAiStep() {
        ServerLevel serverLevel = (ServerLevel) this.level();
        serverLevel.getProfiler().push("unbreakableBrain");
        this.getBrain().tick(serverLevel, this);
        serverLevel.getProfiler().pop();
        UnbreakableAi.updateActivity(this);
        this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
    }

    public boolean canBeLeashed() {
        return false;
    }

    /**
     * Plays the angry sound while an attack target is remembered, otherwise the ambient one.
     */
    protected SoundEvent getAmbientSound() {
        return brain.hasMemoryValue(MemoryModuleType.ATTACK_TARGET) ? SoundEvents.PIGLIN_BRUTE_ANGRY : SoundEvents.PIGLIN_BRUTE_AMBIENT;
    }

    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundEvents.PIGLIN_BRUTE_HURT;
    }

    protected SoundEvent getDeathSound() {
        return SoundEvents.PIGLIN_BRUTE_DEATH;
    }

    protected void playStepSound(BlockPos pos, BlockState state) {
        // Plays the iron golem step at volume 1.5 and pitch 0.8 instead of the default step sound.
        this.playSound(SoundEvents.IRON_GOLEM_STEP, 1.5F, 0.8F);
    }

    public void playAngrySound() {
        this.playSound(SoundEvents.PIGLIN_BRUTE_ANGRY, 1.0F, getVoicePitch());
    }
}
