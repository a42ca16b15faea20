package net.mcreator.netherelemetn.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PositionUtils {
    /** The point at (left, up, forward) from the entity, in the frame of the given yaw. */
    public static Vec3 getOffsetPos(Entity entity, double left, double up, double forward, float yaw) {
        double sin = Math.sin(Math.toRadians(yaw));
        double cos = Math.cos(Math.toRadians(yaw));
        // Rotates the offset by yaw. At yaw 0, forward is +z. At yaw 90, forward 1 lands at x − 1.
        return entity.position().add(left * cos - forward * sin, up, left * sin + forward * cos);
    }
}
