// Stand-in for Minecraft's net.minecraft.world.entity.monster.piglin.PiglinBrute: the bastion's axe-bearing piglin.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class PiglinBrute extends AbstractPiglin {
    public PiglinBrute(EntityType<? extends PiglinBrute> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 50.0).add(Attributes.MOVEMENT_SPEED, 0.35).add(Attributes.ATTACK_DAMAGE, 7.0);
    }

    @Override
    protected boolean canHunt() {
        return false;
    }

    @Override
    public PiglinArmPose getArmPose() {
        // Always DEFAULT; Minecraft shows the melee-attack pose when it is aggressive and holds a
        // melee weapon.
        return PiglinArmPose.DEFAULT;
    }

    @Override
    protected void playConvertedSound() {
        playSound(SoundEvents.PIGLIN_BRUTE_CONVERTED_TO_ZOMBIFIED, 1.0F, getVoicePitch());
    }
}
