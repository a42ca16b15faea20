/*
 * Holds entity-type tag keys under the nether_elemetn namespace, so code can test whether an
 * entity's type belongs to a data-defined tag.
 */
package net.mcreator.netherelemetn.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class ModTags {
	public static class EntityTypes {
		public static final TagKey<EntityType<?>> PIGLIN_ALLIES = tag("piglin_allies");
		public static final TagKey<EntityType<?>> LEGENDS_PIGLIN_NEMESES = tag("legends_piglin_nemeses");

		/**
		 * Builds a key in the entity-type registry; for example "piglin_allies" becomes
		 * nether_elemetn:piglin_allies.
		 */
		private static TagKey<EntityType<?>> tag(String name) {
			return TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("nether_elemetn", name));
		}
	}
}
