// Stand-in for Minecraft's net.minecraft.world.entity.monster.Slime: a hopping mob; it targets the nearest survival player it sees, hops toward its target and hurts it on touch.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Slime extends Mob implements Enemy {
    private int jumpDelay;

    public Slime(EntityType<? extends Slime> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /** With a target: on the ground, every 3 to 9 ticks, it hops toward it at its movement speed; touching it and seeing it, it hurts it by its attack damage. */
    @Override
    protected void customServerAiStep() {
        LivingEntity target = getTarget();
        if (target == null || !canAttack(target)) {
            return;
        }
        if (onGround() && --jumpDelay <= 0) {
            jumpDelay = (random.nextInt(20) + 10) / 3;
            Vec3 way = new Vec3(target.getX() - getX(), 0, target.getZ() - getZ()).normalize().scale(getAttributeValue(Attributes.MOVEMENT_SPEED));
            setDeltaMovement(way.x, 0.42, way.z);
        }
        if (getBoundingBox().intersects(target.getBoundingBox()) && hasLineOfSight(target)) {
            // Any slime hurts here; in Minecraft the smallest slimes deal no damage.
            doHurtTarget(target);
        }
    }
}
