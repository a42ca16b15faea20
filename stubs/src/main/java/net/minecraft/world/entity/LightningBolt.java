// Stand-in for Minecraft's net.minecraft.world.entity.LightningBolt: a strike that lasts a few ticks (only visual ones are struck by the mod).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private int life = 2;
    private boolean visualOnly;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    public void setVisualOnly(boolean visualOnly) {
        this.visualOnly = visualOnly;
    }

    public boolean isVisualOnly() {
        return visualOnly;
    }

    /**
     * This only counts down here, unlike Minecraft, whose bolt also sets fires and strikes
     * entities unless it is visual only.
     */
    @Override
    public void tick() {
        if (--life < 0) {
            discard();
        }
    }
}
