// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal: a task a goal-based mob may run.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean canUse();

    public boolean canContinueToUse() {
        return canUse();
    }

    public void start() {
    }

    public void stop() {
    }

    public void tick() {
    }

    public void setFlags(EnumSet<Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    public EnumSet<Flag> getFlags() {
        return flags;
    }

    /**
     * Minecraft's Goal.Flag also has JUMP and TARGET; this stub has only these two.
     */
    public enum Flag {
        MOVE,
        LOOK
    }
}
