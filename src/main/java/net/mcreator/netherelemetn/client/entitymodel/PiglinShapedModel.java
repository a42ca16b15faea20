package net.mcreator.netherelemetn.client.entitymodel;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

/** The shape the mod's armed piglins share: a head, body, arms and legs, which their armour, head-item and held-item layers reach. */
public class PiglinShapedModel<T extends LivingEntity> extends HumanoidModel<T> {
	public PiglinShapedModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		// The standard humanoid mesh with no inflation and no Y offset, on a 64×64 texture.
		return LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(0.0F), 0.0F), 64, 64);
	}
}
