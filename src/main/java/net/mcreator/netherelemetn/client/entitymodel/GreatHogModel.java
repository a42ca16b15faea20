/*
 * Defines the geometry, texture mapping and procedural animation of a large two-legged model for
 * GreatHog entities. createBodyLayer builds a mesh as a tree of named parts under a single part,
 * toons, with a 512 by 512 texture sheet. The ModelPart baked from that mesh is passed to the
 * constructor, which caches references by walking the same names, so names there must match the
 * names used in createBodyLayer or the lookups fail. Each frame, setupAnim writes rotations onto
 * the head, legs, arm groups and body from the entity's motion values. renderToBuffer then draws
 * the whole tree by rendering toons.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.netherelemetn.mob.monster.GreatHog;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * The type bound limits the entities handed to setupAnim to GreatHog and its subclasses.
 */
public class GreatHogModel<T extends GreatHog> extends EntityModel<T> {
    /**
     * Layer key made of a namespace-and-path resource location plus the layer name main; for the
     * constructor to receive this mesh, the layer registered with createBodyLayer and the layer
     * baked for the root must use this same key.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(
                    "nether_elemetn", "pig_boss_final_mcl"), "main");


    /**
     * Cached references into the baked part tree; toons is the part renderToBuffer draws, and
     * every other field is a descendant of it, so rendering toons draws them too.
     */
    private  final ModelPart toons;
    private final  ModelPart body;
    private  final ModelPart bone8;
    private  final ModelPart glavie_mega2;
    private  final ModelPart spore2;
    private  final ModelPart glavie_mega3;
    private  final ModelPart spore3;
    private  final ModelPart bone7;
    private  final ModelPart bone;
    private  final ModelPart bone4;
    private  final ModelPart bone2;
    private  final ModelPart bone5;
    private  final ModelPart bone6;
    private  final ModelPart bone3;
    /**
     * Pivot sits at (5, -105, -15) in root space: the toons offset (0, 24, -6) plus the body
     * offset (5, -47, 6) plus the head offset (0, -82, -15). setupAnim yaws and pitches the head,
     * with its oregs, oregs1 and nose children, about that point.
     */
    private  final ModelPart head;
    private  final ModelPart oregs;
    private  final ModelPart oregs1;
    private  final ModelPart nose;
    /**
     * Empty grouping part that serves as a pivot; rotating it in setupAnim swings leftArms,
     * glavie_mega and spore together because they are its descendants.
     */
    private  final ModelPart arms;
    private  final ModelPart leftArms;
    private  final ModelPart glavie_mega;
    private  final ModelPart spore;
    /**
     * Empty pivot group on the negative-x side; its x rotation carries leftitems and items with
     * it.
     */
    private  final ModelPart arms2;
    private  final ModelPart leftitems;
    private  final ModelPart items;
    /**
     * Both legs are children of toons, not body, so the body sway in setupAnim does not tilt them.
     */
    private  final ModelPart legs1;
    private  final ModelPart legs2;

    /**
     * Expects a root baked from createBodyLayer's mesh. Lookups follow the tree, so each parent is
     * fetched before its children are looked up on it. Parts such as body_r1, leftArms_r1 or
     * items_r3 are not fetched, but they still render because rendering a part draws all its
     * children.
     */
    public GreatHogModel(ModelPart root) {
        // toons is the only direct child of the mesh root, so every later lookup goes through it.
        this.toons = root.getChild("toons");
        this.body = toons.getChild("body");
        this.bone8 = body.getChild("bone8");
        this.glavie_mega2 = body.getChild("glavie_mega2");
        this.spore2 = glavie_mega2.getChild("spore2");
        this.glavie_mega3 = body.getChild("glavie_mega3");
        this.spore3 = glavie_mega3.getChild("spore3");
        this.bone7 = body.getChild("bone7");
        this.bone = body.getChild("bone");
        this.bone4 = body.getChild("bone4");
        this.bone2 = body.getChild("bone2");
        this.bone5 = body.getChild("bone5");
        this.bone6 = body.getChild("bone6");
        this.bone3 = body.getChild("bone3");
        this.head = body.getChild("head");
        this.oregs = head.getChild("oregs");
        this.oregs1 = head.getChild("oregs1");
        this.nose = head.getChild("nose");
        this.arms = body.getChild("arms");
        this.leftArms = arms.getChild("leftArms");
        this.glavie_mega = leftArms.getChild("glavie_mega");
        this.spore = glavie_mega.getChild("spore");
        this.arms2 = body.getChild("arms2");
        this.leftitems = arms2.getChild("leftitems");
        this.items = leftitems.getChild("items");
        this.legs1 = toons.getChild("legs1");
        this.legs2 = toons.getChild("legs2");
    }


    /**
     * Builds the mesh in model units, 16 to a block. Each addBox takes a texture offset, a corner
     * relative to the part's pivot, and a size. Each PartPose gives the pivot relative to the
     * parent and, where present, x, y and z rotations in radians. Each call creates a fresh
     * MeshDefinition, so nothing is shared between calls.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The y of 24 puts this origin on the ground line used by entity models. For example,
        // legs1's pivot ends at y 24 - 42 = -18, and its box reaches 42 below that, back to y 24.
        PartDefinition toons = partdefinition.addOrReplaceChild("toons", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, -6.0F));

        // CubeDeformation(0.0F) throughout means no cube is inflated or shrunk. The last and
        // largest box spans x -43 to 33 and z -29 to 31 relative to this pivot, and the thin
        // panels bone through bone6 are placed against those faces.
        PartDefinition body = toons.addOrReplaceChild("body", CubeListBuilder.create().texOffs(205, 218).addBox(-17.0F, -28.0F, -37.0F, 24.0F, 23.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(318, 293).addBox(-13.0F, -5.0F, -37.0F, 16.0F, 12.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(118, 228).addBox(5.0F, -25.0F, -35.0F, 10.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(96, 318).addBox(4.0F, -3.0F, -44.0F, 3.0F, 4.0F, 15.0F, new CubeDeformation(0.0F))
                .texOffs(300, 0).addBox(-17.0F, -3.0F, -44.0F, 3.0F, 4.0F, 15.0F, new CubeDeformation(0.0F))
                .texOffs(17, 200).addBox(1.0F, -3.0F, -44.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(0, 0).addBox(-14.0F, -3.0F, -44.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(118, 238).addBox(-24.0F, -25.0F, -35.0F, 9.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(42, 0).addBox(-24.0F, -32.0F, -35.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(394, 326).addBox(10.0F, -36.0F, -35.0F, 5.0F, 11.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(254, 282).addBox(13.0F, -40.0F, -35.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(284, 148).addBox(-24.0F, -34.0F, -35.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(212, 0).addBox(-38.0F, -85.0F, -26.0F, 17.0F, 4.0F, 54.0F, new CubeDeformation(0.0F))
                .texOffs(398, 102).addBox(-38.0F, -85.0F, -29.0F, 17.0F, 14.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(394, 341).addBox(11.0F, -83.0F, -28.0F, 9.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(236, 249).addBox(11.0F, -83.0F, -26.0F, 9.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
                .texOffs(96, 356).addBox(11.0F, -83.0F, 21.0F, 9.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
                .texOffs(0, 214).addBox(11.0F, -83.0F, 28.0F, 9.0F, 13.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(331, 378).addBox(-38.0F, -85.0F, 28.0F, 17.0F, 14.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(0, 0).addBox(-43.0F, -43.0F, -29.0F, 76.0F, 48.0F, 60.0F, new CubeDeformation(0.0F)), PartPose.offset(5.0F, -47.0F, 6.0F));

        // Parts ending in _r1, _r2 and so on exist to give their cubes a fixed rotation that a
        // plain box list on body cannot express; 0.7854 is pi/4, a 45 degree turn, here about x.
        body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(0, 475).addBox(46.0F, 11.0F, -17.0F, 7.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(0, 475).addBox(-3.0F, -4.0F, -2.0F, 7.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-31.0F, -31.0F, -29.0F, 0.7854F, 0.0F, 0.0F));

        body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(0, 475).addBox(-3.0F, 40.0F, 39.0F, 6.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(0, 475).addBox(-3.0F, 28.0F, 33.0F, 6.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(0, 475).addBox(-3.0F, 8.0F, 14.0F, 6.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(0, 475).addBox(-3.0F, 1.0F, 0.0F, 6.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-30.0F, -79.0F, -33.0F, 0.7854F, 0.0F, 0.0F));

        // A single 70 by 38 by 54 box whose pivot is 83 units up from body's pivot; with no
        // rotation, its placement comes entirely from the offset plus the box corner.
        body.addOrReplaceChild("bone8", CubeListBuilder.create().texOffs(0, 108).addBox(-40.0F, 2.0F, -20.0F, 70.0F, 38.0F, 54.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -83.0F, -6.0F));

        // The 152-long upright box spans y -93 to 59 from this pivot, and the later boxes stack
        // toward negative y from it; spore2 is placed at y -87 on the same column.
        PartDefinition glavie_mega2 = body.addOrReplaceChild("glavie_mega2", CubeListBuilder.create().texOffs(32, 315).addBox(-4.0F, -93.0F, 0.0F, 8.0F, 152.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(271, 378).addBox(-10.0F, -121.0F, -6.0F, 20.0F, 32.0F, 20.0F, new CubeDeformation(0.0F))
                .texOffs(457, 217).addBox(-5.0F, -139.0F, -3.0F, 10.0F, 18.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(212, 0).addBox(-4.0F, -167.0F, -1.0F, 13.0F, 35.0F, 10.0F, new CubeDeformation(0.0F))
                .texOffs(86, 466).addBox(-16.0F, -147.0F, -1.0F, 12.0F, 15.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(-9.0F, -24.0F, 32.0F));

        glavie_mega2.addOrReplaceChild("spore2", CubeListBuilder.create().texOffs(432, 275).addBox(0.0F, 0.0F, -9.0F, 18.0F, 18.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, -87.0F, 4.0F));

        // Same stack of five boxes as glavie_mega2, with box corners shifted 11 units further in
        // negative y and 1 in negative x, and a pivot 15 units further toward negative x.
        PartDefinition glavie_mega3 = body.addOrReplaceChild("glavie_mega3", CubeListBuilder.create().texOffs(0, 315).addBox(-5.0F, -104.0F, 0.0F, 8.0F, 152.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(378, 121).addBox(-11.0F, -132.0F, -6.0F, 20.0F, 32.0F, 20.0F, new CubeDeformation(0.0F))
                .texOffs(442, 312).addBox(-6.0F, -150.0F, -3.0F, 10.0F, 18.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(194, 108).addBox(-5.0F, -178.0F, -1.0F, 13.0F, 35.0F, 10.0F, new CubeDeformation(0.0F))
                .texOffs(216, 458).addBox(-17.0F, -158.0F, -1.0F, 12.0F, 15.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(-24.0F, -24.0F, 32.0F));

        // Unlike spore2, this box starts at y -11, so with the same -87 offset it sits 11 units
        // further along negative y.
        glavie_mega3.addOrReplaceChild("spore3", CubeListBuilder.create().texOffs(290, 430).addBox(0.0F, -11.0F, -9.0F, 18.0F, 18.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, -87.0F, 4.0F));

        // Empty pivot whose child bone7_r1 holds the cubes with a 0.4363 radian roll about z,
        // about 25 degrees.
        PartDefinition bone7 = body.addOrReplaceChild("bone7", CubeListBuilder.create(), PartPose.offset(-18.0F, -26.0F, 29.0F));

        bone7.addOrReplaceChild("bone7_r1", CubeListBuilder.create().texOffs(350, 293).addBox(-15.0F, -6.0F, -6.0F, 31.0F, 13.0F, 20.0F, new CubeDeformation(0.0F))
                .texOffs(347, 195).addBox(-18.0F, -6.0F, -6.0F, 37.0F, 13.0F, 23.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

        // A z offset of -29 puts this panel's pivot on the body box's front face. Its boxes run
        // from z -3 to 0, so in body space they span -32 to -29 and sit just in front of that
        // face.
        body.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(87, 200).addBox(-11.0F, 0.0F, -3.0F, 23.0F, 25.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(236, 308).addBox(-8.0F, 25.0F, -3.0F, 13.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(0, 8).addBox(8.0F, 25.0F, -3.0F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(284, 194).addBox(-8.0F, -2.0F, -3.0F, 16.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-29.0F, 1.0F, -29.0F));

        // The pi/2 y rotation maps z to x, so boxes built at z -3 to 0 land at x -46 to -43 in
        // body space, just outside the body box's negative-x face.
        body.addOrReplaceChild("bone4", CubeListBuilder.create().texOffs(362, 441).addBox(-14.0F, 0.0F, -3.0F, 26.0F, 36.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(383, 0).addBox(-19.0F, 0.0F, -3.0F, 5.0F, 33.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(278, 365).addBox(12.0F, -3.0F, -3.0F, 3.0F, 26.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(230, 108).addBox(-5.0F, -3.0F, -3.0F, 17.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-43.0F, -16.0F, 10.0F, 0.0F, 1.5708F, 0.0F));

        body.addOrReplaceChild("bone2", CubeListBuilder.create().texOffs(272, 58).addBox(-10.0F, -3.0F, -3.0F, 19.0F, 27.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(322, 194).addBox(-10.0F, 24.0F, -3.0F, 9.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(269, 218).addBox(-12.0F, 10.0F, -3.0F, 2.0F, 17.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(40, 138).addBox(9.0F, 0.0F, -3.0F, 3.0F, 20.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(20.0F, 3.0F, -29.0F));

        // The half-turn about y negates z, so boxes at z -3 to 0 land at 31 to 34 in body space,
        // just behind the body box's back face at z 31; x is mirrored as well.
        body.addOrReplaceChild("bone5", CubeListBuilder.create().texOffs(333, 231).addBox(-10.0F, -3.0F, -3.0F, 16.0F, 21.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(366, 49).addBox(6.0F, -3.0F, -3.0F, 6.0F, 19.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(149, 200).addBox(12.0F, 1.0F, -3.0F, 2.0F, 15.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(266, 246).addBox(-12.0F, -3.0F, -3.0F, 2.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(12.0F, -1.0F, 31.0F, 0.0F, 3.1416F, 0.0F));

        // Same half-turn as bone5, so x is mirrored too: a box listed at x -15 to -12 ends up at x
        // 12 to 15 from the -26 pivot.
        body.addOrReplaceChild("bone6", CubeListBuilder.create().texOffs(444, 189).addBox(-12.0F, -3.0F, -3.0F, 23.0F, 24.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(139, 200).addBox(11.0F, -3.0F, -3.0F, 2.0F, 21.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(0, 42).addBox(13.0F, 4.0F, -3.0F, 2.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(272, 88).addBox(-15.0F, 2.0F, -3.0F, 3.0F, 16.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.0F, -1.0F, 31.0F, 0.0F, 3.1416F, 0.0F));

        // The -pi/2 y rotation maps z to -x, so boxes at z -3 to 0 land at x 33 to 36 in body
        // space, just outside the body box's positive-x face.
        body.addOrReplaceChild("bone3", CubeListBuilder.create().texOffs(420, 0).addBox(-19.0F, -3.0F, -3.0F, 38.0F, 40.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(173, 333).addBox(-6.0F, 37.0F, -3.0F, 28.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(40, 108).addBox(-22.0F, 3.0F, -3.0F, 3.0F, 27.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(236, 282).addBox(19.0F, 30.0F, -3.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(96, 315).addBox(19.0F, 3.0F, -3.0F, 4.0F, 15.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(33.0F, -18.0F, 4.0F, 0.0F, -1.5708F, 0.0F));

        // Boxes reach from z -26 to 17 around the head pivot, so the head turns about a point
        // inside its own volume rather than at one end.
        PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(366, 49).addBox(-17.0F, -17.0F, -11.0F, 24.0F, 18.0F, 22.0F, new CubeDeformation(0.0F))
                .texOffs(194, 153).addBox(0.0F, -22.0F, 0.0F, 21.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(212, 45).addBox(-30.0F, -23.0F, 2.0F, 20.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(43, 42).addBox(-30.0F, -30.0F, 2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(96, 390).addBox(16.0F, -34.0F, 0.0F, 5.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(248, 0).addBox(12.0F, -34.0F, 0.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(408, 173).addBox(-24.0F, -24.0F, -15.0F, 38.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(96, 383).addBox(-10.0F, -12.0F, -15.0F, 10.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(173, 356).addBox(-10.0F, -28.0F, -15.0F, 10.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(394, 326).addBox(-10.0F, -24.0F, -11.0F, 10.0F, 11.0F, 28.0F, new CubeDeformation(0.0F))
                .texOffs(284, 166).addBox(-10.0F, -13.0F, 11.0F, 10.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(0, 200).addBox(2.0F, -2.0F, -22.0F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
                .texOffs(96, 337).addBox(-15.0F, -3.0F, -26.0F, 3.0F, 4.0F, 15.0F, new CubeDeformation(0.0F))
                .texOffs(300, 0).addBox(2.0F, -5.0F, -22.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(254, 290).addBox(-15.0F, -6.0F, -26.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -82.0F, -15.0F));

        // oregs and oregs1 are placed at x 7 and x -17, the two edges of the head's main 24-wide
        // box, which spans x -17 to 7.
        head.addOrReplaceChild("oregs", CubeListBuilder.create().texOffs(236, 282).addBox(0.0F, -2.0F, -7.0F, 2.0F, 12.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(284, 141).addBox(-0.5F, 8.0F, -4.0F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(270, 107).addBox(-0.5F, 7.0F, 5.0F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(7.0F, -10.0F, 0.0F));

        head.addOrReplaceChild("oregs1", CubeListBuilder.create().texOffs(284, 141).addBox(-2.0F, -2.0F, -7.0F, 2.0F, 11.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(290, 365).addBox(-3.0F, 6.0F, -3.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(-17.0F, -10.0F, 0.0F));

        // Offset only 1 unit in y, so the nose follows the head pivot almost exactly when the head
        // turns.
        head.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(173, 341).addBox(-10.0F, -10.0F, -17.0F, 10.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 1.0F, 0.0F));

        // The pivot ends at (35, -90, 1) in root space, the point about which the arms x rotation
        // in setupAnim turns.
        PartDefinition arms = body.addOrReplaceChild("arms", CubeListBuilder.create(), PartPose.offset(30.0F, -67.0F, 1.0F));

        // Zero offset makes this part's pivot the same as that of arms, so all of its motion comes
        // from the arms rotation.
        PartDefinition leftArms = arms.addOrReplaceChild("leftArms", CubeListBuilder.create().texOffs(118, 218).addBox(0.0F, -14.0F, -15.0F, 28.0F, 84.0F, 31.0F, new CubeDeformation(0.0F))
                .texOffs(300, 0).addBox(7.0F, 11.0F, -18.0F, 23.0F, 12.0F, 37.0F, new CubeDeformation(0.0F))
                .texOffs(173, 346).addBox(18.0F, 27.0F, -18.0F, 12.0F, 19.0F, 37.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

        leftArms.addOrReplaceChild("leftArms_r1", CubeListBuilder.create().texOffs(2, 477).addBox(-8.0F, 1.0F, -2.0F, 8.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(34.0F, 35.0F, -8.0F, 0.0F, 0.0F, 0.7854F));

        leftArms.addOrReplaceChild("leftArms_r2", CubeListBuilder.create().texOffs(37, 477).addBox(-6.0F, 2.0F, -7.0F, 6.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(18.0F, 15.0F, 23.0F, -0.7854F, 0.0F, 0.0F));

        // The pi/2 x rotation takes the 152-long box, built along y from -74.7177 to 77.2823, and
        // lays it along z. spore's offset (-0.3074, -65.7177) equals this box's corner plus (8,
        // 9), so spore's box starts flush with the shaft's positive-x side, 9 units along it.
        PartDefinition glavie_mega = leftArms.addOrReplaceChild("glavie_mega", CubeListBuilder.create().texOffs(64, 315).addBox(-8.3074F, -74.7177F, -4.0F, 8.0F, 152.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(351, 378).addBox(-14.3074F, -102.7177F, -10.0F, 20.0F, 32.0F, 20.0F, new CubeDeformation(0.0F))
                .texOffs(458, 125).addBox(-9.3074F, -120.7177F, -7.0F, 10.0F, 18.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(420, 441).addBox(-8.3074F, -148.7177F, -5.0F, 13.0F, 35.0F, 10.0F, new CubeDeformation(0.0F))
                .texOffs(130, 466).addBox(-20.3074F, -128.7177F, -5.0F, 12.0F, 15.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(15.0F, 74.0F, -2.0F, 1.5708F, 0.0F, 0.0F));

        glavie_mega.addOrReplaceChild("spore", CubeListBuilder.create().texOffs(438, 89).addBox(0.0F, -3.0F, -9.0F, 18.0F, 18.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.3074F, -65.7177F, 0.0F));

        // Pivot at (-36, -97, 5) in root space, versus (35, -90, 1) for arms, so the two groups
        // turn about points 71 apart in x and 7 apart in y.
        PartDefinition arms2 = body.addOrReplaceChild("arms2", CubeListBuilder.create(), PartPose.offset(-41.0F, -74.0F, 5.0F));

        // Offset (1, 7, -4) moves this part away from the arms2 pivot, unlike leftArms, which sits
        // exactly on its group's pivot. The fourth box runs from z -55 to 31, reaching far beyond
        // the others.
        PartDefinition leftitems = arms2.addOrReplaceChild("leftitems", CubeListBuilder.create().texOffs(0, 200).addBox(-28.0F, -14.0F, -15.0F, 28.0F, 84.0F, 31.0F, new CubeDeformation(0.0F))
                .texOffs(284, 141).addBox(-33.0F, -16.0F, -18.0F, 25.0F, 16.0F, 37.0F, new CubeDeformation(0.0F))
                .texOffs(96, 426).addBox(-25.0F, -37.0F, -10.0F, 24.0F, 24.0F, 16.0F, new CubeDeformation(0.0F))
                .texOffs(162, 114).addBox(-22.0F, -34.0F, -55.0F, 18.0F, 18.0F, 86.0F, new CubeDeformation(0.0F))
                .texOffs(216, 411).addBox(-22.0F, -62.0F, -55.0F, 18.0F, 28.0F, 19.0F, new CubeDeformation(0.0F))
                .texOffs(313, 328).addBox(-31.0F, 39.0F, -18.0F, 22.0F, 13.0F, 37.0F, new CubeDeformation(0.0F))
                .texOffs(96, 333).addBox(-31.0F, 3.0F, -18.0F, 20.0F, 13.0F, 37.0F, new CubeDeformation(0.0F))
                .texOffs(236, 218).addBox(-34.0F, 16.0F, -21.0F, 27.0F, 21.0F, 43.0F, new CubeDeformation(0.0F)), PartPose.offset(1.0F, 7.0F, -4.0F));

        // As with glavie_mega, a pi/2 x rotation takes a column built along y, spanning y -130 to
        // 70, and lays it along z. The children items_r1 to items_r5 inherit that turn and then
        // add their own 45 degree rotations.
        PartDefinition items = leftitems.addOrReplaceChild("items", CubeListBuilder.create().texOffs(184, 402).addBox(-4.0F, -49.0F, -2.0F, 8.0F, 91.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(0, 0).addBox(-7.0F, 42.0F, -5.0F, 14.0F, 28.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(431, 365).addBox(-8.0F, -66.0F, -7.0F, 16.0F, 17.0F, 17.0F, new CubeDeformation(0.0F))
                .texOffs(396, 231).addBox(-8.0F, -78.0F, -19.0F, 16.0F, 12.0F, 29.0F, new CubeDeformation(0.0F))
                .texOffs(0, 42).addBox(-8.0F, -78.0F, 10.0F, 16.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .texOffs(398, 89).addBox(-8.0F, -85.0F, -19.0F, 16.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(234, 365).addBox(-8.0F, -85.0F, 4.0F, 16.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(451, 399).addBox(-5.0F, -88.0F, 17.0F, 10.0F, 10.0F, 16.0F, new CubeDeformation(0.0F))
                .texOffs(458, 43).addBox(-5.0F, -120.0F, 17.0F, 10.0F, 32.0F, 12.0F, new CubeDeformation(0.0F))
                .texOffs(96, 383).addBox(-8.0F, -130.0F, -7.0F, 16.0F, 15.0F, 28.0F, new CubeDeformation(0.0F))
                .texOffs(331, 237).addBox(-5.0F, -120.0F, -38.0F, 10.0F, 11.0F, 45.0F, new CubeDeformation(0.0F))
                .texOffs(400, 399).addBox(-5.0F, -89.0F, -24.0F, 10.0F, 11.0F, 31.0F, new CubeDeformation(0.0F))
                .texOffs(300, 19).addBox(-5.0F, -89.0F, -31.0F, 10.0F, 11.0F, 7.0F, new CubeDeformation(0.0F))
                .texOffs(0, 108).addBox(-5.0F, -120.0F, 7.0F, 10.0F, 42.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, 76.0F, 7.0F, 1.5708F, 0.0F, 0.0F));

        // A -0.7854 y rotation turns these small cubes 45 degrees the other way about y. Their
        // fractional corners are expressed in that rotated frame, so changing the rotation moves
        // every cube in this part.
        items.addOrReplaceChild("items_r1", CubeListBuilder.create().texOffs(3, 478).addBox(-15.0F, -4.0883F, 9.3432F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(4, 479).addBox(-13.0F, 167.9117F, 3.3431F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
                .texOffs(3, 478).addBox(-4.0F, 171.9117F, 2.3431F, 5.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(3, 478).addBox(-4.0F, 170.9117F, 10.3432F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(3, 478).addBox(-24.0F, 47.9117F, 0.3431F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(3, 478).addBox(-15.0F, 47.9117F, -8.6569F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(3, 478).addBox(-6.0F, -4.0883F, 0.3431F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(11.0F, -123.0F, -1.0F, 0.0F, -0.7854F, 0.0F));

        items.addOrReplaceChild("items_r2", CubeListBuilder.create().texOffs(3, 478).addBox(-2.1005F, 6.9117F, 1.4436F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 53.0F, -1.0F, 0.0F, -0.7854F, 0.0F));

        items.addOrReplaceChild("items_r3", CubeListBuilder.create().texOffs(3, 478).addBox(-3.0F, -31.0F, 14.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -83.0F, 36.0F, 0.7854F, 0.0F, 0.0F));

        items.addOrReplaceChild("items_r4", CubeListBuilder.create().texOffs(3, 478).addBox(-3.0F, -2.4939F, -3.1924F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -104.0F, 28.0F, 0.7854F, 0.0F, 0.0F));

        // Corners here lie far from the pivot, about 185.6 units for the first box (from 105.6 and
        // 152.7), so even 0.01 radians of extra rotation would move it about 1.86 units.
        items.addOrReplaceChild("items_r5", CubeListBuilder.create().texOffs(32, 475).addBox(-4.0F, 105.5772F, -152.6777F, 8.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
                .texOffs(3, 478).addBox(-3.0F, 21.5772F, -23.6777F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -115.0F, 29.0F, 0.7854F, 0.0F, 0.0F));

        // Both legs are 25 by 51 by 32 with the same y and z offsets. They differ in x offset (-17
        // versus 14) and box x corner (-11 versus -10), which puts their centres at x -15.5 and
        // 16.5.
        toons.addOrReplaceChild("legs1", CubeListBuilder.create().texOffs(284, 58).addBox(-11.0F, -9.0F, -18.0F, 25.0F, 51.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offset(-17.0F, -42.0F, 8.0F));

        toons.addOrReplaceChild("legs2", CubeListBuilder.create().texOffs(236, 282).addBox(-10.0F, -9.0F, -18.0F, 25.0F, 51.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offset(14.0F, -42.0F, 8.0F));

        // Texture offsets above are read against a 512 by 512 sheet. The small cubes offset near
        // row 475 to 479 still fit: a 6-unit cube needs 6 + 6 = 12 rows, reaching 490, and the 8
        // by 9 by 9 cube at row 475 needs 18, reaching 493.
        return LayerDefinition.create(meshdefinition, 512, 512);
    }

    /**
     * Each call overwrites the rotations it touches instead of adding to them, so they do not
     * accumulate across frames. Parts not touched keep the poses given in createBodyLayer.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {


        // netHeadYaw and headPitch arrive in degrees; for example, 30 degrees of yaw becomes 30 *
        // 0.017453 = 0.5236 radians.
        this.head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
        this.head.xRot = headPitch * Mth.DEG_TO_RAD;
        // The cosine repeats every 2 * pi / 0.55, about 11.4 units of limbSwing, and
        // limbSwingAmount scales the 0.45 radian peak, so at amount 0 the leg stays straight. At
        // limbSwing 0 and amount 1, legs1 gets 0.45 radians, about 26 degrees.
        this.legs1.xRot = Mth.cos(limbSwing * 0.55F) * 0.45F * limbSwingAmount;
        // Adding pi negates the cosine, so legs2 is always minus legs1: -0.45 in the example
        // above, giving an alternating stride.
        this.legs2.xRot = Mth.cos(limbSwing * 0.55F + Mth.PI) * 0.45F * limbSwingAmount;
        // Arms use frequency 0.45 instead of the legs' 0.55, so arm and leg swings drift in and
        // out of phase rather than staying locked. The 0.18 radian peak limits the swing to about
        // 10 degrees at full limbSwingAmount.
        this.arms.xRot = Mth.cos(limbSwing * 0.45F + Mth.PI) * 0.18f * limbSwingAmount;
        // With no pi offset here, arms2 is always minus arms: at limbSwing 0 and amount 1, arms
        // gets -0.18 and arms2 gets 0.18.
        this.arms2.xRot = Mth.cos(limbSwing * 0.45F) * 0.18f * limbSwingAmount;
        // Idle sway driven only by ageInTicks, so it runs even while the entity stands still. The
        // period of 2 * pi / 0.035 is about 180 ticks, and the 0.025 radian peak is about 1.4
        // degrees. It rolls body about its pivot, taking the head and both arm groups with it.
        this.body.zRot = Mth.sin(ageInTicks * 0.035F) * 0.025F;

    }

    /**
     * Draws only toons because it is the mesh root's sole child; rendering it recurses through
     * every descendant with the caller's pose stack, light, overlay and color.
     */
    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        toons.render(poseStack, vertexConsumer, packedLight, packedOverlay,color);
    }
}
