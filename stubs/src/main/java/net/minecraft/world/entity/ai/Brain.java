// Stand-in for Minecraft's net.minecraft.world.entity.ai.Brain: a mob's memories (with expiry) and the behaviours that read them.
package net.minecraft.world.entity.ai;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.Dynamic;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public class Brain<E extends LivingEntity> {
    private final Map<MemoryModuleType<?>, Memory<?>> memories = new HashMap<>();

    public Brain(Collection<? extends MemoryModuleType<?>> memoryTypes) {
        memoryTypes.forEach(type -> memories.put(type, null));
    }

    public static <E extends LivingEntity> Provider<E> provider(Collection<? extends MemoryModuleType<?>> memoryTypes) {
        return new Provider<>(memoryTypes);
    }

    public boolean hasMemoryValue(MemoryModuleType<?> type) {
        return memories.get(type) != null;
    }

    public boolean isMemoryRegistered(MemoryModuleType<?> type) {
        return memories.containsKey(type);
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
        if (value.isPresent()) {
            setMemory(type, value.get());
        } else {
            eraseMemory(type);
        }
    }

    public <U> void setMemoryWithExpiry(MemoryModuleType<U> type, U value, long ticks) {
        if (memories.containsKey(type)) {
            memories.put(type, value == null || value instanceof Collection<?> c && c.isEmpty() ? null : new Memory<>(value, ticks));
        }
    }

    public <U> void eraseMemory(MemoryModuleType<U> type) {
        if (memories.containsKey(type)) {
            memories.put(type, null);
        }
    }

    public boolean checkMemory(MemoryModuleType<?> type, MemoryStatus status) {
        if (!memories.containsKey(type)) {
            return false;
        }
        return switch (status) {
            case VALUE_PRESENT -> hasMemoryValue(type);
            case VALUE_ABSENT -> !hasMemoryValue(type);
            case REGISTERED -> true;
        };
    }

    /** One tick: memories age and expire. */
    public void tick(ServerLevel level, E entity) {
        memories.replaceAll((type, memory) -> memory == null || memory.ticksLeft != Long.MAX_VALUE && --memory.ticksLeft <= 0 ? null : memory);
    }

    private static final class Memory<U> {
        private final U value;
        private long ticksLeft;

        private Memory(U value, long ticksLeft) {
            this.value = value;
            this.ticksLeft = ticksLeft;
        }
    }

    public static final class Provider<E extends LivingEntity> {
        private final List<? extends MemoryModuleType<?>> memoryTypes;

        private Provider(Collection<? extends MemoryModuleType<?>> memoryTypes) {
            this.memoryTypes = List.copyOf(memoryTypes);
        }

        public Brain<E> makeBrain(Dynamic<?> data) {
            return new Brain<>(memoryTypes);
        }
    }
}
