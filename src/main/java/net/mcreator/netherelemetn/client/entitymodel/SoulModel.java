/*
 * The Soul's model reuses the single-cube shape unchanged. It also publishes a model layer
 * location: namespace nether_elemetn, path modelthe_soul, layer main.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.monster.Soul;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class SoulModel<T extends Soul> extends BoxShapedModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("nether_elemetn", "modelthe_soul"), "main");

	public SoulModel(ModelPart root) {
		super(root);
	}
}
