// Stand-in for Minecraft's net.minecraft.core.Holder: a reference to a registered (or direct) value.
package net.minecraft.core;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    ResourceKey<T> getKey();

    default Optional<ResourceKey<T>> unwrapKey() {
        return Optional.ofNullable(getKey());
    }

    default boolean is(ResourceKey<T> key) {
        return key.equals(getKey());
    }

    default boolean is(TagKey<T> tag) {
        return getKey() != null && tag.contains(getKey().location());
    }

    static <T> Holder<T> direct(T value) {
        // Minecraft gives a Holder.Direct; here a Reference with a null key.
        return new Reference<>(null, () -> value);
    }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final Supplier<T> value;

        public Reference(ResourceKey<T> key, Supplier<T> value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T value() {
            return value.get();
        }

        @Override
        public ResourceKey<T> getKey() {
            return key;
        }
    }
}
