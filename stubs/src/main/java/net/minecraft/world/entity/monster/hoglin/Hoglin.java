// Stand-in for Minecraft's net.minecraft.world.entity.monster.hoglin.Hoglin: the nether's boar, which zombifies outside the Nether unless immune.
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Hoglin extends Animal {
    private boolean immuneToZombification;

    public Hoglin(EntityType<? extends Hoglin> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 40.0).add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.KNOCKBACK_RESISTANCE, 0.6).add(Attributes.ATTACK_KNOCKBACK, 1.0).add(Attributes.ATTACK_DAMAGE, 6.0);
    }

    public void setImmuneToZombification(boolean immuneToZombification) {
        this.immuneToZombification = immuneToZombification;
    }

    /** Outside the Nether (the only piglin-safe dimension) a hoglin not made immune is turning into a zoglin. */
    public boolean isConverting() {
        // No-AI hoglins convert here too, unlike Minecraft.
        return level().dimension() != Level.NETHER && !immuneToZombification;
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // Minecraft also makes the young persistent.
        return (AgeableMob) getType().create(level);
    }
}
