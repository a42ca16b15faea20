// Stand-in for Minecraft's net.minecraft.world.entity.projectile.Arrow: a shot arrow; it flies as a thrown projectile does (gravity 0.05), hurts the entity it hits and is gone on any hit.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class Arrow extends ThrowableProjectile {
    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    /** Shot by the owner, from just below its eyes. */
    public Arrow(Level level, LivingEntity owner) {
        super(EntityType.ARROW, owner, level);
    }

    @Override
    protected double getGravity() {
        return 0.05;
    }

    /** Its speed times 2, rounded up, as damage. */
    @Override
    protected void onHitEntity(EntityHitResult result) {
        result.getEntity().hurt(damageSources().arrow(this, getOwner()), (float) Math.ceil(getDeltaMovement().length() * 2.0));
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // Any hit removes it here; real arrows stick in blocks they hit.
        discard();
    }
}
