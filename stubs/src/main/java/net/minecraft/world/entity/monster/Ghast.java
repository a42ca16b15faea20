// Stand-in for Minecraft's net.minecraft.world.entity.monster.Ghast: a nether mob that targets a survival player it sees, charges and shoots a fireball at it (the stand-in's ghast does not float about).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Ghast extends FlyingMob implements Enemy {
    private boolean charging;

    public Ghast(EntityType<? extends Ghast> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0).add(Attributes.FOLLOW_RANGE, 100.0);
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(7, new ShootFireballGoal(this));
        // Minecraft only targets players within 4 blocks vertically.
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /** Its fireball attack sets this while it readies a shot. */
    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    /** While it sees its target within 64 blocks the charge builds (it is charging past 10 ticks); at 20 it shoots a fireball and rests 40 ticks. Unseen, the charge falls back. */
    static class ShootFireballGoal extends Goal {
        private final Ghast ghast;
        private int chargeTime;

        ShootFireballGoal(Ghast ghast) {
            this.ghast = ghast;
        }

        @Override
        public boolean canUse() {
            return ghast.getTarget() != null && ghast.canAttack(ghast.getTarget());
        }

        @Override
        public void start() {
            chargeTime = 0;
        }

        @Override
        public void stop() {
            ghast.setCharging(false);
        }

        @Override
        public void tick() {
            LivingEntity target = ghast.getTarget();
            if (target.distanceToSqr(ghast) < 64.0 * 64.0 && ghast.hasLineOfSight(target)) {
                // No warning sound plays at 10 ticks here, unlike Minecraft.
                if (++chargeTime == 20) {
                    Vec3 from = new Vec3(ghast.getX(), ghast.getY(0.5), ghast.getZ());
                    Vec3 way = new Vec3(target.getX(), target.getY(0.5), target.getZ()).subtract(from);
                    Vec3 start = from.add(way.normalize().scale(4.0));
                    // Minecraft also gives the fireball the ghast's explosion power.
                    LargeFireball fireball = new LargeFireball(ghast.level(), ghast);
                    fireball.setPos(start.x, start.y, start.z);
                    fireball.shoot(way.x, way.y, way.z, 1.0F, 0.0F);
                    ghast.level().addFreshEntity(fireball);
                    chargeTime = -40;
                }
            } else if (chargeTime > 0) {
                chargeTime--;
            }
            ghast.setCharging(chargeTime > 10);
        }
    }
}
