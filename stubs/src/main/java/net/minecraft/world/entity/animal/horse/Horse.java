// Stand-in for Minecraft's net.minecraft.world.entity.animal.horse.Horse (abstract here: the mod only makes its own kind).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Horse extends AbstractHorse {
    protected Horse(EntityType<? extends Horse> type, Level level) {
        super(type, level);
    }
}
