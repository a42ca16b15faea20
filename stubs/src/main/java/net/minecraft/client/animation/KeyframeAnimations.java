// Stand-in for Minecraft's net.minecraft.client.animation.KeyframeAnimations: applies a clip at a time to a model's bones.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.util.Mth;

public class KeyframeAnimations {
    public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long accumulatedTime, float scale, Vector3f cache) {
        float seconds = accumulatedTime / 1000.0F;
        float elapsed = definition.looping() ? seconds % definition.lengthInSeconds() : seconds;
        for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
            model.getAnyDescendantWithName(entry.getKey()).ifPresent(part -> entry.getValue().forEach(channel -> {
                Keyframe[] keyframes = channel.keyframes();
                int current = 0;
                while (current + 1 < keyframes.length && keyframes[current + 1].timestamp() <= elapsed) {
                    current++;
                }
                int next = Math.min(keyframes.length - 1, current + 1);
                float span = keyframes[next].timestamp() - keyframes[current].timestamp();
                float alpha = next == current ? 0.0F : Mth.clamp((elapsed - keyframes[current].timestamp()) / span, 0.0F, 1.0F);
                keyframes[next].interpolation().apply(cache, alpha, keyframes, current, next, scale);
                channel.target().apply(part, cache);
            }));
        }
    }

    public static Vector3f degreeVec(float x, float y, float z) {
        return new Vector3f(x * Mth.DEG_TO_RAD, y * Mth.DEG_TO_RAD, z * Mth.DEG_TO_RAD);
    }
}
