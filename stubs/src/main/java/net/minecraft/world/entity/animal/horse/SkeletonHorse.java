// Stand-in for Minecraft's net.minecraft.world.entity.animal.horse.SkeletonHorse: an undead horse that may be a trap (the trap's lightning and riders are not modelled).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class SkeletonHorse extends AbstractHorse {
    private boolean trap;

    public SkeletonHorse(EntityType<? extends SkeletonHorse> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createBaseHorseAttributes().add(Attributes.MAX_HEALTH, 15.0).add(Attributes.MOVEMENT_SPEED, 0.2);
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        return EntityType.SKELETON_HORSE.create(level);
    }

    public boolean isTrap() {
        return trap;
    }

    public void setTrap(boolean trap) {
        // Only sets the flag, unlike Minecraft, which also adds or removes the goal that springs
        // the trap.
        this.trap = trap;
    }
}
