// Stand-in for Minecraft's PathNavigation: walks the mob straight toward its destination (no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 destination;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean moveTo(double x, double y, double z, double speedModifier) {
        this.destination = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
        // Always true, unlike Minecraft, which returns false when no path to the point can be
        // found.
        return true;
    }

    public boolean moveTo(Entity entity, double speedModifier) {
        return moveTo(entity.getX(), entity.getY(), entity.getZ(), speedModifier);
    }

    public void stop() {
        destination = null;
    }

    public boolean isDone() {
        return destination == null;
    }

    /** Steps toward the destination at the mob's speed; arrives within half a block. */
    public void tick() {
        if (destination == null) {
            return;
        }
        Vec3 offset = new Vec3(destination.x - mob.getX(), 0, destination.z - mob.getZ());
        if (offset.length() < 0.5) {
            stop();
            return;
        }
        double step = Math.min(offset.length(), mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier);
        Vec3 move = offset.normalize().scale(step);
        mob.setPos(mob.getX() + move.x, mob.getY(), mob.getZ() + move.z);
        mob.setYRot((float) Math.toDegrees(Math.atan2(move.z, move.x)) - 90.0F);
    }
}
