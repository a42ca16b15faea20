// Stand-in for Minecraft's net.minecraft.world.entity.animal.horse.AbstractHorse: a rideable animal that may be tamed (its riding and inventory are not modelled).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal {
    private boolean tamed;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createBaseHorseAttributes() {
        // Jump strength is not added here, unlike Minecraft.
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 53.0).add(Attributes.MOVEMENT_SPEED, 0.225);
    }

    public void setTamed(boolean tamed) {
        this.tamed = tamed;
    }

    /** Its saddle or armour slot changed. */
    public void containerChanged(Container container) {
    }

    protected SoundEvent getEatingSound() {
        return null;
    }
}
