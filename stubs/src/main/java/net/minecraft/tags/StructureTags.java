// Stand-in for Minecraft's net.minecraft.tags.StructureTags: vanilla structure tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Only the village tag of Minecraft's many.
 */
public final class StructureTags {
    public static final TagKey<Structure> VILLAGE = TagKey.create(Registries.STRUCTURE, ResourceLocation.withDefaultNamespace("village"));

    private StructureTags() {
    }
}
