// Stand-in for Minecraft's net.minecraft.world.level.ExplosionDamageCalculator: whom an explosion hurts, and how much.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class ExplosionDamageCalculator {
    public boolean shouldDamageEntity(Explosion explosion, Entity entity) {
        return true;
    }

    /** Vanilla's fall-off over twice the radius (every entity counted as fully exposed). */
    public float getEntityDamageAmount(Explosion explosion, Entity entity) {
        float diameter = explosion.radius() * 2.0F;
        double impact = 1.0 - Math.sqrt(entity.distanceToSqr(explosion.center())) / diameter;
        return (float) ((impact * impact + impact) / 2.0 * 7.0 * diameter + 1.0);
    }
}
