// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector: runs goals by priority, a lower number first.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        // Goals are kept sorted by priority; Minecraft visits them in insertion order and uses
        // priority only to settle flags.
        goals.sort(Comparator.comparingInt(wrapped -> wrapped.priority));
    }

    /** Stops the goal if it runs, and drops it. */
    public void removeGoal(Goal goal) {
        goals.stream().filter(wrapped -> wrapped.goal == goal && wrapped.running).forEach(wrapped -> goal.stop());
        goals.removeIf(wrapped -> wrapped.goal == goal);
    }

    /** Running goals that can't go on stop; then each goal that can be used starts (unless a running goal of lower or equal number holds one of its flags; it stops those of higher number that do); the running ones tick. */
    public void tick() {
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.goal.canContinueToUse()) {
                wrapped.running = false;
                wrapped.goal.stop();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (!wrapped.running && !flagHeldBefore(wrapped) && wrapped.goal.canUse()) {
                for (WrappedGoal other : goals) {
                    if (other.running && !Collections.disjoint(other.goal.getFlags(), wrapped.goal.getFlags())) {
                        other.running = false;
                        other.goal.stop();
                    }
                }
                wrapped.running = true;
                wrapped.goal.start();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                wrapped.goal.tick();
            }
        }
    }

    private boolean flagHeldBefore(WrappedGoal wrapped) {
        return goals.stream().anyMatch(other -> other != wrapped && other.running && other.priority <= wrapped.priority && !Collections.disjoint(other.goal.getFlags(), wrapped.goal.getFlags()));
    }

    private static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
