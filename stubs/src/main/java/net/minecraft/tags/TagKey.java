// Stand-in for Minecraft's net.minecraft.tags.TagKey: a tag id whose members are read from the tag's data file.
package net.minecraft.tags;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft's bare key, this reads the tag's JSON from the classpath on each contains call,
 * takes every quoted namespaced id by pattern, follows each #-tag once, and treats a missing file
 * as empty.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Pattern ENTRY = Pattern.compile("\"(#?[a-z0-9_.-]+:[a-z0-9_./-]+)\"");

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** Whether the id stands in this tag's file data/<ns>/tags/<registry>/<path>.json (tags named with # are followed). */
    public boolean contains(ResourceLocation id) {
        return members(location, new HashSet<>()).contains(id);
    }

    private Set<ResourceLocation> members(ResourceLocation tag, Set<ResourceLocation> seen) {
        Set<ResourceLocation> result = new HashSet<>();
        if (!seen.add(tag)) {
            return result;
        }
        String file = "/data/" + tag.getNamespace() + "/tags/" + registry.location().getPath() + "/" + tag.getPath() + ".json";
        try (InputStream in = TagKey.class.getResourceAsStream(file)) {
            if (in == null) {
                return result;
            }
            String json = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().collect(Collectors.joining("\n"));
            Matcher matcher = ENTRY.matcher(json);
            while (matcher.find()) {
                String entry = matcher.group(1);
                if (entry.startsWith("#")) {
                    result.addAll(members(ResourceLocation.parse(entry.substring(1)), seen));
                } else {
                    result.add(ResourceLocation.parse(entry));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
