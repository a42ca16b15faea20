// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ThrowableProjectile: flies by its motion (drag 0.99, gravity 0.03) and hits the first entity or block on its way.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        setPos(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ(), level);
        setOwner(shooter);
    }

    @Override
    protected double getGravity() {
        return 0.03;
    }

    @Override
    protected void move() {
        Vec3 from = position();
        Vec3 to = from.add(getDeltaMovement());
        HitResult hit = blockHit(from, to);
        Vec3 end = hit == null ? to : hit.getLocation();
        HitResult entityHit = level().getEntities(this, getBoundingBox().expandTowards(getDeltaMovement()).inflate(1.0)).stream().filter(this::canHitEntity)
                .flatMap(entity -> entity.getBoundingBox().inflate(0.3).clip(from, end).map(point -> new EntityHitResult(entity, point)).stream())
                .min(Comparator.comparingDouble(candidate -> candidate.getLocation().distanceToSqr(from))).orElse(null);
        hit = entityHit != null ? entityHit : hit;
        if (hit != null) {
            onHit(hit);
        }
        setPos(to.x, to.y, to.z);
        // Drag is 0.99 even in water, where Minecraft's ThrowableProjectile slows to 0.8.
        setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -getGravity(), 0));
    }

    /** The first block on the way that blocks motion, hit on the face its main axis of travel meets. */
    private BlockHitResult blockHit(Vec3 from, Vec3 to) {
        Vec3 delta = to.subtract(from);
        // Samples points, 8 per block travelled, against whole-block blocksMotion, where Minecraft
        // traces the ray against each block's collision shape.
        int steps = Math.max(1, (int) Math.ceil(delta.length() * 8));
        for (int i = 1; i <= steps; i++) {
            Vec3 point = from.add(delta.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            if (level().getBlockState(pos).blocksMotion()) {
                double ax = Math.abs(delta.x), ay = Math.abs(delta.y), az = Math.abs(delta.z);
                Direction face = ay >= ax && ay >= az ? (delta.y < 0 ? Direction.UP : Direction.DOWN) : ax >= az ? (delta.x < 0 ? Direction.EAST : Direction.WEST) : (delta.z < 0 ? Direction.SOUTH : Direction.NORTH);
                return new BlockHitResult(point, face, pos, false);
            }
        }
        return null;
    }
}
