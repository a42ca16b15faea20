/*
 * Builds and animates the client-side mesh for Beast entities. createBodyLayer declares a tree of
 * named parts on a 512 by 512 texture. The renderer bakes that tree and passes its top to the
 * constructor, which keeps the child called root. Each frame, setupAnim restores every part to its
 * baked pose and then layers the keyframe clips of the entity's four animation states on top,
 * finding bones by the part names declared here.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.client.animation.keyframe.BeastKeyframeAnimations;
import net.mcreator.netherelemetn.mob.monster.Beast;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;

public class BeastModel<T extends Beast> extends HierarchicalModel<T> {
	private final ModelPart root;

	public BeastModel(ModelPart root) {
		super(RenderType::entityCutoutNoCull);
		// The name must match the "root" part added in createBodyLayer. The cutout, no-cull render
		// type draws both faces of each quad, so the zero-thickness sheet on hunt_hog shows from
		// either side.
		this.root = root.getChild("root");
	}

	/**
	 * Offsets and box corners are in model pixels relative to the parent's pivot, and children
	 * inherit the parent's transform, so moving a part moves its whole subtree.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// This offset and body_f's nearly cancel: y is -62 + 65 = 3 and x is -1 + 1 = 0, so body_f
		// pivots at y 3 and z 30 from the model origin.
		PartDefinition root = partdefinition.addOrReplaceChild("root", CubeListBuilder.create(), PartPose.offset(-1.0F, -62.0F, 0.0F));

		PartDefinition body_f = root.addOrReplaceChild("body_f", CubeListBuilder.create(), PartPose.offset(1.0F, 65.0F, 30.0F));

		// The second box is inflated by 0.25 on every side and spans y -22 to 4, so it encloses
		// the lower 22 pixels of the first box as an outer shell.
		PartDefinition body = body_f.addOrReplaceChild("body", CubeListBuilder.create().texOffs(139, 115).addBox(-14.0F, -38.0F, -18.0F, 30.0F, 38.0F, 29.0F, new CubeDeformation(0.0F))
		.texOffs(136, 42).addBox(-16.0F, -22.0F, -19.0F, 34.0F, 26.0F, 32.0F, new CubeDeformation(0.25F)), PartPose.offset(-1.0F, -24.0F, -18.0F));

		PartDefinition r_arm = body.addOrReplaceChild("r_arm", CubeListBuilder.create().texOffs(0, 74).addBox(-12.2F, 1.0F, -6.0F, 12.0F, 38.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(108, 216).addBox(-15.2F, 23.0F, 1.0F, 3.0F, 19.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(36, 0).addBox(-12.2F, 42.0F, -5.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(36, 0).addBox(-12.2F, 40.0F, 1.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(108, 216).addBox(-15.2F, 23.0F, -5.0F, 3.0F, 21.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-13.8F, -37.0F, -7.0F));

		// The cudgel hangs from r_arm and follows every arm rotation. Its 1.5708 radian (90
		// degree) x turn moves the 56-pixel shaft from the y axis onto z. Its UV at (0, 446) fits
		// exactly: a 10x56x10 box takes 2*(10+10) = 40 by 10+56 = 66 texels, and 446 + 66 = 512.
		r_arm.addOrReplaceChild("bone_cudgel", CubeListBuilder.create().texOffs(0, 446).addBox(-47.0F, -56.0F, -5.0F, 10.0F, 56.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(0, 414).addBox(-44.0F, 0.0F, -2.0F, 4.0F, 28.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(97, 503).addBox(-45.0F, 25.0F, -3.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(40, 500).addBox(-53.0F, -49.0F, -3.0F, 22.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(34.8F, 39.0F, -14.0F, 1.5708F, 0.0F, 0.0F));

		body.addOrReplaceChild("l_arm", CubeListBuilder.create().texOffs(0, 0).addBox(-0.3333F, 1.0F, -3.6667F, 12.0F, 38.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(108, 216).addBox(11.6667F, -7.0F, 0.3333F, 3.0F, 21.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(122, 216).addBox(3.6667F, 0.0F, -6.6667F, 3.0F, 15.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(16.3333F, -37.0F, -9.3333F));

		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(118, 0).addBox(-12.0F, -9.0F, -11.0F, 24.0F, 12.0F, 22.0F, new CubeDeformation(0.0F))
		.texOffs(137, 39).addBox(-17.0F, -5.0F, -2.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(118, 0).addBox(-22.0F, -14.0F, -2.0F, 5.0F, 14.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(137, 39).addBox(12.0F, -5.0F, -2.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(118, 0).addBox(17.0F, -14.0F, -2.0F, 5.0F, 14.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(134, 100).addBox(-3.0F, -23.0F, -3.0F, 6.0F, 14.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(1.0F, -41.0F, -12.0F));

		head.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(118, 34).addBox(-4.0F, -6.0F, -4.0F, 8.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, -11.0F));

		// hunt_hog is a sibling of body under body_f. Body keyframes leave it in place, while
		// body_f keyframes move both. Its last box has zero x size, making a flat sheet.
		PartDefinition hunt_hog = body_f.addOrReplaceChild("hunt_hog", CubeListBuilder.create().texOffs(0, 0).addBox(-17.0F, -24.0F, -39.0F, 34.0F, 24.0F, 50.0F, new CubeDeformation(0.0F))
		.texOffs(0, 74).addBox(-17.0F, 0.0F, -39.0F, 34.0F, 16.0F, 50.0F, new CubeDeformation(0.0F))
		.texOffs(496, 0).addBox(-2.0F, -74.0F, 10.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(118, 74).addBox(-2.0F, -65.0F, 10.0F, 4.0F, 46.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(446, 0).addBox(-2.0F, -64.0F, 14.0F, 4.0F, 4.0F, 29.0F, new CubeDeformation(0.0F))
		.texOffs(0, 98).addBox(0.0F, -60.0F, 14.0F, 0.0F, 31.0F, 46.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 3.0F));

		PartDefinition hog_head = hunt_hog.addOrReplaceChild("hog_head", CubeListBuilder.create().texOffs(0, 175).addBox(-12.0F, -5.0F, -11.0F, 24.0F, 38.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -23.0F, -39.0F));

		hog_head.addOrReplaceChild("skelly_bones_helmet", CubeListBuilder.create().texOffs(70, 182).addBox(-15.0F, -7.0F, -19.0F, 30.0F, 24.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(150, 182).addBox(-13.0F, 17.0F, -19.0F, 26.0F, 20.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(168, 223).addBox(-17.0F, 24.0F, -33.0F, 6.0F, 6.0F, 20.0F, new CubeDeformation(0.0F))
		.texOffs(168, 223).addBox(11.0F, 24.0F, -33.0F, 6.0F, 6.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 6.0F));

		// The four legs share one box and texture area and differ only in pivot: x is -9 or 9 and
		// z is -26 or 6.
		body_f.addOrReplaceChild("r_leg", CubeListBuilder.create().texOffs(210, 0).addBox(-6.0F, 0.5F, -7.0F, 12.0F, 21.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(-9.0F, -0.5F, -26.0F));

		body_f.addOrReplaceChild("r_leg2", CubeListBuilder.create().texOffs(210, 0).addBox(-6.0F, 0.5F, -7.0F, 12.0F, 21.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(9.0F, -0.5F, -26.0F));

		body_f.addOrReplaceChild("l_leg", CubeListBuilder.create().texOffs(210, 0).addBox(-6.0F, 0.5F, -7.0F, 12.0F, 21.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(-9.0F, -0.5F, 6.0F));

		body_f.addOrReplaceChild("l_leg2", CubeListBuilder.create().texOffs(210, 0).addBox(-6.0F, 0.5F, -7.0F, 12.0F, 21.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(9.0F, -0.5F, 6.0F));

		// UV offsets are divided by these sizes, so the cudgel's V of 446 maps to 446/512 of the
		// image height.
		return LayerDefinition.create(meshdefinition, 512, 512);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Keyframe application adds offsets to the current pose, so without this reset each
		// frame's motion would pile onto the last.
		this.root().getAllParts().forEach(ModelPart::resetPose);
		// animate does nothing for a state that is not started. When several states run at once,
		// their offsets sum in this order. Bones are matched by part name, so renaming a part
		// drops its keyframes without any error.
		this.animate(entity.walkAnimationState, BeastKeyframeAnimations.walk, ageInTicks);
		this.animate(entity.attackAnimationState, BeastKeyframeAnimations.attack, ageInTicks);
		this.animate(entity.attackSmashAnimationState, BeastKeyframeAnimations.attack_smash, ageInTicks);
		this.animate(entity.summonAnimationState, BeastKeyframeAnimations.summon, ageInTicks);
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
