/*
 * A single-cube entity model. Its layer builds one 8-pixel body cube, and the model draws it
 * unanimated with a cutout, no-cull render type.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;

/** One body cube: the shape of the mod's entities whose renderers reach no part of them. */
public class BoxShapedModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public BoxShapedModel(ModelPart root) {
		super(RenderType::entityCutoutNoCull);
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The cube spans y 16 to 24 pixels, so its bottom lies at model y 24, the 1.5-block foot
		// line that renderers flip onto the ground.
		meshdefinition.getRoot().addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, 16.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		// An 8 by 8 by 8 box unwraps to 2 × (8 + 8) = 32 texels wide and 8 + 8 = 16 texels tall,
		// the texture size given here.
		return LayerDefinition.create(meshdefinition, 32, 16);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
