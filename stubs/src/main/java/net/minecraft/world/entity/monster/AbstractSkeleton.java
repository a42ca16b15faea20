// Stand-in for Minecraft's net.minecraft.world.entity.monster.AbstractSkeleton: a skeleton that shoots its target with a bow held in the main hand, else fights it in melee.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Monster {
    private final RangedBowAttackGoal<AbstractSkeleton> bowGoal = new RangedBowAttackGoal<>(this, 1.0, 20, 15.0F);
    private final MeleeAttackGoal meleeGoal = new MeleeAttackGoal(this, 1.2, false);

    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
        reassessWeaponGoal();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    /** Picks its goal for the weapon held: the bow goal with a bow in the main hand, else the melee goal. */
    public void reassessWeaponGoal() {
        goalSelector.removeGoal(meleeGoal);
        goalSelector.removeGoal(bowGoal);
        // Only the main hand counts here; Minecraft accepts a bow in either hand.
        goalSelector.addGoal(4, getItemBySlot(EquipmentSlot.MAINHAND).is(Items.BOW) ? bowGoal : meleeGoal);
    }

    /** Shoots an arrow at the target's lower third, aimed a little high for the drop, less exact on easier difficulties. */
    public void performRangedAttack(LivingEntity target) {
        Arrow arrow = new Arrow(level(), this);
        double x = target.getX() - getX();
        double y = target.getY(1.0 / 3.0) - arrow.getY();
        double z = target.getZ() - getZ();
        arrow.shoot(x, y + Math.sqrt(x * x + z * z) * 0.2, z, 1.6F, 14 - level().getDifficulty().ordinal() * 4);
        // No shot sound is played here, unlike Minecraft.
        level().addFreshEntity(arrow);
    }

    @Override
    protected void registerGoals() {
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
}
