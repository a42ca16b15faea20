// Stand-in for Minecraft's LookControl: turns the mob's head toward what it is told to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    /**
     * Both limits are ignored; Minecraft turns the head gradually each tick.
     */
    public void setLookAt(Entity entity, float maxYawChange, float maxPitchChange) {
        setLookAt(entity.getX(), entity.getY() + entity.getBbHeight() * 0.85, entity.getZ());
    }

    public void setLookAt(double x, double y, double z) {
        mob.yHeadRot = (float) Math.toDegrees(Math.atan2(z - mob.getZ(), x - mob.getX())) - 90.0F;
    }
}
