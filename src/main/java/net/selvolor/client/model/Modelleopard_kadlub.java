/*
 * Builds and draws a fixed, unanimated entity model made of boxes. createBodyLayer describes two
 * root parts, Kadlub and bb_main, on a 512 by 512 texture; bb_main carries axis-aligned boxes plus
 * rotated children cube_r1 to cube_r38. Once that definition is baked into a ModelPart tree, the
 * constructor pulls the two roots out of it by name. renderToBuffer then draws both roots with the
 * caller's pose stack, light, overlay and colour, while setupAnim leaves every pose as built. The
 * part names used in createBodyLayer and in the constructor must stay in step.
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
 * T only has to be an Entity because no method here reads the entity, so the same geometry is
 * drawn for any entity type.
 */
public class Modelleopard_kadlub<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer: namespace "selvolor", path "modelleopard_kadlub", layer "main".
	 * Renaming it changes the key the baked root is looked up under.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelleopard_kadlub"), "main");
	/**
	 * A root part with no boxes and no children, posed at y -10. Anything later added under it
	 * would hang from that pivot.
	 */
	public final ModelPart Kadlub;
	/**
	 * The root part that holds all the visible geometry. Its pose is y 24, which is 1.5 blocks at
	 * 16 model units per block, so every box and child under it is placed relative to that pivot.
	 */
	public final ModelPart bb_main;

	/**
	 * root must be a part baked from createBodyLayer's definition, or one with the same child
	 * names. getChild fails when a name is absent, so renaming a part in createBodyLayer without
	 * changing this constructor breaks construction.
	 */
	public Modelleopard_kadlub(ModelPart root) {
		// The string must match the name passed to addOrReplaceChild exactly, case included.
		this.Kadlub = root.getChild("Kadlub");
		this.bb_main = root.getChild("bb_main");
	}

	/**
	 * Builds a new definition on every call and caches nothing. Sizes and offsets are in model
	 * units (1/16 block) and rotations are in radians. Every box uses CubeDeformation(0), so no
	 * box is inflated beyond its given size.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The mesh root is the top part; the two children added to it are what the constructor's
		// root.getChild calls find.
		PartDefinition partdefinition = meshdefinition.getRoot();

		// addOrReplaceChild keys children by name, so a second "Kadlub" on the same parent would
		// replace this one without warning. An empty CubeListBuilder gives a part that still has a
		// pose but no geometry.
		PartDefinition Kadlub = partdefinition.addOrReplaceChild("Kadlub", CubeListBuilder.create(), PartPose.offset(0.0F, -10.0F, 0.0F));

		// Each texOffs sets the texture corner for the boxes that follow it. Each addBox takes the
		// minimum corner (x, y, z) and then the width, height and depth. For example, the first
		// box spans x -30.1898 to -29.5434 and y -25.4415 to -24.1487 locally; with the part's y
		// offset of 24 added, it sits at y -1.4415 to -0.1487 relative to the root. Its partner at
		// x 28.089 has the same width, and the pair is symmetric about x -0.7272.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(97, 108).addBox(-30.1898F, -25.4415F, -21.1312F, 0.6464F, 1.2928F, 95.0F, new CubeDeformation(0.0F))
		.texOffs(365, 413).addBox(-29.5738F, -24.963F, 33.9116F, 9.8883F, 1.6161F, 38.0F, new CubeDeformation(0.0F))
		.texOffs(70, 90).addBox(-19.9328F, -30.4241F, 54.4102F, 18.5445F, 2.0696F, 18.5445F, new CubeDeformation(0.0F))
		.texOffs(105, 123).addBox(-30.1898F, -26.5727F, -15.6366F, 0.6464F, 1.1312F, 82.2571F, new CubeDeformation(0.0F))
		.texOffs(416, 429).addBox(18.3926F, -24.963F, 33.9116F, 9.8883F, 1.6161F, 37.0F, new CubeDeformation(0.0F))
		.texOffs(50, 63).addBox(-0.2278F, -30.4241F, 54.4102F, 18.5445F, 2.0696F, 18.5445F, new CubeDeformation(0.0F))
		.texOffs(66, 122).addBox(-30.3131F, -29.703F, 60.9494F, 59.4101F, 4.5161F, 13.5F, new CubeDeformation(0.0F))
		.texOffs(75, 61).addBox(-30.5131F, -26.941F, -15.4906F, 59.4101F, 1.6161F, 45.5729F, new CubeDeformation(0.0F))
		.texOffs(97, 107).addBox(28.089F, -25.4415F, -21.1312F, 0.6464F, 1.2928F, 95.0F, new CubeDeformation(0.0F))
		.texOffs(105, 122).addBox(28.089F, -26.5727F, -15.6366F, 0.6464F, 1.1312F, 82.2571F, new CubeDeformation(0.0F))
		.texOffs(364, 463).addBox(18.3926F, -23.8872F, -11.5907F, 9.8883F, 1.6161F, 37.3308F, new CubeDeformation(0.0F))
		.texOffs(36, 484).addBox(15.1909F, -20.3562F, -19.8672F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(36, 484).addBox(15.1909F, -20.841F, -3.0602F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(36, 484).addBox(15.1909F, -20.841F, 21.019F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(36, 484).addBox(15.1909F, -21.8107F, 36.0483F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(347, 421).addBox(-29.5738F, -23.8872F, -11.5907F, 9.8883F, 1.6161F, 37.3308F, new CubeDeformation(0.0F))
		.texOffs(5, 439).addBox(-26.8265F, -21.9723F, -21.4832F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(64, 495).addBox(-27.7961F, -20.3562F, -19.8672F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(64, 495).addBox(-27.7961F, -20.841F, -3.0602F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(5, 439).addBox(-26.8265F, -22.4571F, -4.6763F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(64, 495).addBox(-27.7961F, -20.841F, 21.019F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(5, 439).addBox(-26.8265F, -22.4571F, 19.4029F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(64, 495).addBox(-27.7961F, -21.8107F, 36.0483F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(5, 439).addBox(-26.8265F, -23.4267F, 34.4322F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(0, 15).addBox(28.089F, -22.0477F, -37.2917F, 0.6464F, 1.1312F, 100.5186F, new CubeDeformation(0.0F))
		.texOffs(-8, 13).addBox(28.089F, -23.179F, -31.7971F, 0.6464F, 1.1312F, 106.0F, new CubeDeformation(0.0F))
		.texOffs(-8, -8).addBox(28.089F, -24.1486F, -26.949F, 0.6464F, 0.9696F, 101.0F, new CubeDeformation(0.0F))
		.texOffs(0, 14).addBox(-30.1898F, -22.0477F, -37.2917F, 0.6464F, 1.1312F, 100.5186F, new CubeDeformation(0.0F))
		.texOffs(-8, 12).addBox(-30.1898F, -23.179F, -31.7971F, 0.6464F, 1.1312F, 106.0F, new CubeDeformation(0.0F))
		.texOffs(-8, -8).addBox(-30.1898F, -24.1486F, -26.949F, 0.6464F, 0.9696F, 101.0F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, 26.9181F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, 40.8465F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, 40.8465F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, 54.775F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, 54.775F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(76, 486).addBox(15.1909F, -14.8616F, -40.8759F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(76, 486).addBox(-27.6345F, -14.8616F, -42.4919F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(76, 486).addBox(-27.6345F, -20.6794F, 63.0169F, 11.3124F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(76, 486).addBox(15.1909F, -20.6794F, 63.0169F, 11.3124F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(310, 407).addBox(18.3926F, -1.61F, -32.0277F, 9.8883F, 1.6161F, 94.0F, new CubeDeformation(0.0F))
		.texOffs(66, 502).addBox(22.3015F, -21.9723F, -21.4832F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(75, 469).addBox(22.3015F, -22.4571F, -4.6763F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(114, 465).addBox(22.3015F, -22.4571F, 19.4029F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(66, 445).addBox(22.3015F, -23.4267F, 34.4322F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(310, 404).addBox(-29.5738F, -1.61F, -32.0277F, 9.8883F, 1.6161F, 94.0F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, -28.7956F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, -28.4117F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, -14.8672F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, -14.8672F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, -0.9387F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, -0.9387F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, 12.9897F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, 12.9897F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, 26.9181F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(175, 461).addBox(0.7722F, -30.5241F, 55.4102F, 16.5445F, 1.0696F, 16.5445F, new CubeDeformation(0.0F))
		.texOffs(175, 446).addBox(-18.9328F, -30.5241F, 55.4102F, 16.5445F, 1.0696F, 16.5445F, new CubeDeformation(0.0F))
		.texOffs(336, 259).addBox(28.089F, -22.3477F, -9.1917F, 1.2464F, 2.0312F, 83.0F, new CubeDeformation(0.0F))
		.texOffs(334, 261).addBox(-30.811F, -22.3477F, -9.1917F, 1.2464F, 2.0312F, 83.0F, new CubeDeformation(0.0F))
		.texOffs(404, 327).addBox(28.189F, -20.3165F, 56.6269F, 0.8464F, 3.6F, 15.3F, new CubeDeformation(0.0F))
		.texOffs(352, 299).addBox(28.189F, -20.3165F, 40.3269F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(352, 299).addBox(28.189F, -20.3165F, 24.1083F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(352, 299).addBox(28.189F, -20.3165F, 7.9083F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(352, 299).addBox(28.189F, -20.3165F, -8.2917F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(359, 306).addBox(28.189F, -21.0165F, -30.1917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F))
		.texOffs(359, 306).addBox(28.189F, -21.0165F, -40.7917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F))
		.texOffs(359, 306).addBox(28.189F, -21.0165F, -19.6917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F))
		.texOffs(359, 306).mirror().addBox(-32.3354F, -21.0165F, -40.7917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(359, 306).mirror().addBox(-32.3354F, -21.0165F, -30.1917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(359, 306).mirror().addBox(-32.3354F, -21.0165F, -19.6917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(404, 327).mirror().addBox(-30.2354F, -20.3165F, 56.6269F, 0.8464F, 3.6F, 15.3F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(352, 299).mirror().addBox(-30.2354F, -20.3165F, 40.3269F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(352, 299).mirror().addBox(-30.2354F, -20.3165F, 24.1083F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(352, 299).mirror().addBox(-30.2354F, -20.3165F, 7.9083F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(352, 299).mirror().addBox(-30.2354F, -20.3165F, -8.2917F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 24.0F, 0.0F));

		// A child's offset and rotation are taken relative to bb_main, so this pivot sits at y 24
		// - 17.1665 = 6.8335 from the root. A yaw of 0.7854 is 45 degrees. mirror() flips the
		// texture of the boxes that follow, and mirror(false) switches it off again so later boxes
		// in the same builder are not mirrored.
		PartDefinition cube_r1 = bb_main.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(367, 314).mirror().addBox(-5.4232F, -3.55F, 1.7407F, 2.6464F, 7.2F, 2.3186F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-29.5122F, -17.1665F, -14.5324F, 0.0F, 0.7854F, 0.0F));

		// A pitch of 0.8727 rad is about 50 degrees about X, applied at the pivot after the
		// offset. The 0.3-thick plates all sit at local y -1.108, so they tilt together with the
		// large box. Their x positions step by 1.9 units (6.6993, 8.5993, 10.4993).
		PartDefinition cube_r2 = bb_main.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(373, 308).addBox(6.6993F, -1.108F, -11.7284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(8.5993F, -1.108F, -11.7284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(-6.1007F, -1.108F, -11.7284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(-8.0007F, -1.108F, -11.7284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(10.4993F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(8.5993F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(6.6993F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(-6.1007F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(-8.0007F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(-9.9007F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(105, 189).addBox(-18.2007F, -0.808F, -12.9284F, 36.4013F, 1.6161F, 8.0803F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -24.1893F, -38.577F, 0.8727F, 0.0F, 0.0F));

		// A pitch of 0.3491 rad is 20 degrees. The two boxes differ only in x, by 23.4531, and
		// only the first is mirrored.
		PartDefinition cube_r3 = bb_main.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(438, 344).mirror().addBox(-0.8161F, -0.1277F, -0.3661F, 1.4321F, 1.6553F, 0.7321F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(438, 344).addBox(-24.2692F, -0.1277F, -0.3661F, 1.4321F, 1.6553F, 0.7321F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(11.1766F, -17.1441F, -48.8448F, 0.3491F, 0.0F, 0.0F));

		// A pitch of 1.5708 rad (90 degrees) carries local y onto model z, so the heights of these
		// boxes run along z. The first four boxes form two pairs 23.4531 apart in x, with the
		// first box of each pair mirrored.
		PartDefinition cube_r4 = bb_main.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(436, 342).mirror().addBox(-7.2161F, -0.2799F, -2.0696F, 1.6321F, 3.0553F, 0.9321F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(406, 324).mirror().addBox(-7.4161F, 1.0201F, -2.1696F, 2.0321F, 1.7553F, 2.8321F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(436, 342).addBox(-30.6692F, -0.2799F, -2.0696F, 1.6321F, 3.0553F, 0.9321F, new CubeDeformation(0.0F))
		.texOffs(406, 324).addBox(-30.8692F, 1.0201F, -2.1696F, 2.0321F, 1.7553F, 2.8321F, new CubeDeformation(0.0F))
		.texOffs(24, 53).addBox(-4.7705F, 1.0201F, -1.5696F, 3.2321F, 3.5553F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(87, 76).addBox(-34.8692F, 1.0201F, -1.5696F, 3.2321F, 3.5553F, 3.2321F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(17.4766F, -17.653F, -48.3863F, 1.5708F, 0.0F, 0.0F));

		// Shares its pivot with cube_r21 but pitches +0.8727 rad (50 degrees), where cube_r21
		// pitches -0.6109 rad (-35 degrees). Moving that pivot means editing both parts.
		PartDefinition cube_r5 = bb_main.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(367, 456).addBox(19.8559F, -23.3832F, 1.0208F, 9.8883F, 1.0161F, 6.9445F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-24.6296F, 0.0973F, -30.8435F, 0.8727F, 0.0F, 0.0F));

		// Yaw -0.3491 rad (-20 degrees). cube_r7 is the partner at x 29.3305 with yaw +0.3491, so
		// the pair is symmetric about x -0.75 rather than 0.
		PartDefinition cube_r6 = bb_main.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(366, 313).mirror().addBox(-1.8477F, -3.375F, -4.0869F, 2.6464F, 6.0F, 3.6186F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(368, 315).mirror().addBox(-1.8477F, -1.875F, -6.1869F, 2.6464F, 4.5F, 2.0186F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-30.8305F, -16.3415F, -39.5574F, 0.0F, -0.3491F, 0.0F));

		// Unmirrored partner of cube_r6, with the same box sizes, y and z, and a yaw of opposite
		// sign.
		PartDefinition cube_r7 = bb_main.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(368, 315).addBox(-0.7987F, -1.875F, -6.1869F, 2.6464F, 4.5F, 2.0186F, new CubeDeformation(0.0F))
		.texOffs(366, 313).addBox(-0.7987F, -3.375F, -4.0869F, 2.6464F, 6.0F, 3.6186F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(29.3305F, -16.3415F, -39.5574F, 0.0F, 0.3491F, 0.0F));

		// Partner of cube_r1, with the pivot x and the yaw negated. Box coordinates are measured
		// from the pivot the part turns about, so its box x and z differ from cube_r1's (1.7768 vs
		// -5.4232, and 2.8407 vs 1.7407).
		PartDefinition cube_r8 = bb_main.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(367, 314).addBox(1.7768F, -3.55F, 2.8407F, 2.6464F, 7.2F, 2.3186F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(29.5122F, -17.1665F, -14.5324F, 0.0F, -0.7854F, 0.0F));

		// A pitch of 0.2182 rad is 12.5 degrees, the same as cube_r30, whose pivot is 0.3232
		// greater in y and 0.808 smaller in z. The thin plates form a grid: rows at z 2.2518,
		// 9.0518 and 15.9518, 6.8 apart, and columns at x 18.695, 21.995 and 25.295, 3.3 apart.
		PartDefinition cube_r9 = bb_main.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(199, 447).addBox(25.295F, -1.108F, 2.2518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(199, 447).addBox(21.995F, -1.108F, 2.2518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(198, 446).addBox(18.695F, -1.108F, 2.2518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(198, 446).addBox(18.695F, -1.108F, 9.0518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(199, 447).addBox(21.995F, -1.108F, 9.0518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(199, 447).addBox(25.295F, -1.108F, 9.0518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(199, 447).addBox(25.295F, -1.108F, 15.9518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(199, 447).addBox(21.995F, -1.108F, 15.9518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(198, 446).addBox(18.695F, -1.108F, 15.9518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(186, 448).addBox(-21.905F, -1.208F, -3.7482F, 2.4101F, 0.4F, 5.7729F, new CubeDeformation(0.0F))
		.texOffs(196, 441).addBox(-24.605F, -1.208F, -3.7482F, 2.4101F, 0.4F, 5.7729F, new CubeDeformation(0.0F))
		.texOffs(196, 441).addBox(-27.405F, -1.208F, -3.7482F, 2.4101F, 0.4F, 5.7729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(-17.805F, -1.108F, -4.2482F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(10.295F, -1.108F, -4.2482F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(-17.805F, -1.108F, -1.6482F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(10.295F, -1.108F, -1.6482F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(-17.805F, -1.108F, 0.9518F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(10.295F, -1.108F, 0.9518F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(10.295F, -1.108F, 3.4518F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(-17.805F, -1.108F, 3.4518F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(360, 299).addBox(-9.705F, -1.108F, -4.8482F, 19.4101F, 1.9161F, 8.4729F, new CubeDeformation(0.0F))
		.texOffs(61, 72).addBox(-29.705F, -0.808F, -4.8482F, 59.4101F, 1.6161F, 27.4729F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -21.2552F, -37.4042F, 0.2182F, 0.0F, 0.0F));

		// A pitch of 0.0698 rad is 4 degrees, shared with cube_r11, cube_r15 and cube_r38. The
		// pivot z here is 5 more than cube_r11's and the box z is 5 less than cube_r11's first
		// box, so pivot z plus box z is 42.288 for both.
		PartDefinition cube_r10 = bb_main.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(154, 160).addBox(-19.3278F, -16.9597F, 20.3221F, 9.3124F, 0.5696F, 9.3124F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.6189F, 21.9659F, 0.0698F, 0.0F, 0.0F));

		PartDefinition cube_r11 = bb_main.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(154, 160).addBox(8.2722F, -16.9597F, 25.3221F, 9.3124F, 0.5696F, 9.3124F, new CubeDeformation(0.0F))
		.texOffs(152, 158).addBox(-20.2007F, -16.3597F, 24.3221F, 11.3124F, 0.3696F, 11.3124F, new CubeDeformation(0.0F))
		.texOffs(152, 158).addBox(7.2722F, -16.3597F, 24.3221F, 11.3124F, 0.3696F, 11.3124F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.6189F, 16.9659F, 0.0698F, 0.0F, 0.0F));

		// Rotations are pitch -1.5708 rad (-90 degrees) and yaw -0.3927 rad (-22.5 degrees).
		// ModelPart multiplies Z, then Y, then X onto the pose stack, so vertices turn about X
		// first and then about Y. The first box has a height of 0, which makes it a flat sheet.
		PartDefinition cube_r12 = bb_main.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(1, 357).addBox(-1.0736F, 0.5916F, -1.5777F, 4.4098F, 0.0F, 1.4553F, new CubeDeformation(0.0F))
		.texOffs(32, 492).addBox(-2.0201F, -2.9897F, -0.1616F, 5.9794F, 4.2017F, 1.9393F, new CubeDeformation(0.0F))
		.texOffs(48, 501).addBox(-1.3736F, -0.7272F, -1.7777F, 5.0098F, 1.2928F, 3.5553F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5049F, -25.0216F, -24.8288F, -1.5708F, -0.3927F, 0.0F));

		// A plain -90 degree pitch with no yaw. cube_r29 uses the same pivot x with a -0.6981 rad
		// (-40 degree) pitch; its pivot is 0.0174 greater in y and 0.9407 smaller in z.
		PartDefinition cube_r13 = bb_main.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(-1, 357).addBox(-1.0736F, 0.0919F, -1.5777F, 4.4098F, 0.4928F, 1.0553F, new CubeDeformation(0.0F))
		.texOffs(25, 487).addBox(-1.3736F, -0.7272F, -1.7777F, 5.0098F, 1.2928F, 3.5553F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.9789F, -25.3448F, -23.3743F, -1.5708F, 0.0F, 0.0F));

		// A -90 degree pitch with a yaw of 0.5236 rad (30 degrees). cube_r37 shares this pivot's
		// x, z and angles but sits 0.6464 higher, at y -25.9912.
		PartDefinition cube_r14 = bb_main.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(1, 359).addBox(-1.0736F, -0.0081F, -1.5777F, 4.4098F, 0.6928F, 0.9553F, new CubeDeformation(0.0F))
		.texOffs(45, 504).addBox(-1.3736F, -0.7272F, -1.7777F, 5.0098F, 1.2928F, 3.5553F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-22.2207F, -25.3448F, -22.2431F, -1.5708F, 0.5236F, 0.0F));

		// A 4 degree pitch about a pivot at z 61.0065. The slab reaches back to z -40.6773, so
		// across its 40.5729 depth one end ends up about 40.5729 × sin(4°) ≈ 2.8 units higher than
		// the other.
		PartDefinition cube_r15 = bb_main.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(94, 169).addBox(-29.705F, 1.3528F, -40.6773F, 59.4101F, 2.8161F, 40.5729F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.608F, -31.0586F, 61.0065F, 0.0698F, 0.0F, 0.0F));

		// A 90 degree pitch maps local (y, z) to (-z, y). The first box's y of 15.2354 to 16.8515
		// becomes its z extent, and its z of 1.2807 to 13.2395 becomes y -13.2395 to -1.2807 about
		// the pivot. The two boxes are 47.4272 apart in x.
		PartDefinition cube_r16 = bb_main.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(366, 328).addBox(-53.4874F, 15.2354F, 1.2807F, 11.1811F, 1.6161F, 11.9588F, new CubeDeformation(0.0F))
		.texOffs(376, 328).addBox(-6.0602F, 15.2354F, 1.2807F, 11.1811F, 1.6161F, 11.9588F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(23.8368F, -12.7058F, 57.7791F, 1.5708F, 0.0F, 0.0F));

		// A pitch of 1.3963 rad is 80 degrees, so local z ends up running mostly along -y, which
		// is up in model space.
		PartDefinition cube_r17 = bb_main.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(363, 216).addBox(-29.2202F, -0.808F, 5.1714F, 58.602F, 4.0401F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(109, 330).addBox(-18.2007F, -0.808F, -5.6562F, 36.4013F, 1.6161F, 19.3926F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -13.1358F, 70.7209F, 1.3963F, 0.0F, 0.0F));

		// Same 90 degree pitch as cube_r16; here the two boxes are 47.9664 apart in x.
		PartDefinition cube_r18 = bb_main.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(366, 442).addBox(-4.4441F, 17.1042F, 0.311F, 9.8883F, 1.6161F, 12.9284F, new CubeDeformation(0.0F))
		.texOffs(351, 422).addBox(43.5223F, 17.1042F, 0.311F, 9.8883F, 1.6161F, 12.9284F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-25.1296F, -11.7058F, 53.3791F, 1.5708F, 0.0F, 0.0F));

		// A pitch of 0.8988 rad is about 51.5 degrees. cube_r23 uses the same angle and box size
		// on the +x side, with a pivot at x 23.3368 against -23.8368 here.
		PartDefinition cube_r19 = bb_main.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(371, 422).addBox(-5.737F, -1.5715F, 0.311F, 9.8883F, 1.6161F, 15.8605F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-23.8368F, 0.2218F, 62.0107F, 0.8988F, 0.0F, 0.0F));

		// A -90 degree pitch maps local (y, z) to (z, -y), so the boxes' depth of -0.808 to 7.2723
		// becomes their y extent. The two boxes are 47.9664 apart in x.
		PartDefinition cube_r20 = bb_main.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(399, 425).addBox(-5.737F, -0.808F, -0.808F, 9.8883F, 1.6161F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(369, 454).addBox(42.2294F, -0.808F, -0.808F, 9.8883F, 1.6161F, 8.0803F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-23.8368F, -17.27F, -45.9343F, -1.5708F, 0.0F, 0.0F));

		// A pitch of -0.6109 rad (-35 degrees) about the pivot shared with cube_r5. The box runs
		// from z -18.8792 to -0.9347, so all of it lies on the -z side of the pivot.
		PartDefinition cube_r21 = bb_main.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(356, 445).addBox(-4.9441F, -0.8832F, -18.8792F, 9.8883F, 1.6161F, 17.9445F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-24.6296F, 0.0973F, -30.8435F, -0.6109F, 0.0F, 0.0F));

		// A pitch of 0.1745 rad (10 degrees). The two boxes, each 27.4729 deep, are 47.9665 apart
		// in x and start just behind the pivot at z -0.311.
		PartDefinition cube_r22 = bb_main.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(319, 448).addBox(-5.4441F, -0.9111F, -0.311F, 9.8883F, 1.6161F, 27.4729F, new CubeDeformation(0.0F))
		.texOffs(362, 452).addBox(-53.4106F, -0.9111F, -0.311F, 9.8883F, 1.6161F, 27.4729F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(23.8368F, -17.1975F, -46.3531F, 0.1745F, 0.0F, 0.0F));

		// The box runs from z 0.2865 to 16.147. After the 51.5 degree pitch, the z extent alone
		// moves its far end about 16.147 × sin(51.5°) ≈ 12.6 units toward -y.
		PartDefinition cube_r23 = bb_main.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(295, 477).addBox(-4.9441F, -1.1505F, 0.2865F, 9.8883F, 1.6161F, 15.8605F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(23.3368F, -0.0972F, 61.7024F, 0.8988F, 0.0F, 0.0F));

		// Same 9.8883 by 1.6161 by 17.9445 box and -35 degree pitch as cube_r21, on the +x side,
		// with its own pivot y and z.
		PartDefinition cube_r24 = bb_main.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(423, 457).addBox(-5.4441F, -1.0351F, -15.3839F, 9.8883F, 1.6161F, 17.9445F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(23.8368F, -1.9385F, -33.7921F, -0.6109F, 0.0F, 0.0F));

		// A pitch of 0.5672 rad (32.5 degrees). The two boxes share the pivot and are 47.9057
		// apart in x, so they tilt as one.
		PartDefinition cube_r25 = bb_main.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(55, 28).addBox(-56.7539F, -2.2625F, -9.4642F, 11.5044F, 1.6161F, 7.8482F, new CubeDeformation(0.0F))
		.texOffs(48, 135).addBox(-8.8482F, -2.2625F, -9.4642F, 11.5044F, 1.6161F, 7.8482F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(26.2408F, -19.9549F, -39.7338F, 0.5672F, 0.0F, 0.0F));

		// A pitch of 2.4871 rad (142.5 degrees) turns the part past vertical, so local +y points
		// mostly toward model -y. As a result, the box at local y 8.4035 ends up above the pivot
		// instead of below it.
		PartDefinition cube_r26 = bb_main.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(0, 93).addBox(-17.8775F, 8.4035F, 0.0F, 35.7549F, 1.4544F, 3.3937F, new CubeDeformation(0.0F))
		.texOffs(105, 122).addBox(-18.0391F, -0.808F, -6.4642F, 36.0781F, 9.2115F, 11.3124F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -11.4558F, -41.9301F, 2.4871F, 0.0F, 0.0F));

		// A pitch of 3.1416 rad (180 degrees) negates local y and z. The box's z of -112.0401 to
		// -4.0401 becomes 4.0401 to 112.0401, which puts it at z -37.2936 to 70.7064 in bb_main
		// space. Its y of -8.2419 to 6.3026 becomes -6.3026 to 8.2419 about the pivot at y
		// -15.1215.
		PartDefinition cube_r27 = bb_main.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(-8, -8).addBox(-18.2007F, -8.2419F, -112.0401F, 36.4013F, 14.5445F, 108.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -15.1215F, -41.3337F, 3.1416F, 0.0F, 0.0F));

		// A pitch of -0.6981 rad (-40 degrees) with the same -22.5 degree yaw as cube_r12. The
		// pivot is 0.0174 greater in y and 0.9406 smaller in z than cube_r12's.
		PartDefinition cube_r28 = bb_main.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(29, 497).addBox(-1.0504F, -2.3433F, 0.0F, 5.0098F, 1.6161F, 3.5553F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5049F, -25.0042F, -25.7694F, -0.6981F, -0.3927F, 0.0F));

		// Like cube_r28 without the yaw; it pairs with cube_r13 the way cube_r28 pairs with
		// cube_r12.
		PartDefinition cube_r29 = bb_main.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(43, 484).addBox(-1.3736F, -2.3433F, 0.0F, 5.0098F, 1.6161F, 3.5553F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.9789F, -25.3274F, -24.315F, -0.6981F, 0.0F, 0.0F));

		// Same 12.5 degree pitch as cube_r9. The 19.231-wide box starts at local x -24.564, well
		// to the -x side of the pivot at x -0.808.
		PartDefinition cube_r30 = bb_main.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(374, 335).addBox(-24.564F, -1.2928F, 7.2722F, 19.231F, 2.1009F, 13.4132F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -20.932F, -38.2122F, 0.2182F, 0.0F, 0.0F));

		// A pitch of 0.3054 rad (17.5 degrees). The box starts 14.3633 along z from the pivot, so
		// the tilt also shifts it about 14.4 × sin(17.5°) ≈ 4.3 units toward -y.
		PartDefinition cube_r31 = bb_main.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(12, 34).addBox(-0.1293F, -1.6161F, 14.3633F, 0.4848F, 2.4241F, 4.6605F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-30.0282F, -16.1733F, 47.1869F, 0.3054F, 0.0F, 0.0F));

		// A pitch of 0.1309 rad (7.5 degrees) about a distant pivot. The box corner at (y -0.9111,
		// z 128.6501) rotates to about (y -17.70, z 127.43), and adding the pivot places it near y
		// -23.89, z 25.74 in bb_main space. With a lever arm this long, a small change to the
		// angle moves the box by many units.
		PartDefinition cube_r32 = bb_main.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(341, 426).addBox(-4.4441F, -0.9111F, 128.6501F, 9.8883F, 1.6161F, 8.2419F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-25.1296F, -6.1916F, -101.6904F, 0.1309F, 0.0F, 0.0F));

		// Same pivot x and pitch as cube_r32, but the pivot is 5.4633 higher and 4.1669 greater in
		// z, and the box starts at z 78.5525.
		PartDefinition cube_r33 = bb_main.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(367, 432).addBox(-4.4441F, -0.9111F, 78.5525F, 9.8883F, 1.6161F, 8.2419F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-25.1296F, -11.6549F, -97.5235F, 0.1309F, 0.0F, 0.0F));

		// The +x counterpart of cube_r32. It has the same pivot y, pivot z and pitch, a pivot x of
		// 23.8368, and a box x one unit lower (-5.4441).
		PartDefinition cube_r34 = bb_main.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(364, 476).addBox(-5.4441F, -0.9111F, 128.6501F, 9.8883F, 1.6161F, 8.2419F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(23.8368F, -6.1916F, -101.6904F, 0.1309F, 0.0F, 0.0F));

		// The +x counterpart of cube_r33, paired the same way cube_r34 pairs with cube_r32.
		PartDefinition cube_r35 = bb_main.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(364, 485).addBox(-5.4441F, -0.9111F, 78.5525F, 9.8883F, 1.6161F, 8.2419F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(23.8368F, -11.6549F, -97.5235F, 0.1309F, 0.0F, 0.0F));

		// A -90 degree pitch about a pivot 0.6464 higher than cube_r13's, at x -20.9279. Its box
		// has the same 5.9794 by 4.2017 by 1.9393 size as cube_r12's second box.
		PartDefinition cube_r36 = bb_main.addOrReplaceChild("cube_r36", CubeListBuilder.create().texOffs(108, 470).addBox(5.0906F, -1.5353F, -0.1616F, 5.9794F, 4.2017F, 1.9393F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-20.9279F, -25.9912F, -21.7583F, -1.5708F, 0.0F, 0.0F));

		// Same box as cube_r12's second box, under cube_r14's 30 degree yaw and -90 degree pitch,
		// at the raised pivot y -25.9912.
		PartDefinition cube_r37 = bb_main.addOrReplaceChild("cube_r37", CubeListBuilder.create().texOffs(72, 499).addBox(-2.0201F, -2.9897F, -0.1616F, 5.9794F, 4.2017F, 1.9393F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-22.2207F, -25.9912F, -22.2431F, -1.5708F, 0.5236F, 0.0F));

		// Repeats cube_r11's two 11.3124-wide plates at the same x and z. Here they are 1.9696
		// thick and start 0.4 lower in the part's frame, and the pivot sits 0.0304 higher, at y
		// -11.6493.
		PartDefinition cube_r38 = bb_main.addOrReplaceChild("cube_r38", CubeListBuilder.create().texOffs(49, 489).addBox(7.2722F, -15.9597F, 24.3221F, 11.3124F, 1.9696F, 11.3124F, new CubeDeformation(0.0F))
		.texOffs(36, 489).addBox(-20.2007F, -15.9597F, 24.3221F, 11.3124F, 1.9696F, 11.3124F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.6493F, 16.9659F, 0.0698F, 0.0F, 0.0F));

		// Texture coordinates are divided by these 512 by 512 dimensions, so every texOffs value
		// above assumes a texture of exactly that size.
		return LayerDefinition.create(meshdefinition, 512, 512);
	}

	/**
	 * Empty, so no offset or rotation is ever changed. The model renders in the pose built by
	 * createBodyLayer whatever the limb swing, age or head angles.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * ModelPart.render pushes the pose stack, applies the part's own pose, draws its boxes and
	 * children, then pops. Because of that, one root's transform never carries over into the next.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Any boxes or children added under Kadlub in createBodyLayer would render through this
		// call, from its y -10 pivot.
		Kadlub.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// bb_main and every cube_r child render through this single call, each child inheriting
		// bb_main's y 24 offset.
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
