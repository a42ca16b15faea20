/*
 * The Wraith's model reuses the single-cube shape unchanged. It also publishes a model layer
 * location: namespace nether_elemetn, path modelwraith, layer main.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.monster.Wraith;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class WraithModel<T extends Wraith> extends BoxShapedModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("nether_elemetn", "modelwraith"), "main");

	public WraithModel(ModelPart root) {
		super(root);
	}
}
