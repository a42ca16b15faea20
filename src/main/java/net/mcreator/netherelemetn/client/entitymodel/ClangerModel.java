/*
 * Builds and animates the client-side mesh for Clanger entities on a 128 by 128 texture.
 * createBodyLayer declares the part tree under a top part named Root, and the constructor keeps
 * that baked child. Each frame, setupAnim resets every part and then applies the walk, idle and
 * attack clips from the entity's animation states. Those clips locate bones by the part names
 * declared here.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.client.animation.keyframe.ClangerKeyframeAnimations;
import net.mcreator.netherelemetn.mob.piglin.Clanger;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;

public class ClangerModel<T extends Clanger> extends HierarchicalModel<T> {
	private final ModelPart root;

	public ClangerModel(ModelPart root) {
		super(RenderType::entityCutoutNoCull);
		// The lookup is by exact name, so this must stay "Root" with the capital R used in
		// createBodyLayer.
		this.root = root.getChild("Root");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition Root = partdefinition.addOrReplaceChild("Root", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 2.0F));

		// Body leans -0.2182 radians (about -12.5 degrees) around x. Head is given +0.2182, which
		// cancels that lean, so the head sits level relative to Root.
		PartDefinition Body = Root.addOrReplaceChild("Body", CubeListBuilder.create().texOffs(58, 0).addBox(-5.0F, -16.0F, -3.0F, 10.0F, 16.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, -2.0F, -0.2182F, 0.0F, 0.0F));

		// The last box, 16x18x13 at UV (0, 0), spans 2*(13+16) = 58 by 13+18 = 31 texels. It ends
		// where Body's UV starts at x 58 and where the Clango slabs start at y 31.
		PartDefinition Head = Body.addOrReplaceChild("Head", CubeListBuilder.create().texOffs(80, 84).addBox(-1.2F, -30.75F, 0.06F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(18, 71).addBox(-1.2F, -28.75F, -8.94F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(78, 31).addBox(-1.2F, -32.75F, -8.94F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(46, 31).addBox(-1.2F, -32.75F, -8.94F, 2.0F, 20.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(58, 22).addBox(-6.2F, -20.75F, -4.94F, 16.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(34, 82).addBox(-2.2F, -4.75F, -9.04F, 4.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(78, 42).addBox(-4.2F, -8.75F, -8.94F, 8.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-8.2F, -17.75F, -5.94F, 16.0F, 18.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.2F, -16.25F, -1.06F, 0.2182F, 0.0F, 0.0F));

		// Each _r part adds a fixed rotation to its boxes without turning Head itself. Here a
		// large offset of 51.3 is balanced by the box corner at -41.5.
		Head.addOrReplaceChild("Head_r1", CubeListBuilder.create().texOffs(80, 52).addBox(-41.5F, -6.0F, -21.5F, 3.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(51.3F, 11.75F, -0.94F, -1.5708F, 0.0F, 0.0F));

		Head.addOrReplaceChild("Head_r2", CubeListBuilder.create().texOffs(80, 52).addBox(-1.5F, -6.5F, -2.0F, 3.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.7F, -7.75F, -1.44F, -1.5708F, 0.0F, -3.1416F));

		Head.addOrReplaceChild("Head_r3", CubeListBuilder.create().texOffs(18, 82).addBox(-3.0F, -3.0F, -1.0F, 6.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.2F, -8.75F, 0.06F, 0.0F, 1.5708F, 0.0F));

		Head.addOrReplaceChild("Head_r4", CubeListBuilder.create().texOffs(18, 82).addBox(-3.0F, -27.0F, 43.0F, 6.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(52.8F, 15.25F, 0.06F, 0.0F, -1.5708F, 0.0F));

		PartDefinition Arm = Body.addOrReplaceChild("Arm", CubeListBuilder.create().texOffs(46, 65).addBox(0.0F, -0.5F, -2.0F, 4.0F, 21.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, -15.5F, 0.0F, -0.1745F, 0.0F, -0.8727F));

		// Clango follows every Arm rotation. Its 3.1416 radian (180 degree) x turn flips the
		// 3x20x20 slab, which is pivoted 19.5 pixels down the 21-pixel arm.
		PartDefinition Clango = Arm.addOrReplaceChild("Clango", CubeListBuilder.create().texOffs(0, 31).addBox(-1.8571F, -10.0F, -10.0F, 3.0F, 20.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1429F, 19.5F, 0.0F, 3.1416F, 0.0F, 0.0F));

		Clango.addOrReplaceChild("Clango_r1", CubeListBuilder.create().texOffs(18, 82).addBox(-3.0F, -3.0F, -1.0F, 6.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.1429F, 0.0F, 0.0F, 0.0F, 1.5708F, -3.1416F));

		PartDefinition Arm2 = Body.addOrReplaceChild("Arm2", CubeListBuilder.create().texOffs(46, 65).addBox(0.0F, -0.5F, -2.0F, 4.0F, 21.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, -15.5F, 0.0F, -2.8798F, 0.0F, -2.3998F));

		// mirror() reverses the texture mapping only for boxes added before mirror(false), so
		// Clango2 reuses Clango's UV area at (0, 31) reversed.
		PartDefinition Clango2 = Arm2.addOrReplaceChild("Clango2", CubeListBuilder.create().mirror().texOffs(0, 31).addBox(-1.7778F, -9.3333F, -10.5F, 3.0F, 20.0F, 20.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.2222F, 20.8333F, 0.5F, 0.0F, 0.0F, -3.1416F));

		Clango2.addOrReplaceChild("Clango2_r1", CubeListBuilder.create().texOffs(80, 69).addBox(-3.0F, -3.0F, 3.5F, 7.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.2222F, 1.3333F, 0.5F, 0.0F, 1.5708F, -3.1416F));

		Body.addOrReplaceChild("Tunic", CubeListBuilder.create().texOffs(80, 78).addBox(-5.0F, 0.0F, 0.0F, 10.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, -3.0F));

		// Tunic2 holds no boxes. It places its child 3 pixels behind Body's pivot, while Tunic
		// sits 3 in front. Tunic2_r1's 180 degree y turn faces the flat back panel the other way,
		// and the no-cull render type keeps both faces drawn.
		PartDefinition Tunic2 = Body.addOrReplaceChild("Tunic2", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 3.0F));

		Tunic2.addOrReplaceChild("Tunic2_r1", CubeListBuilder.create().texOffs(80, 78).addBox(-5.0F, -3.0F, 0.0F, 10.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		// The legs hang from Root rather than Body, so Body's lean and any Body keyframes leave
		// them in place.
		Root.addOrReplaceChild("Leg", CubeListBuilder.create().texOffs(62, 65).addBox(-2.2333F, 0.2667F, -1.4167F, 5.0F, 19.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.2333F, 5.7333F, -2.5833F, 0.0F, 0.0F, -0.0873F));

		Root.addOrReplaceChild("Leg2", CubeListBuilder.create().texOffs(0, 71).addBox(-0.9156F, -0.4412F, -1.5715F, 5.0F, 19.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0882F, 6.4412F, -1.6029F, 3.1416F, 0.0F, -3.0543F));

		// UV offsets are divided by these sizes, so changing them without moving every texOffs
		// would misalign the texture on all boxes.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Keyframes add to the current pose, so this reset stops offsets from accumulating across
		// frames.
		this.root().getAllParts().forEach(ModelPart::resetPose);
		// Only started states apply. If walk and idle run together their offsets sum, and attack
		// is layered last. Clip bone names must match the part names above.
		this.animate(entity.walkAnimationState, ClangerKeyframeAnimations.walk, ageInTicks);
		this.animate(entity.idleAnimationState, ClangerKeyframeAnimations.idle, ageInTicks);
		this.animate(entity.attackAnimationState, ClangerKeyframeAnimations.attack, ageInTicks);
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
