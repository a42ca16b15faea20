package net.mcreator.netherelemetn.mob.monster;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Devourer extends Monster {
	public AnimationState walkAnimationState = new AnimationState();
	public AnimationState idleAnimationState = new AnimationState();
	public AnimationState attackAnimationState = new AnimationState();
	public AnimationState spitAnimationState = new AnimationState();
	public AnimationState sporeAttackAnimationState = new AnimationState();
	public AnimationState vomitAttackAnimationState = new AnimationState();
	public int attackAnimationTick;
	public int spitAnimationTick;
	public int sporeAttackAnimationTick;
	public int vomitAttackAnimationTick;

	public Devourer(EntityType<? extends Devourer> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 250).add(Attributes.ARMOR, 15).add(Attributes.FOLLOW_RANGE, 40).add(Attributes.MOVEMENT_SPEED, 0.4)
				.add(Attributes.KNOCKBACK_RESISTANCE, 1.0).add(Attributes.ATTACK_KNOCKBACK, 2).add(Attributes.ATTACK_DAMAGE, 18);
	}

	public boolean isBusyWithAnotherAttack() {
		return attackAnimationTick > 0 || spitAnimationTick > 0 || sporeAttackAnimationTick > 0 || vomitAttackAnimationTick > 0;
	}

	public void playAngrySound() {
		this.playSound(SoundEvents.PIGLIN_BRUTE_ANGRY, 1.0F, this.getVoicePitch());
	}
}
