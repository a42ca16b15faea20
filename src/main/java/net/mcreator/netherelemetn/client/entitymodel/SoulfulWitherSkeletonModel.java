/*
 * The Soulful Wither Skeleton's model reuses the humanoid piglin shape unchanged. It also
 * publishes a model layer location: namespace nether_elemetn, path modelwither_skeleton, layer
 * main.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.monster.SoulfulWitherSkeleton;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class SoulfulWitherSkeletonModel<T extends SoulfulWitherSkeleton> extends PiglinShapedModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("nether_elemetn", "modelwither_skeleton"), "main");

	public SoulfulWitherSkeletonModel(ModelPart root) {
		super(root);
	}
}
