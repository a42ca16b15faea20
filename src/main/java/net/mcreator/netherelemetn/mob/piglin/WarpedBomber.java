package net.mcreator.netherelemetn.mob.piglin;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.level.Level;

public class WarpedBomber extends AbstractPiglin {
	public int attackAnimationTick;

	public WarpedBomber(EntityType<? extends WarpedBomber> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 16).add(Attributes.ATTACK_DAMAGE, 5).add(Attributes.MOVEMENT_SPEED, 0.35);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Brain<WarpedBomber> getBrain() {
		return (Brain<WarpedBomber>) super.getBrain();
	}

	public void playAngrySound() {
		this.playSound(SoundEvents.PIGLIN_ANGRY, 1.0F, this.getVoicePitch());
	}
}
