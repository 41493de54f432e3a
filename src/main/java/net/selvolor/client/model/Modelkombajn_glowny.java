/*
 * Builds and draws a fixed, unanimated block model for an entity, textured from a 128 by 128
 * image. createBodyLayer describes a tree of four root parts, where only bb_main holds boxes, and
 * bb_main's 18 children are each tilted by their own rotation. That definition is baked under
 * LAYER_LOCATION, and the resulting root is passed to the constructor. The constructor finds the
 * four parts by the same name strings used in createBodyLayer, so those strings must stay in step.
 * setupAnim leaves every pose as defined, and renderToBuffer draws the four parts with one shared
 * light, overlay and color.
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
 * The type parameter only has to be an Entity, because no method reads the entity, so the model
 * can be bound to any entity type.
 */
public class Modelkombajn_glowny<T extends Entity> extends EntityModel<T> {
	/**
	 * The "selvolor" namespace, the path and the "main" layer name together identify this layer.
	 * createBodyLayer must be registered under this same location for the constructor's root to
	 * hold these parts.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelkombajn_glowny"), "main");
	/**
	 * Each of these four fields holds the baked child with the same name; the renderer reaches
	 * geometry only through them, so a part added in createBodyLayer but not fetched here is never
	 * drawn.
	 */
	public final ModelPart Slimak;
	public final ModelPart matowidla;
	public final ModelPart bone;
	public final ModelPart bb_main;
	/**
	 * root must be the baked tree from createBodyLayer; each getChild string has to match an
	 * addOrReplaceChild name exactly, including the capital S in Slimak.
	 */
	public Modelkombajn_glowny(ModelPart root) {
		this.Slimak = root.getChild("Slimak");
		this.matowidla = root.getChild("matowidla");
		this.bone = root.getChild("bone");
		this.bb_main = root.getChild("bb_main");
	}
	/**
	 * Positions are in model units where y grows downward, and the root-level y offset of 24 sets
	 * where each part's origin sits. For example, bb_main sits at y 24, so its first box, spanning
	 * y -12.1 to -5.1, ends up between 11.9 and 18.9 in root space. Every texOffs value is a pixel
	 * corner in the 128 by 128 texture declared at the end.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Empty parts kept as pivots; only bb_main carries geometry
		partdefinition.addOrReplaceChild("Slimak", CubeListBuilder.create(), PartPose.offset(0.0F, 21.4138F, -12.9161F));
        // These offsets only place pivots; since the three parts own no boxes or children,
        // changing the offsets moves nothing visible.
        partdefinition.addOrReplaceChild("matowidla", CubeListBuilder.create(), PartPose.offset(3.0F, 20.1534F, -15.0475F));
        partdefinition.addOrReplaceChild("bone", CubeListBuilder.create(), PartPose.offset(8.0F, 24.0F, -8.0F));
        // Boxes are chained on one builder and each uses the most recent texOffs; mirror() flips
        // the texture of the boxes that follow until mirror(false) turns it off, so only the boxes
        // inside each such pair are mirrored. A CubeDeformation of 0 adds no inflation, so every
        // box keeps exactly the listed size. Several boxes reuse the same texOffs, such as 84,73
        // and 0,103, so they sample the same texture region.
        PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(9, 55).mirror().addBox(-4.0F, -12.1F, 29.7F, 8.0F, 7.0F, 0.9F, new CubeDeformation(0.0F)).mirror(false).texOffs(31, 49).addBox(-3.0F, -14.1F, 22.6F, 6.0F, 1.0F, 7.1F, new CubeDeformation(0.0F)).texOffs(15, 31).addBox(3.0F, -14.1F, 22.6F, 1.0F, 9.0F, 7.1F, new CubeDeformation(0.0F)).texOffs(29, 23).addBox(-4.0F, -14.1F, 22.6F, 1.0F, 9.0F, 7.1F, new CubeDeformation(0.0F)).texOffs(85, 29).addBox(-4.01F, -10.3F, 13.71F, 8.02F, 1.0F, 9.0F, new CubeDeformation(0.0F)).texOffs(80, 62).addBox(-3.5F, -5.1F, 2.7F, 7.0F, 3.0F, 13.9F, new CubeDeformation(0.0F)).texOffs(78, 115).addBox(-6.0F, -2.9974F, 17.7253F, 12.0F, 1.0F, 0.9F, new CubeDeformation(0.0F)).texOffs(87, 76).addBox(-3.5F, -4.8862F, -4.2161F, 7.0F, 2.8F, 1.2F, new CubeDeformation(0.0F)).texOffs(84, 73).addBox(-9.5F, -6.2862F, -5.216F, 19.0F, 4.8F, 1.0F, new CubeDeformation(0.0F)).texOffs(78, 70).addBox(-9.5F, -1.4862F, -9.016F, 19.0F, 0.3F, 4.8F, new CubeDeformation(0.0F)).texOffs(69, 52).addBox(9.5F, -2.0862F, -11.716F, 0.4F, 0.6F, 6.6F, new CubeDeformation(0.0F)).texOffs(80, 52).addBox(-9.9F, -3.2862F, -9.716F, 0.4F, 0.6F, 4.6F, new CubeDeformation(0.0F)).texOffs(84, 73).addBox(-9.9F, -2.6862F, -10.716F, 0.4F, 0.6F, 5.6F, new CubeDeformation(0.0F)).texOffs(88, 73).addBox(-9.9F, -2.0862F, -11.716F, 0.4F, 0.6F, 6.6F, new CubeDeformation(0.0F)).texOffs(85, 73).addBox(9.5F, -2.6862F, -10.716F, 0.4F, 0.6F, 5.6F, new CubeDeformation(0.0F)).texOffs(80, 81).addBox(9.5F, -3.2862F, -9.716F, 0.4F, 0.6F, 4.6F, new CubeDeformation(0.0F)).texOffs(82, 82).addBox(9.5F, -3.8862F, -8.716F, 0.4F, 0.6F, 3.6F, new CubeDeformation(0.0F)).texOffs(83, 75).addBox(9.5F, -4.4862F, -7.716F, 0.4F, 0.6F, 2.6F, new CubeDeformation(0.0F)).texOffs(81, 117).addBox(-4.8F, -5.3387F, 1.4918F, 10.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(27, 55).addBox(-4.0F, -10.1F, -4.1F, 8.0F, 1.0F, 5.9F, new CubeDeformation(0.0F)).texOffs(76, 117).addBox(-2.7F, -12.1F, -2.3F, 1.4F, 2.0F, 4.1F, new CubeDeformation(0.0F)).texOffs(81, 112).addBox(-2.7F, -12.6F, -2.2F, 0.5F, 0.5F, 4.1F, new CubeDeformation(0.0F)).texOffs(16, 120).addBox(-1.0F, -13.6F, 0.9F, 2.0F, 2.0F, 0.9F, new CubeDeformation(0.0F)).texOffs(15, 119).addBox(-1.0F, -11.6F, -0.6F, 2.0F, 2.0F, 2.4F, new CubeDeformation(0.0F)).texOffs(75, 123).addBox(-0.3F, -12.4F, -2.6F, 0.5F, 3.0F, 0.5F, new CubeDeformation(0.0F)).texOffs(72, 118).mirror().addBox(-0.8F, -12.7F, -3.1F, 1.5F, 0.3F, 1.5F, new CubeDeformation(0.0F)).mirror(false).texOffs(6, 119).mirror().addBox(-3.1F, -10.5291F, -3.6562F, 6.3F, 0.4F, 0.7F, new CubeDeformation(0.0F)).mirror(false).texOffs(0, 114).mirror().addBox(-3.1F, -17.2709F, -4.6438F, 6.3F, 0.4F, 6.8F, new CubeDeformation(0.0F)).mirror(false).texOffs(92, 16).addBox(-4.1F, -17.7F, -5.4F, 8.3F, 0.4F, 7.6F, new CubeDeformation(0.0F)).texOffs(3, 118).addBox(-3.8F, -17.3F, -4.0F, 0.7F, 0.4F, 4.9F, new CubeDeformation(0.0F)).texOffs(15, 117).addBox(3.2F, -17.3F, -4.0F, 0.7F, 0.4F, 4.9F, new CubeDeformation(0.0F)).texOffs(8, 114).addBox(-3.8F, -17.3F, 0.9F, 0.7F, 7.2F, 0.7F, new CubeDeformation(0.0F)).texOffs(19, 109).mirror().addBox(3.2F, -17.3F, 0.9F, 0.7F, 7.2F, 0.7F, new CubeDeformation(0.0F)).mirror(false).texOffs(6, 118).addBox(-4.0F, -10.1F, -4.4F, 8.0F, 1.0F, 0.3F, new CubeDeformation(0.0F)).texOffs(54, 122).addBox(2.3F, -10.0F, -4.6F, 1.4F, 0.8F, 0.2F, new CubeDeformation(0.0F)).texOffs(56, 121).addBox(-3.7F, -10.0F, -4.6F, 1.4F, 0.8F, 0.2F, new CubeDeformation(0.0F)).texOffs(21, 63).addBox(4.0F, -9.1F, 7.6F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(26, 14).addBox(-6.1F, -9.1F, 7.6F, 2.1F, 4.0F, 13.0F, new CubeDeformation(0.0F)).texOffs(2, 3).addBox(-7.038F, -17.3F, 1.6F, 13.04F, 8.2F, 12.0F, new CubeDeformation(0.0F)).texOffs(92, 71).addBox(-9.9F, -4.4862F, -7.716F, 0.4F, 0.6F, 2.6F, new CubeDeformation(0.0F)).texOffs(81, 75).addBox(-9.9F, -3.8862F, -8.716F, 0.4F, 0.6F, 3.6F, new CubeDeformation(0.0F)).texOffs(75, 113).addBox(-8.038F, -14.1F, 4.2F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(68, 122).addBox(-9.038F, -15.6F, 6.2F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(0, 104).addBox(-6.438F, -19.3F, 3.2F, 11.84F, 2.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(13, 55).addBox(3.301F, -11.3961F, 13.5433F, 2.0F, 4.0F, 14.0F, new CubeDeformation(0.0F)).texOffs(22, 64).addBox(3.301F, -12.3961F, 13.5433F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(11, 29).addBox(-4.0F, -14.1F, 1.7F, 8.0F, 9.0F, 11.9F, new CubeDeformation(0.0F)).texOffs(36, 24).addBox(-6.1F, -6.1F, 20.6F, 2.1F, 1.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(4, 110).addBox(-3.6F, -12.3F, -3.2F, 0.3F, 2.2F, 4.8F, new CubeDeformation(0.0F)).texOffs(12, 30).addBox(-4.0F, -14.1F, 12.6F, 8.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(83, 15).addBox(-7.04F, -13.8F, 1.71F, 13.05F, 1.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(0, 103).addBox(-7.04F, -14.0F, 1.71F, 9.0F, 0.2F, 11.86F, new CubeDeformation(0.0F)).texOffs(1, 107).addBox(-7.04F, -12.8F, 1.71F, 8.0F, 0.2F, 11.86F, new CubeDeformation(0.0F)).texOffs(6, 108).addBox(-4.01F, -10.5F, 13.71F, 8.02F, 0.2F, 9.0F, new CubeDeformation(0.0F)).texOffs(5, 109).addBox(-4.01F, -9.3F, 13.71F, 8.02F, 0.2F, 9.0F, new CubeDeformation(0.0F)).texOffs(10, 120).addBox(-3.01F, -9.3F, 20.71F, 6.02F, 3.2F, 1.9F, new CubeDeformation(0.0F)).texOffs(7, 8).addBox(-5.938F, -13.3F, 13.6F, 0.24F, 0.2F, 8.7F, new CubeDeformation(0.0F)).texOffs(10, 11).addBox(-5.938F, -10.3F, 13.6F, 0.24F, 0.2F, 6.3F, new CubeDeformation(0.0F)).texOffs(10, 11).addBox(-5.938F, -7.3F, 16.4F, 0.24F, 0.2F, 6.3F, new CubeDeformation(0.0F)).texOffs(3, 113).addBox(-9.5F, -1.2862F, -9.516F, 19.0F, 0.1F, 0.5F, new CubeDeformation(0.0F)).texOffs(7, 108).addBox(-7.138F, -16.5F, 8.6F, 13.24F, 2.2F, 4.0F, new CubeDeformation(0.0F)).texOffs(7, 108).addBox(-2.638F, -16.8F, 9.7F, 4.0F, 2.5F, 4.0F, new CubeDeformation(0.0F)).texOffs(5, 111).addBox(-4.01F, -10.5F, 22.61F, 8.02F, 0.2F, 8.0F, new CubeDeformation(0.0F)).texOffs(4, 112).addBox(-4.01F, -9.3F, 22.61F, 8.02F, 0.2F, 8.0F, new CubeDeformation(0.0F)).texOffs(89, 17).addBox(-4.01F, -10.3F, 22.61F, 8.02F, 1.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(91, 35).addBox(-7.04F, -13.8F, 9.57F, 13.05F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(0, 103).addBox(0.01F, -14.0F, 1.71F, 6.0F, 0.2F, 11.86F, new CubeDeformation(0.0F)).texOffs(1, 107).addBox(-1.99F, -12.8F, 1.71F, 8.0F, 0.2F, 11.86F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// Child offsets are relative to bb_main's pivot, and the three angles are radians about x,
		// y and z, applied around that pivot before the boxes are placed. Here the pivot lands at
		// y 24 - 10.2 = 13.8 in root space, and both thin plates turn 0.6545 rad about y together.
		bb_main.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(13, 14).addBox(0.68F, -2.5F, -2.05F, 2.24F, 0.2F, 3.3F, new CubeDeformation(0.0F)).texOffs(13, 14).addBox(0.68F, -0.9F, -2.05F, 2.24F, 0.2F, 3.3F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.818F, -10.2F, 15.25F, 0.0F, 0.6545F, 0.0F));
		// A -1.4835 rad turn about x swings these plates nearly upright, so their 7.9 length runs
		// mostly along y rather than z after rotation.
		bb_main.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(8, 9).addBox(-0.12F, 2.5F, -3.35F, 0.24F, 0.2F, 7.9F, new CubeDeformation(0.0F)).texOffs(8, 9).addBox(-0.12F, -0.1F, -3.25F, 0.24F, 0.2F, 7.9F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.818F, -10.0537F, 22.4836F, -1.4835F, 0.0F, 0.0F));
		// All five boxes share texOffs 39,27 and one pivot, so the three crossbars and the two
		// side posts tilt as one unit by 0.48 rad.
		bb_main.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(39, 27).addBox(-1.55F, 0.2F, -0.25F, 1.4F, 0.3F, 0.3F, new CubeDeformation(0.0F)).texOffs(39, 27).addBox(-1.55F, 1.2F, -0.25F, 1.4F, 0.3F, 0.3F, new CubeDeformation(0.0F)).texOffs(39, 27).addBox(-1.55F, 2.2F, -0.25F, 1.4F, 0.3F, 0.3F, new CubeDeformation(0.0F)).texOffs(39, 27).addBox(-1.85F, -1.0F, -0.25F, 0.3F, 4.0F, 0.3F, new CubeDeformation(0.0F)).texOffs(39, 27).addBox(-0.15F, -1.0F, -0.25F, 0.3F, 4.0F, 0.3F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.15F, -4.6416F, 23.999F, 0.48F, 0.0F, 0.0F));
		// This reuses texOffs 9,55 with mirroring, like the first box of bb_main, so both faces
		// show the same mirrored texture region.
		bb_main.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(9, 55).mirror().addBox(-4.0F, -0.0996F, -0.745F, 8.0F, 2.3F, 0.9F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -13.975F, 29.5646F, 0.4189F, 0.0F, 0.0F));
		bb_main.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(21, 63).addBox(-1.7F, -2.0F, -3.0F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, -8.0958F, 15.6063F, 0.3927F, 0.0F, 0.0F));
		bb_main.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(4, 103).addBox(-6.42F, -1.0F, -1.0F, 11.84F, 2.4F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.018F, -18.0753F, 10.4929F, 0.2618F, 0.0F, 0.0F));
		// The two boxes sit 19.3 units apart in x (from -0.1 to 19.2) but share one pivot, so a
		// single -0.7854 rad turn about x, a quarter of pi, tilts both sides equally.
		bb_main.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(81, 81).addBox(19.2F, -0.4F, -3.7F, 0.3F, 0.6F, 3.7F, new CubeDeformation(0.0F)).texOffs(81, 50).addBox(-0.1F, -0.4F, -3.7F, 0.3F, 0.6F, 3.7F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.7F, -3.6862F, -6.916F, -0.7854F, 0.0F, 0.0F));
		bb_main.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(49, 54).addBox(-0.75F, -1.0F, -0.1F, 1.5F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.25F, -5.1374F, 10.5882F, 0.7854F, 0.0F, 0.0F));
		bb_main.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(19, 67).addBox(-1.04F, -2.0F, -0.1F, 2.0F, 4.0F, 5.4F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.01F, -11.0971F, 3.8914F, -0.3927F, 0.0F, 0.0F));
		// The second box starts at x 9.01, far from the pivot, so the 0.3927 rad tilt moves it
		// along an arc, not in place; changing the pivot shifts both boxes.
		bb_main.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(35, 53).addBox(-1.06F, -3.5F, -2.0F, 2.1F, 5.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(10, 64).addBox(9.01F, -1.5F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.02F, -7.2512F, 8.8737F, 0.3927F, 0.0F, 0.0F));
		bb_main.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(27, 53).mirror().addBox(-0.15F, -2.0F, -0.1F, 1.2F, 4.0F, 4.9F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-5.02F, -11.46F, 4.1237F, -0.3927F, 0.0F, 0.0F));
		// cube_r12 and cube_r13 mirror each other in placement: their x offsets differ only in
		// sign and their y rotations are -0.3927 and 0.3927, so editing one without the other
		// breaks the symmetry.
		bb_main.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(28, 55).addBox(-1.0F, -0.4F, -1.95F, 2.0F, 1.0F, 5.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.8224F, -9.6F, -0.9157F, 0.0F, -0.3927F, 0.0F));
		bb_main.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(38, 57).addBox(-1.0F, -0.4F, -1.95F, 2.0F, 1.0F, 5.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.8224F, -9.6F, -0.9157F, 0.0F, 0.3927F, 0.0F));
		bb_main.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(21, 111).addBox(-3.85F, -3.8F, -0.35F, 0.7F, 7.4F, 0.7F, new CubeDeformation(0.0F)).texOffs(19, 113).addBox(3.15F, -3.8F, -0.35F, 0.7F, 7.4F, 0.7F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.05F, -13.7F, -3.75F, 0.1309F, 0.0F, 0.0F));
		// This is the only pair here, with cube_r16, that rotates about z; box offsets are local
		// to the pivot at -2.3294, -11.444.
		bb_main.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(24, 107).addBox(-0.1F, -1.8F, -1.65F, 0.4F, 0.3F, 0.4F, new CubeDeformation(0.0F)).texOffs(20, 119).addBox(0.0F, -1.5F, -1.55F, 0.2F, 1.5F, 0.2F, new CubeDeformation(0.0F)).texOffs(74, 111).addBox(-0.4F, -1.0F, -1.95F, 1.1F, 1.0F, 4.1F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.3294F, -11.444F, -0.25F, 0.0F, 0.0F, 0.3927F));
		bb_main.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(18, 121).addBox(0.0F, -0.325F, 1.0F, 0.2F, 1.5F, 0.2F, new CubeDeformation(0.0F)).texOffs(5, 102).addBox(-0.1F, -0.625F, 0.9F, 0.4F, 0.3F, 0.4F, new CubeDeformation(0.0F)).texOffs(6, 118).mirror().addBox(0.0F, -0.325F, -0.1F, 0.2F, 1.5F, 0.2F, new CubeDeformation(0.0F)).mirror(false).texOffs(21, 103).addBox(-0.1F, -0.625F, -0.2F, 0.4F, 0.3F, 0.4F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.7874F, -12.4913F, -0.7F, 0.0F, 0.0F, 0.7854F));
		bb_main.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(85, 64).addBox(-3.5F, -1.6F, -4.0F, 7.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -4.9387F, 0.0918F, 0.3927F, 0.0F, 0.0F));
		// The box begins at y 4.6 and z -6.95 from its pivot, so the 0.3927 rad turn about x also
		// shifts its position; moving the pivot instead of the box would give a different result.
		bb_main.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(85, 63).addBox(-3.5F, 4.6F, -6.95F, 7.0F, 3.0F, 6.9F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.7811F, 20.1126F, 0.3927F, 0.0F, 0.0F));
		// The 128 by 128 size must match the texture bound when rendering, or every texOffs region
		// is sampled at the wrong scale.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}
	/**
	 * Empty body: no part's rotation or offset is ever changed, so all motion arguments are
	 * ignored and the model always renders in the pose built in createBodyLayer.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}
	/**
	 * ModelPart.render applies each part's pose to poseStack, draws its boxes and then its
	 * children, so bb_main's call also draws cube_r1 to cube_r18. The first three calls emit no
	 * vertices, because those parts have neither boxes nor children. Light, overlay and the color
	 * factors are passed through unchanged to every part.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Slimak.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		matowidla.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
