/*
 * A magma cube that discards itself after a fixed life and, while it lacks a live target, copies
 * the target of its master when that master is a Mob. The master is kept as a UUID saved to NBT
 * plus a cached reference that is resolved lazily from the server level. The age is saved too, so
 * the lifetime continues after a reload. Following only works once setMaster has been called.
 */
package net.mcreator.netherelemetn.mob.monster;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.level.Level;

public class SummonedMagmaCube extends MagmaCube {

    private static final int LIFETIME_TICKS = 20 * 30; // 30 секунд

    private UUID masterUUID;
    /**
     * A cache that is null after loading until getMaster finds the entity by UUID.
     */
    private LivingEntity master;
    /**
     * A separate counter, saved as SummonAge, rather than tickCount.
     */
    private int age;

    public SummonedMagmaCube(EntityType<? extends MagmaCube> type, Level level) {
        super(type, level);
    }

    public void setMaster(LivingEntity master) {
        // master must be non-null because its UUID is read directly.
        this.master = master;
        this.masterUUID = master.getUUID();
    }

    public LivingEntity getMaster() {
        // If the master is not loaded, this stays null and is retried on the next call.
        if (master == null && masterUUID != null && level() instanceof ServerLevel serverLevel) {
            Entity entity = serverLevel.getEntity(masterUUID);
            if (entity instanceof LivingEntity livingEntity) {
                master = livingEntity;
            }
        }
        return master;
    }

    @Override
    public void aiStep() {
        super.aiStep();

        if (!level().isClientSide) {
            // 600 server ticks pass before the discard.
            age++;

            if (age >= LIFETIME_TICKS) {
                discard();
                return;
            }

            // Следим за целью хозяина (если можно)
            if (getTarget() == null || !getTarget().isAlive()) {
                LivingEntity owner = getMaster();
                // A master that is not a Mob, such as a player, gives no target to copy.
                if (owner instanceof Mob mob) {
                    if (mob.getTarget() != null && mob.getTarget().isAlive()) {
                        setTarget(mob.getTarget());
                    }
                }
            }
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (masterUUID != null) tag.putUUID("Master", masterUUID);
        tag.putInt("SummonAge", age);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (tag.hasUUID("Master")) {
            masterUUID = tag.getUUID("Master");
        }
        // getInt yields 0 when the key is missing, so the lifetime starts over.
        age = tag.getInt("SummonAge");
    }
}
