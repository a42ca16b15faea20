// Stand-in for Minecraft's net.minecraft.world.entity.ai.Brain: memories (with expiry), sensors, and behaviours grouped in prioritised activities.
package net.minecraft.world.entity.ai;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.schedule.Activity;

public class Brain<E extends LivingEntity> {
    private final Map<MemoryModuleType<?>, Memory<?>> memories = new HashMap<>();
    private final List<Sensor<? super E>> sensors = new ArrayList<>();
    private final TreeMap<Integer, Map<Activity, Set<BehaviorControl<? super E>>>> behaviorsByPriority = new TreeMap<>();
    private final Map<Activity, Map<MemoryModuleType<?>, MemoryStatus>> activityRequirements = new HashMap<>();
    private final Map<Activity, Set<MemoryModuleType<?>>> memoriesToEraseWhenStopped = new HashMap<>();
    private final Set<Activity> activeActivities = new LinkedHashSet<>();
    private Set<Activity> coreActivities = Set.of();
    private Activity defaultActivity = Activity.IDLE;

    public Brain(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) {
        memoryTypes.forEach(type -> memories.put(type, null));
        for (SensorType<? extends Sensor<? super E>> type : sensorTypes) {
            Sensor<? super E> sensor = type.create();
            sensors.add(sensor);
            sensor.requires().forEach(memory -> memories.putIfAbsent(memory, null));
        }
    }

    public static <E extends LivingEntity> Provider<E> provider(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) {
        return new Provider<>(memoryTypes, sensorTypes);
    }

    public boolean hasMemoryValue(MemoryModuleType<?> type) {
        return memories.get(type) != null;
    }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> getMemory(MemoryModuleType<U> type) {
        if (!memories.containsKey(type)) {
            throw new IllegalStateException("Unregistered memory fetched: " + type);
        }
        Memory<?> memory = memories.get(type);
        return memory == null ? Optional.empty() : Optional.of((U) memory.value);
    }

    public <U> void setMemory(MemoryModuleType<U> type, U value) {
        setMemoryWithExpiry(type, value, Long.MAX_VALUE);
    }

    public <U> void setMemory(MemoryModuleType<U> type, Optional<? extends U> value) {
        setMemory(type, value.orElse(null));
    }

    public <U> void setMemoryWithExpiry(MemoryModuleType<U> type, U value, long ticks) {
        if (memories.containsKey(type)) {
            memories.put(type, value == null || value instanceof Collection<?> c && c.isEmpty() ? null : new Memory<>(value, ticks));
        }
    }

    public <U> void eraseMemory(MemoryModuleType<U> type) {
        setMemoryWithExpiry(type, null, Long.MAX_VALUE);
    }

    public boolean checkMemory(MemoryModuleType<?> type, MemoryStatus status) {
        return memories.containsKey(type) && switch (status) {
            case VALUE_PRESENT -> hasMemoryValue(type);
            case VALUE_ABSENT -> !hasMemoryValue(type);
            case REGISTERED -> true;
        };
    }

    public void setCoreActivities(Set<Activity> activities) {
        coreActivities = activities;
    }

    public void setDefaultActivity(Activity activity) {
        defaultActivity = activity;
    }

    public void useDefaultActivity() {
        setActiveActivity(defaultActivity);
    }

    public Optional<Activity> getActiveNonCoreActivity() {
        return activeActivities.stream().filter(activity -> !coreActivities.contains(activity)).findFirst();
    }

    /** Makes the first activity whose memory requirements hold the active one (with the core activities). */
    public void setActiveActivityToFirstValid(List<Activity> activities) {
        for (Activity activity : activities) {
            Map<MemoryModuleType<?>, MemoryStatus> requirements = activityRequirements.get(activity);
            if (requirements != null && requirements.entrySet().stream().allMatch(entry -> checkMemory(entry.getKey(), entry.getValue()))) {
                setActiveActivity(activity);
                return;
            }
        }
    }

    private void setActiveActivity(Activity activity) {
        if (activeActivities.contains(activity)) {
            return;
        }
        for (Activity stopped : activeActivities) {
            memoriesToEraseWhenStopped.getOrDefault(stopped, Set.of()).forEach(this::eraseMemory);
        }
        activeActivities.clear();
        activeActivities.addAll(coreActivities);
        activeActivities.add(activity);
    }

    /** The behaviours take priorities from priorityStart on, in list order. */
    public void addActivity(Activity activity, int priorityStart, ImmutableList<? extends BehaviorControl<? super E>> behaviors) {
        addActivity(activity, priorityStart, behaviors, Map.of(), Set.of());
    }

    /** The activity needs the memory present, and erases it when it stops. */
    public void addActivityAndRemoveMemoryWhenStopped(Activity activity, int priorityStart, ImmutableList<? extends BehaviorControl<? super E>> behaviors, MemoryModuleType<?> memory) {
        addActivity(activity, priorityStart, behaviors, Map.of(memory, MemoryStatus.VALUE_PRESENT), Set.of(memory));
    }

    private void addActivity(Activity activity, int priorityStart, List<? extends BehaviorControl<? super E>> behaviors, Map<MemoryModuleType<?>, MemoryStatus> requirements, Set<MemoryModuleType<?>> erasedWhenStopped) {
        activityRequirements.put(activity, requirements);
        memoriesToEraseWhenStopped.put(activity, erasedWhenStopped);
        for (int i = 0; i < behaviors.size(); i++) {
            behaviorsByPriority.computeIfAbsent(priorityStart + i, priority -> new LinkedHashMap<>()).computeIfAbsent(activity, key -> new LinkedHashSet<>()).add(behaviors.get(i));
        }
    }

    /** One tick: expired memories go, sensors scan, the active activities' stopped behaviours try to start by priority, then every running behaviour ticks or stops. */
    public void tick(ServerLevel level, E entity) {
        memories.replaceAll((type, memory) -> memory == null || memory.ticksLeft <= 0 ? null : memory.aged());
        sensors.forEach(sensor -> sensor.tick(level, entity));
        long gameTime = level.getGameTime();
        for (Map<Activity, Set<BehaviorControl<? super E>>> byActivity : behaviorsByPriority.values()) {
            byActivity.forEach((activity, behaviors) -> {
                if (activeActivities.contains(activity)) {
                    behaviors.stream().filter(behavior -> behavior.getStatus() == Behavior.Status.STOPPED).forEach(behavior -> behavior.tryStart(level, entity, gameTime));
                }
            });
        }
        Set<BehaviorControl<? super E>> all = new LinkedHashSet<>();
        behaviorsByPriority.values().forEach(byActivity -> byActivity.values().forEach(all::addAll));
        all.stream().filter(behavior -> behavior.getStatus() == Behavior.Status.RUNNING).forEach(behavior -> behavior.tickOrStop(level, entity, gameTime));
    }

    private static final class Memory<U> {
        private final U value;
        private final long ticksLeft;

        private Memory(U value, long ticksLeft) {
            this.value = value;
            this.ticksLeft = ticksLeft;
        }

        private Memory<U> aged() {
            return ticksLeft == Long.MAX_VALUE ? this : new Memory<>(value, ticksLeft - 1);
        }
    }

    public static final class Provider<E extends LivingEntity> {
        private final Collection<? extends MemoryModuleType<?>> memoryTypes;
        private final Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes;

        private Provider(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) {
            this.memoryTypes = memoryTypes;
            this.sensorTypes = sensorTypes;
        }

        /**
         * The saved memories in data are ignored, so every brain starts empty; Minecraft's
         * provider decodes them from it.
         */
        public Brain<E> makeBrain(Dynamic<?> data) {
            return new Brain<>(memoryTypes, sensorTypes);
        }
    }
}
