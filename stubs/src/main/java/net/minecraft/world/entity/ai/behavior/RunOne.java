// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.RunOne: starts the first of its behaviours, in a weighted random order, that can start; runs while it runs.
package net.minecraft.world.entity.ai.behavior;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.mojang.datafixers.util.Pair;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class RunOne<E extends LivingEntity> implements BehaviorControl<E> {
    private final List<Pair<? extends BehaviorControl<? super E>, Integer>> behaviors;
    private Behavior.Status status = Behavior.Status.STOPPED;

    public RunOne(List<Pair<? extends BehaviorControl<? super E>, Integer>> behaviors) {
        this.behaviors = behaviors;
    }

    @Override
    public Behavior.Status getStatus() {
        return status;
    }

    @Override
    public boolean tryStart(ServerLevel level, E entity, long gameTime) {
        status = Behavior.Status.RUNNING;
        behaviors.stream().<Map.Entry<Double, BehaviorControl<? super E>>>map(pair -> Map.entry(-Math.pow(level.getRandom().nextFloat(), 1.0 / pair.getSecond()), pair.getFirst()))
                .sorted(Comparator.comparingDouble(Map.Entry::getKey)).map(Map.Entry::getValue)
                .filter(behavior -> behavior.getStatus() == Behavior.Status.STOPPED).filter(behavior -> behavior.tryStart(level, entity, gameTime)).findFirst();
        return true;
    }

    @Override
    public void tickOrStop(ServerLevel level, E entity, long gameTime) {
        running().forEach(behavior -> behavior.tickOrStop(level, entity, gameTime));
        if (running().isEmpty()) {
            doStop(level, entity, gameTime);
        }
    }

    @Override
    public void doStop(ServerLevel level, E entity, long gameTime) {
        status = Behavior.Status.STOPPED;
        running().forEach(behavior -> behavior.doStop(level, entity, gameTime));
    }

    private List<? extends BehaviorControl<? super E>> running() {
        return behaviors.stream().<BehaviorControl<? super E>>map(Pair::getFirst).filter(behavior -> behavior.getStatus() == Behavior.Status.RUNNING).toList();
    }
}
