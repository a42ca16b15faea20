// Stand-in for Minecraft's net.minecraft.util.profiling.ProfilerFiller: names sections of a tick for the profiler; the stand-in profiles nothing.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    ProfilerFiller INACTIVE = new ProfilerFiller() {
    };

    default void push(String name) {
    }

    default void pop() {
    }
}
