// Stand-in for Minecraft's net.minecraft.world.entity.monster.piglin.AbstractPiglin: the piglins' common type.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class AbstractPiglin extends Monster {
    private boolean immuneToZombification;

    protected AbstractPiglin(EntityType<? extends AbstractPiglin> type, Level level) {
        super(type, level);
    }

    public void setImmuneToZombification(boolean immuneToZombification) {
        this.immuneToZombification = immuneToZombification;
    }

    public boolean isAdult() {
        return !isBaby();
    }

    /** Outside the Nether (the only piglin-safe dimension) a piglin not made immune is turning into a zombified one. */
    public boolean isConverting() {
        // No-AI piglins convert here too, unlike Minecraft.
        return level().dimension() != Level.NETHER && !immuneToZombification;
    }

    /** The host asks these when a piglin hunts hoglins, poses the vanilla piglin model and turns into a zombified piglin; the stand-in models none of those. */
    protected abstract boolean canHunt();

    public abstract PiglinArmPose getArmPose();

    protected abstract void playConvertedSound();
}
