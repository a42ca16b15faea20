/*
 * A small piglin-family fighter driven by vanilla goals instead of a brain: it turns on anything
 * that hurts it first, otherwise on a player it can see, and closes to melee; its AbstractPiglin
 * overrides settle pose, hunting and conversion sound.
 */
package net.mcreator.netherelemetn.mob.piglin;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.monster.piglin.PiglinArmPose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MaceRunt extends AbstractPiglin {
	public MaceRunt(EntityType<? extends MaceRunt> type, Level level) {
		super(type, level);
	}

	/**
	 * MAX_HEALTH 16 is eight hearts; ATTACK_DAMAGE 6 is the base strength of each hit.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 16).add(Attributes.ATTACK_DAMAGE, 6).add(Attributes.MOVEMENT_SPEED, 0.35);
	}

	@Override
	protected void registerGoals() {
		// Factor 1.0 chases at base speed; false refreshes the path only while the target is
		// visible.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	protected boolean canHunt() {
		return false;
	}

	@Override
	public PiglinArmPose getArmPose() {
		return PiglinArmPose.DEFAULT;
	}

	@Override
	protected void playConvertedSound() {
		this.playSound(SoundEvents.PIGLIN_CONVERTED_TO_ZOMBIFIED, 1.0F, this.getVoicePitch());
	}
}
