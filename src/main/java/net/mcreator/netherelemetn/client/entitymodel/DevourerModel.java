/*
 * Builds the Devourer's part tree and poses it each frame from six keyframe animations stored on
 * the entity. createBodyLayer describes every part beneath one pivot named root. The constructor
 * receives a baked tree and keeps that root child. Each frame, setupAnim resets every part under
 * root, then layers the walk, idle, attack, spit, spore and vomit clips on top, reading each
 * clip's AnimationState from the entity.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.client.animation.keyframe.DevourerKeyframeAnimations;
import net.mcreator.netherelemetn.mob.monster.Devourer;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;

public class DevourerModel<T extends Devourer> extends HierarchicalModel<T> {
	/**
	 * This is the baked child named root, not the tree's top part. Every other part hangs below
	 * it, so root() and getAllParts() reach them all.
	 */
	private final ModelPart root;

	public DevourerModel(ModelPart root) {
		// Parts use the cutout, no-culling entity render type. Fully transparent texels are cut
		// away, and back faces are still drawn.
		super(RenderType::entityCutoutNoCull);
		// The baked tree must contain a child named root, as createBodyLayer adds;
		// ModelPart.getChild throws when the name is absent.
		this.root = root.getChild("root");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// This is the single pivot for the whole mesh. The body and both legs attach here, so any
		// offset on root moves everything.
		PartDefinition root = partdefinition.addOrReplaceChild("root", CubeListBuilder.create(), PartPose.offset(0.0F, 8.0F, -8.0F));

		// The torso is four boxes. An upper block spans y -72.1 to -35.1 and a wider lower block
		// spans y -35.1 to 0.9. Two 18-wide boxes stick out above and to the +x side. The pivot
		// lands at y 8 + (-14.9) = -6.9 and z -8 + 16.5 = 8.5 in root space.
		PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 95).addBox(-33.5F, -72.1F, -31.5F, 66.0F, 37.0F, 57.0F, new CubeDeformation(0.0F))
				.texOffs(0, 320).addBox(12.5F, -76.1F, 12.5F, 18.0F, 21.0F, 18.0F, new CubeDeformation(0.0F)).texOffs(177, 303).addBox(32.5F, -68.1F, 4.5F, 18.0F, 21.0F, 19.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(-34.5F, -35.1F, -32.5F, 68.0F, 36.0F, 59.0F, new CubeDeformation(0.0F)), PartPose.offset(0.5F, -14.9F, 16.5F));

		// wart is a body child, so it follows every body rotation or offset the clips apply.
		PartDefinition wart = body.addOrReplaceChild("wart", CubeListBuilder.create().texOffs(0, 189).addBox(-24.5F, -26.5F, -22.0F, 49.0F, 53.0F, 44.0F, new CubeDeformation(0.0F))
				, PartPose.offset(-11.0F, -65.6F, 25.5F));

		// The two 5x5x5 boxes share texture offset 36,12, and the second is mirrored so one
		// texture patch serves both sides. mirror(false) stops the flip from reaching any later
		// box.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(36, 12).addBox(3.5F, -16.0F, -17.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(256, 0).addBox(-14.0F, -28.0F, -12.0F, 28.0F, 35.0F, 27.0F, new CubeDeformation(0.0F)).texOffs(197, 0).addBox(-2.0F, -41.0F, -12.0F, 16.0F, 13.0F, 14.0F, new CubeDeformation(0.0F))
				.texOffs(36, 12).mirror().addBox(-8.5F, -16.0F, -17.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-0.5F, -54.1F, -43.5F));

		PartDefinition nose_1 = head.addOrReplaceChild("nose_1", CubeListBuilder.create().texOffs(18, 0).addBox(-3.5F, -3.5F, -2.5F, 7.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -17.5F, -14.5F));

		// nose hangs from nose_1, so it moves with nose_1 as well as with the head.
		PartDefinition nose = nose_1.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(53, 62).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, 4.0F, -2.5F));

		// The eye is a flat plane of depth 0 at z -12.1. That puts it 0.1 in front of the head
		// box's front face at z -12, so the two surfaces do not coincide.
		PartDefinition eye2 = head.addOrReplaceChild("eye2", CubeListBuilder.create().texOffs(265, 14).addBox(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(5.5F, -20.5F, -12.1F));

		PartDefinition eye = head.addOrReplaceChild("eye", CubeListBuilder.create().texOffs(265, 20).addBox(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(-5.5F, -19.5F, -12.1F));

		// The mouth plane is 28 wide with no depth, so its texture strip is 2*(28+0) = 56 texels
		// wide. Starting at 456, it ends exactly at the 512 edge.
		PartDefinition mouth = head.addOrReplaceChild("mouth", CubeListBuilder.create().texOffs(456, 0).addBox(-14.0F, -1.0F, 0.0F, 28.0F, 22.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -12.0F, -12.1F));

		// Both ears reuse texture offset 0,0, which the lower torso box also uses. They differ
		// only in height (19 vs 20) and side.
		PartDefinition ear_1 = head.addOrReplaceChild("ear_1", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -4.0F, -6.0F, 3.0F, 19.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(-16.0F, -20.0F, 1.0F));

		PartDefinition ear_2 = head.addOrReplaceChild("ear_2", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -4.0F, -6.0F, 3.0F, 20.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(15.0F, -20.0F, 1.0F));

		// The arms are body children, so they follow the torso. The long box is mirrored and the
		// flip is switched off before the 0,286 end box, which left_arm shares unmirrored.
		PartDefinition right_arm = body.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(248, 71).mirror().addBox(-18.0F, -0.5F, -9.0F, 24.0F, 90.0F, 24.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(0, 286).addBox(-18.0F, 80.5F, 15.0F, 24.0F, 9.0F, 25.0F, new CubeDeformation(0.0F)).texOffs(72, 320).addBox(-16.0F, -13.5F, -9.0F, 20.0F, 13.0F, 18.0F, new CubeDeformation(0.0F))
				, PartPose.offset(-39.5F, -64.6F, -13.5F));

		PartDefinition left_arm = body.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(186, 189).addBox(-2.0F, -3.5F, -9.0F, 24.0F, 90.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(0, 286).addBox(-2.0F, 77.5F, 15.0F, 24.0F, 9.0F, 25.0F, new CubeDeformation(0.0F)).texOffs(320, 62).addBox(0.0F, -16.5F, -9.0F, 20.0F, 13.0F, 18.0F, new CubeDeformation(0.0F))
				, PartPose.offset(34.5F, -61.6F, -13.5F));

		// The legs attach to root, not to body, so torso clips leave them in place.
		PartDefinition right_leg = root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(282, 185).mirror().addBox(-11.0F, -4.0F, -15.0F, 27.0F, 32.0F, 28.0F, new CubeDeformation(0.0F)).mirror(false)
				, PartPose.offset(15.0F, -12.0F, 9.0F));

		PartDefinition left_leg = root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(254, 275).addBox(-15.0F, -3.0F, -14.0F, 27.0F, 32.0F, 28.0F, new CubeDeformation(0.0F))
				, PartPose.offset(-16.0F, -13.0F, 8.0F));
		// The texture is 512 by 512, and every texOffs strip above must fit inside it.
		return LayerDefinition.create(meshdefinition, 512, 512);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Keyframe values are added onto each part's current pose, so every part is reset first.
		// Without the reset, offsets would pile up from frame to frame.
		this.root().getAllParts().forEach(ModelPart::resetPose);
		// Each animate call advances its state to ageInTicks and applies the clip only while that
		// state is started. When several clips run together, their offsets add up on shared parts.
		this.animate(entity.walkAnimationState, DevourerKeyframeAnimations.walk, ageInTicks);
		this.animate(entity.idleAnimationState, DevourerKeyframeAnimations.idle, ageInTicks);
		this.animate(entity.attackAnimationState, DevourerKeyframeAnimations.attack, ageInTicks);
		this.animate(entity.spitAnimationState, DevourerKeyframeAnimations.spit, ageInTicks);
		this.animate(entity.sporeAttackAnimationState, DevourerKeyframeAnimations.spore_attack, ageInTicks);
		this.animate(entity.vomitAttackAnimationState, DevourerKeyframeAnimations.vomit_attack, ageInTicks);
	}

	@Override
	public ModelPart root() {
		return this.root;
	}
}
