/*
 * Builds and draws a fixed entity model made of one root part, bb_main, and twenty child parts,
 * most of them rotated, all made of boxes. createBodyLayer describes every box, its texture
 * offset, and each child's pivot and angles. It returns a LayerDefinition over a 256 by 256
 * texture. The constructor receives the baked root of such a layer and keeps only the bb_main
 * child. Rendering goes from bb_main down through its children, and setupAnim changes nothing, so
 * every frame draws the same pose whatever the entity does.
 */
package net.selvolor.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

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
import net.minecraft.world.entity.Entity;

/**
 * Generic over any Entity subtype because nothing here reads entity state: setupAnim ignores its
 * entity argument and renderToBuffer never receives one.
 */
public class Modelrafina<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key with namespace selvolor, path modelrafina and layer name main; nothing in this
	 * class reads it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelrafina"), "main");
	/**
	 * Root of the whole part tree: every box and all twenty cube_r children hang from it, so
	 * posing or hiding this one part moves or hides the entire model. The reference is final, but
	 * its pose fields remain settable from outside.
	 */
	public final ModelPart bb_main;

	public Modelrafina(ModelPart root) {
		// getChild fails if root has no part named bb_main, so root must be baked from
		// createBodyLayer or a layer that keeps this name. The cube_r children need no fields of
		// their own because rendering reaches them through bb_main.
		this.bb_main = root.getChild("bb_main");
	}

	/**
	 * Each call starts from a fresh MeshDefinition, so repeated calls give equal but separate
	 * definitions. Sizes and positions are in model units; texture offsets are in texels of the
	 * 256 by 256 texture set at the end. Children added below are placed relative to bb_main's
	 * pose, not the mesh root's.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// texOffs sets the texture origin of the next box; mirror() flips the texture of following
		// boxes until mirror(false). A box's UV block is 2*(depth+width) wide and depth+height
		// tall, so the first box, 2 by 2 by 28 at (18, 218), spans u 18 to 78 and v 218 to 248,
		// inside 256. Boxes sharing an offset, such as the twelve 1-unit cubes at (69, 170),
		// sample the same texels. The stepped pairs at x -17/-29, -18/-28, -19/-27 and -20/-26 all
		// centre on x = -22.5. The offset (0, 24, 0) moves every box 24 units along y.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(18, 218).addBox(-16.0F, -6.0F, -14.0F, 2.0F, 2.0F, 28.0F, new CubeDeformation(0.0F))
		.texOffs(12, 217).addBox(14.0F, -6.0F, -14.0F, 2.0F, 2.0F, 28.0F, new CubeDeformation(0.0F))
		.texOffs(19, 248).mirror().addBox(-14.0F, -6.0F, -16.0F, 28.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(14, 245).addBox(-14.0F, -6.0F, 14.0F, 28.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(12, 216).addBox(-16.0F, -34.0F, -16.0F, 2.0F, 2.0F, 32.0F, new CubeDeformation(0.0F))
		.texOffs(20, 244).addBox(-14.0F, -34.0F, -16.0F, 34.6F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(11, 246).addBox(-14.0F, -34.0F, 14.0F, 34.6F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(46, 225).addBox(-16.0F, -32.0F, -9.0F, 2.0F, 26.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(26, 217).mirror().addBox(14.0F, -32.0F, -16.0F, 2.0F, 26.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(32, 226).addBox(-1.0F, -32.0F, -16.0F, 2.0F, 26.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(25, 247).mirror().addBox(14.0F, -6.0F, -16.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(42, 212).addBox(14.0F, -6.0F, 14.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(11, 209).mirror().addBox(-16.0F, -6.0F, 14.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(32, 214).addBox(-16.0F, -6.0F, -16.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(27, 250).mirror().addBox(-17.0F, -2.0F, -17.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(22, 244).addBox(-17.0F, -2.0F, 13.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(35, 206).addBox(13.0F, -2.0F, 13.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(38, 248).addBox(13.0F, -2.0F, -17.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(0, 213).addBox(-14.0F, -6.0F, -14.0F, 28.0F, 1.0F, 28.0F, new CubeDeformation(0.0F))
		.texOffs(155, 205).mirror().addBox(-4.0F, -19.0F, -18.0F, 8.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(46, 174).mirror().addBox(-26.15F, -6.9F, -1.15F, 14.0F, 0.9F, 7.3F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(66, 167).addBox(-21.15F, -12.9F, 6.15F, 9.0F, 6.9F, 1.3F, new CubeDeformation(0.0F))
		.texOffs(63, 162).addBox(-21.15F, -12.9F, -2.45F, 9.0F, 6.9F, 1.3F, new CubeDeformation(0.0F))
		.texOffs(62, 168).addBox(-21.15F, -12.9F, -1.15F, 9.0F, 1.3F, 7.3F, new CubeDeformation(0.0F))
		.texOffs(47, 148).addBox(-12.2F, -18.0F, -9.0F, 15.2F, 12.0F, 23.0F, new CubeDeformation(0.0F))
		.texOffs(13, 162).addBox(-12.7F, -11.7F, -1.8F, 0.5F, 5.7F, 8.3F, new CubeDeformation(0.0F))
		.texOffs(79, 232).addBox(14.0F, -4.0F, -6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(45, 230).addBox(-16.0F, -4.0F, -6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(31, 206).addBox(-17.0F, -2.0F, -7.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(16, 216).addBox(13.0F, -2.0F, -7.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(11, 249).mirror().addBox(14.0F, -4.0F, 5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(17, 249).addBox(-16.0F, -4.0F, 5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(67, 245).mirror().addBox(-17.0F, -2.0F, 4.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(54, 236).addBox(13.0F, -2.0F, 4.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(43, 207).addBox(-16.0F, -32.0F, 14.0F, 2.0F, 26.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(159, 200).addBox(7.6F, -35.0F, -14.0F, 9.0F, 9.0F, 28.0F, new CubeDeformation(0.0F))
		.texOffs(162, 197).addBox(3.6F, -35.0F, -14.0F, 4.0F, 9.0F, 28.0F, new CubeDeformation(0.0F))
		.texOffs(152, 203).addBox(16.6F, -35.0F, -14.0F, 4.0F, 9.0F, 28.0F, new CubeDeformation(0.0F))
		.texOffs(13, 213).addBox(20.6F, -34.0F, -16.0F, 2.0F, 2.0F, 32.0F, new CubeDeformation(0.0F))
		.texOffs(12, 218).addBox(1.6F, -34.0F, -14.0F, 2.0F, 2.0F, 28.0F, new CubeDeformation(0.0F))
		.texOffs(197, 68).addBox(3.8F, -12.2F, -9.0F, 6.2F, 6.2F, 23.0F, new CubeDeformation(0.0F))
		.texOffs(234, 158).addBox(5.8F, -10.2F, 14.0F, 2.2F, 2.2F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(228, 141).addBox(-0.2F, -10.2F, 14.0F, 2.2F, 2.2F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(216, 52).addBox(6.2F, -9.8F, 15.0F, 1.4F, 1.4F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(213, 41).mirror().addBox(0.2F, -9.8F, 15.0F, 1.4F, 1.4F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(224, 54).addBox(0.2F, -9.8F, 16.0F, 7.4F, 1.4F, 1.4F, new CubeDeformation(0.0F))
		.texOffs(134, 79).mirror().addBox(3.8F, -19.2F, -9.0F, 6.2F, 6.2F, 23.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(63, 18).addBox(11.0F, -12.2F, -9.0F, 6.2F, 6.2F, 23.0F, new CubeDeformation(0.0F))
		.texOffs(128, 24).addBox(11.0F, -19.2F, -9.0F, 6.2F, 6.2F, 23.0F, new CubeDeformation(0.0F))
		.texOffs(229, 162).addBox(5.8F, -17.2F, 14.0F, 2.2F, 2.2F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(199, 38).mirror().addBox(6.2F, -16.8F, 16.0F, 8.4F, 1.4F, 1.4F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(229, 142).mirror().addBox(12.8F, -17.2F, 14.0F, 2.2F, 2.2F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(214, 54).mirror().addBox(6.2F, -16.8F, 15.0F, 1.4F, 1.4F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(214, 55).mirror().addBox(13.2F, -16.8F, 15.0F, 1.4F, 1.4F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(20, 81).addBox(-8.2F, -29.3F, -8.0F, 9.0F, 11.3F, 21.4F, new CubeDeformation(0.0F))
		.texOffs(75, 103).mirror().addBox(-3.0F, -17.0F, -18.4F, 1.2F, 2.0F, 0.4F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(72, 211).mirror().addBox(-0.8F, -16.4F, -20.8F, 0.8F, 0.8F, 0.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(62, 219).mirror().addBox(-0.7F, -16.3F, -20.0F, 0.6F, 0.6F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(75, 103).mirror().addBox(-1.0F, -17.0F, -18.4F, 1.2F, 2.0F, 0.4F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(75, 103).mirror().addBox(1.0F, -17.0F, -18.4F, 1.2F, 2.0F, 0.4F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(48, 149).addBox(-17.0F, -35.0F, -9.0F, 1.0F, 6.0F, 22.0F, new CubeDeformation(0.0F))
		.texOffs(48, 149).addBox(-29.0F, -35.0F, -9.0F, 1.0F, 6.0F, 22.0F, new CubeDeformation(0.0F))
		.texOffs(50, 151).addBox(-28.0F, -29.0F, -8.0F, 1.0F, 4.0F, 20.0F, new CubeDeformation(0.0F))
		.texOffs(50, 151).addBox(-18.0F, -29.0F, -8.0F, 1.0F, 4.0F, 20.0F, new CubeDeformation(0.0F))
		.texOffs(52, 153).addBox(-27.0F, -25.0F, -7.0F, 1.0F, 4.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(52, 153).addBox(-19.0F, -25.0F, -7.0F, 1.0F, 4.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(54, 155).addBox(-26.0F, -21.0F, -6.0F, 1.0F, 4.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(54, 155).addBox(-20.0F, -21.0F, -6.0F, 1.0F, 4.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(65, 166).addBox(-25.0F, -17.0F, 5.0F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(65, 166).addBox(-25.0F, -17.0F, -6.0F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-18.0F, -30.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-18.0F, -30.0F, -9.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-28.0F, -30.0F, -9.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-28.0F, -30.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-19.0F, -26.0F, 11.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-19.0F, -26.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-27.0F, -26.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-27.0F, -26.0F, 11.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-26.0F, -22.0F, 10.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-20.0F, -22.0F, 10.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-20.0F, -22.0F, -7.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(69, 170).addBox(-26.0F, -22.0F, -7.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(11, 246).addBox(-29.2F, -34.0F, 14.0F, 13.2F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(16, 220).addBox(-31.2F, -34.0F, -12.0F, 2.0F, 2.0F, 28.0F, new CubeDeformation(0.0F))
		.texOffs(11, 246).addBox(-29.2F, -34.0F, -12.0F, 13.2F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(64, 165).addBox(-20.8F, -16.5F, -1.0F, 0.8F, 0.5F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(64, 165).addBox(-25.0F, -16.5F, -1.0F, 0.8F, 0.5F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(154, 183).addBox(-26.3F, -17.0F, -1.0F, 8.1F, 0.5F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(156, 185).addBox(-27.8F, -17.0F, 0.0F, 0.5F, 0.5F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(160, 189).addBox(-27.3F, -17.0F, 0.0F, 1.0F, 0.5F, 0.7F, new CubeDeformation(0.0F))
		.texOffs(160, 189).addBox(-27.3F, -17.0F, 3.3F, 1.0F, 0.5F, 0.7F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// All-zero angles make this a plain offset. Its four boxes stack along y: the 19-tall box
		// runs from -11.675 to 7.325, so with the pivot at -37.325 it ends at y -30 relative to
		// bb_main, and at -6 once bb_main's 24 is added.
		bb_main.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(19, 173).addBox(-5.75F, -13.685F, -2.0F, 4.0F, 1.01F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(215, 25).addBox(-5.75F, -11.675F, -2.0F, 4.0F, 19.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(227, 149).addBox(-6.75F, 7.125F, -3.0F, 6.0F, 0.9F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(214, 35).addBox(-6.75F, -13.675F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.65F, -37.325F, -2.0F, 0.0F, 0.0F, 0.0F));

		// A quarter turn (1.5708 rad) about y swaps the boxes' x and z extents. The boxes come in
		// pairs centred on local x -14.5 (for example -6.5+0.5 and -23.5+0.5 average -14.5), and
		// depth grows 5, 7, 9, 11 as y steps from 13 to -1. This repeats the stepped layout seen
		// in bb_main's own boxes.
		bb_main.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(65, 166).addBox(-6.5F, 13.0F, 3.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(65, 166).addBox(-23.5F, 13.0F, 3.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(63, 164).addBox(-5.5F, 9.0F, 2.5F, 1.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(63, 164).addBox(-24.5F, 9.0F, 2.5F, 1.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(61, 162).addBox(-4.5F, 5.0F, 1.5F, 1.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(61, 162).addBox(-25.5F, 5.0F, 1.5F, 1.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(59, 160).addBox(-26.5F, -1.0F, 0.5F, 1.0F, 6.0F, 11.0F, new CubeDeformation(0.0F))
		.texOffs(59, 160).addBox(-3.5F, -1.0F, 0.5F, 1.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-28.5F, -34.0F, -12.5F, 0.0F, 1.5708F, 0.0F));

		// Shares its pivot (-2.4, -16, -18.1) with cube_r4 but tilts -0.2182 rad (about -12.5
		// degrees) about x instead of about -30 degrees. Its boxes sit 4 units further along local
		// x, so the two pairs stay apart.
		bb_main.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(62, 219).mirror().addBox(3.7F, -0.3F, -1.9F, 0.6F, 0.6F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(72, 211).mirror().addBox(3.6F, -0.4F, -2.7F, 0.8F, 0.8F, 0.8F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-2.4F, -16.0F, -18.1F, -0.2182F, 0.0F, 0.0F));

		// Same two box sizes and texture offsets as cube_r3, but centred on the pivot in x and y
		// (-0.4 with width 0.8), so the -0.5236 rad tilt turns them about their own centre line.
		bb_main.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(72, 211).mirror().addBox(-0.4F, -0.4F, -2.7F, 0.8F, 0.8F, 0.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(62, 219).mirror().addBox(-0.3F, -0.3F, -1.9F, 0.6F, 0.6F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-2.4F, -16.0F, -18.1F, -0.5236F, 0.0F, 0.0F));

		// Turned 0.6981 rad (about 40 degrees) about z around pivot (3.9, -9.1, 15.6). The
		// 24.3-long box runs from x -15.9 to 8.4, joining the small box at -15.9 to the one ending
		// at 7.0+1.4 = 8.4.
		bb_main.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(211, 36).addBox(7.0F, -7.1F, -0.6F, 1.4F, 1.4F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(208, 39).addBox(-15.9F, -7.1F, -1.6F, 1.4F, 1.4F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(230, 141).addBox(-16.3F, -7.5F, -2.2F, 2.2F, 2.2F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(228, 156).addBox(6.6F, -7.5F, -1.6F, 2.2F, 2.2F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(198, 38).mirror().addBox(-15.9F, -7.1F, 2.4F, 24.3F, 1.4F, 1.4F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(3.9F, -9.1F, 15.6F, 0.0F, 0.0F, 0.6981F));

		// Same pivot x and y as cube_r5 but z -10.4, with pi about x and pi/2 about z. Its ten
		// boxes form two identical rows of five at local y 2.3 and 9.3, 7 apart: each row has an
		// 8.4-long bar from x -7.7 to 0.7, with 1.4 and 2.2 boxes at both ends.
		bb_main.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(198, 41).addBox(-0.7F, 9.3F, -0.6F, 1.4F, 1.4F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(227, 147).mirror().addBox(-8.1F, 8.9F, -1.6F, 2.2F, 2.2F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(224, 144).addBox(-1.1F, 8.9F, -1.6F, 2.2F, 2.2F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(215, 38).mirror().addBox(-7.7F, 9.3F, 0.4F, 8.4F, 1.4F, 1.4F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(216, 54).addBox(-7.7F, 9.3F, -0.6F, 1.4F, 1.4F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(229, 147).addBox(-1.1F, 1.9F, -1.6F, 2.2F, 2.2F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(230, 25).mirror().addBox(-0.7F, 2.3F, -0.6F, 1.4F, 1.4F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(197, 54).addBox(-7.7F, 2.3F, 0.4F, 8.4F, 1.4F, 1.4F, new CubeDeformation(0.0F))
		.texOffs(226, 54).addBox(-7.7F, 2.3F, -0.6F, 1.4F, 1.4F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(228, 141).mirror().addBox(-8.1F, 1.9F, -1.6F, 2.2F, 2.2F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(3.9F, -9.1F, -10.4F, 3.1416F, 0.0F, 1.5708F));

		// Zero rotation again, so only the offset (4.4, -31.675, 1) places these boxes. cube_r8
		// uses the same pivot.
		bb_main.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(197, 46).mirror().addBox(5.5F, -11.225F, 5.0F, 4.0F, 4.9F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(217, 28).mirror().addBox(-9.5F, -11.225F, 5.0F, 4.0F, 12.9F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(227, 152).addBox(4.5F, -8.225F, 4.0F, 6.0F, 0.9F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(226, 146).addBox(-10.5F, 1.475F, 4.0F, 6.0F, 0.9F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.4F, -31.675F, 1.0F, 0.0F, 0.0F, 0.0F));

		// A -1.5708 rad turn about z maps this box's 19-unit local height onto bb_main's x
		// direction, so it lies across the pivot it shares with cube_r7.
		bb_main.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(214, 26).mirror().addBox(11.225F, -9.5F, 5.0F, 4.0F, 19.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.4F, -31.675F, 1.0F, 0.0F, 0.0F, -1.5708F));

		// Rotated -1.5708 rad about x and -0.7854 rad about z, which sets the 8.5-long bar on a
		// diagonal.
		bb_main.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(91, 227).addBox(9.0F, -1.0F, 2.2F, 2.0F, 2.0F, 8.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.3196F, -21.1917F, -6.0F, -1.5708F, 0.0F, -0.7854F));

		// Identical pivot and angles to cube_r9; only the box's local y differs (-14 against -1,
		// 13 apart) and the texture offset, so the two bars run parallel.
		bb_main.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(35, 242).mirror().addBox(9.0F, -14.0F, 2.2F, 2.0F, 2.0F, 8.5F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-6.3196F, -21.1917F, -6.0F, -1.5708F, 0.0F, -0.7854F));

		// Same x turn and bar size as cube_r9 and cube_r10 but the opposite z turn (+0.7854) and
		// pivot x 19.0749. Both bars sit in this one part, again 13 apart in local y.
		bb_main.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(32, 243).addBox(-1.0F, -14.0F, -4.0F, 2.0F, 2.0F, 8.5F, new CubeDeformation(0.0F))
		.texOffs(85, 242).addBox(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 8.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(19.0749F, -23.8891F, -6.0F, -1.5708F, 0.0F, 0.7854F));

		// -90 degrees about x and +90 about z. Its two 9-long bars start at local y -7.5 and 5.5,
		// the same 13-unit spacing used in cube_r9 to cube_r11.
		bb_main.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(23, 241).addBox(7.0F, -7.5F, -14.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(27, 239).addBox(7.0F, 5.5F, -14.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.6F, -29.0F, 0.5F, -1.5708F, 0.0F, 1.5708F));

		// Only an x turn of -90 degrees. Its four 6-long bars sit at the corners of a 19 by 13
		// rectangle in local x and y (x -20 or -1, y -8 or 5).
		bb_main.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(51, 248).addBox(-20.0F, 5.0F, 1.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(18, 233).mirror().addBox(-20.0F, -8.0F, 1.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(60, 244).addBox(-1.0F, -8.0F, 1.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(2, 248).addBox(-1.0F, 5.0F, 1.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(21.6F, -33.0F, 0.0F, -1.5708F, 0.0F, 0.0F));

		// Each of cube_r14 to cube_r17 is a 4 by 5.656 by about 28 box centred on its pivot (x -2
		// to 2, y -2.828 to 2.828, z -13.99 to 13.99), so its 45-degree z turn spins it about its
		// own centre. The four pivots sit at x about 7.014 or 17.186 and y about -25.41 or -35.59.
		// That places them at the corners of a square centred near (12.1, -30.5), with turns
		// alternating between +45 and -45 degrees.
		bb_main.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(159, 194).addBox(-2.0F, -2.828F, -13.99F, 4.0F, 5.656F, 27.98F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(17.1861F, -25.4145F, 0.0F, 0.0F, 0.0F, 0.7854F));

		bb_main.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(158, 204).addBox(-2.0F, -2.828F, -13.99F, 4.0F, 5.656F, 28.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0145F, -35.5861F, 0.0F, 0.0F, 0.0F, 0.7854F));

		bb_main.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(159, 208).addBox(-2.0F, -2.828F, -13.99F, 4.0F, 5.656F, 27.98F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0139F, -25.4145F, 0.0F, 0.0F, 0.0F, -0.7854F));

		bb_main.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(155, 197).addBox(-2.0F, -2.828F, -13.99F, 4.0F, 5.656F, 27.98F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(17.1855F, -35.5861F, 0.0F, 0.0F, 0.0F, -0.7854F));

		// Pivot x 12.1 matches the centre of the cube_r14 to cube_r17 square. A -90 degree z turn
		// lays its two 4 by 9 by 28 boxes, 13 apart in local x (-15 and -2), along the other axis.
		bb_main.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(158, 201).addBox(-15.0F, -4.5F, -17.5F, 4.0F, 9.0F, 28.0F, new CubeDeformation(0.0F))
		.texOffs(156, 198).addBox(-2.0F, -4.5F, -17.5F, 4.0F, 9.0F, 28.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(12.1F, -37.0F, 3.5F, 0.0F, 0.0F, -1.5708F));

		// A quarter turn about y at pivot (0, -2, 0.5) swaps x and z. These 4 by 2 by 4 and 2 by 2
		// by 2 boxes repeat the sizes of bb_main's small boxes at y -2 and -4, but with their
		// positions on the other horizontal axis.
		bb_main.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(27, 238).addBox(13.0F, 0.0F, 3.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(76, 246).addBox(-16.5F, 0.0F, 3.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(95, 246).addBox(-15.5F, -2.0F, 4.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(22, 249).addBox(14.0F, -2.0F, 4.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(36, 213).addBox(13.0F, 0.0F, -7.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(12, 234).addBox(-16.5F, 0.0F, -7.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(21, 245).addBox(-15.5F, -2.0F, -6.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(22, 214).addBox(14.0F, -2.0F, -6.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.0F, 0.5F, 0.0F, 1.5708F, 0.0F));

		// A single 7.8 by 5 by 2 box centred in x (-3.9 to 3.9), tilted 0.3927 rad (22.5 degrees)
		// about x around its pivot at z -17.8743.
		bb_main.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(146, 202).addBox(-3.9F, -0.5F, -2.0F, 7.8F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -12.9228F, -17.8743F, 0.3927F, 0.0F, 0.0F));
		// UV coordinates are divided by these sizes, so every texOffs value above assumes the art
		// is laid out on a 256 by 256 grid.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering bb_main also draws all its children with the same light, overlay and colour
		// values. Nothing else is drawn, so a part added to the mesh root beside bb_main would not
		// appear.
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Empty, so no part's pose changes between frames. Limb swing, age and head angles are all
	 * ignored, and the model always shows the pose built in createBodyLayer.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}
}
