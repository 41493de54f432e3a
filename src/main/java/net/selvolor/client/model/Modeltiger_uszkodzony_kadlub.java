/*
 * Defines and draws a fixed box model for an entity renderer. createBodyLayer describes one
 * top-level part, bb_main, which holds most of the unrotated boxes and 47 rotated child parts, all
 * textured from a 512 by 512 sheet. The game bakes that definition into a ModelPart tree
 * registered under LAYER_LOCATION. The constructor receives the baked root and keeps only bb_main,
 * and renderToBuffer draws that part, which carries every child with it. setupAnim changes
 * nothing, so the pose is the same on every frame. The layer has to be baked before the
 * constructor runs, because the constructor finds its part by name.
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
 * The class is generic over any Entity subtype because no method reads entity state. setupAnim
 * ignores its entity argument, so the drawn geometry depends only on the baked root passed to the
 * constructor.
 */
public class Modeltiger_uszkodzony_kadlub<T extends Entity> extends EntityModel<T> {
	/**
	 * Key under which createBodyLayer must be registered. The root passed to the constructor is
	 * baked from the layer with this key, in namespace "selvolor", layer "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modeltiger_uszkodzony_kadlub"), "main");
	/**
	 * Baked counterpart of the "bb_main" definition, and the only part this class keeps. Every
	 * cube_rN child hangs beneath it, so rendering or moving this part affects the whole model. A
	 * single child can still be reached with bb_main.getChild and its exact name.
	 */
	public final ModelPart bb_main;

	/**
	 * Expects the root baked from createBodyLayer's mesh through LAYER_LOCATION. A root baked from
	 * a different layer has no "bb_main" child.
	 */
	public Modeltiger_uszkodzony_kadlub(ModelPart root) {
		// The name must match the string given to addOrReplaceChild in createBodyLayer exactly.
		// ModelPart.getChild throws NoSuchElementException when no child has that name, so
		// renaming the part in only one place fails here, at construction.
		this.bb_main = root.getChild("bb_main");
	}

	/**
	 * Returns the unbaked mesh together with the texture size. Each call builds a fresh
	 * MeshDefinition and touches no shared state. Box positions and sizes are in model units, and
	 * PartPose rotations are in radians: 0.7854 is a quarter of pi, or 45 degrees.
	 */
	public static LayerDefinition createBodyLayer() {
		// Every addBox below passes CubeDeformation(0.0F), so no box is inflated or shrunk. Each
		// texOffs call sets the texture corner for the box after it. Boxes that repeat the same
		// offset, such as 106,479, sample the same texture region.
		MeshDefinition meshdefinition = new MeshDefinition();
		// The mesh root stays empty and unposed. Everything is attached beneath it, and the
		// constructor reaches bb_main from it by name.
		PartDefinition partdefinition = meshdefinition.getRoot();

		// bb_main holds every box that needs no tilt, because a PartPose rotates its whole part
		// and single boxes cannot be rotated. Its offset moves the pivot 24 units along y, and box
		// coordinates here are relative to that pivot, so the first box's y range of -18.2 to -4.2
		// becomes 5.8 to 19.8 in the parent frame. Each mirrored box reflects an unmirrored one
		// across x = 0 by x' = -(x + width), so 19.7 with width 2.6 becomes -22.3. Every .mirror()
		// is closed by .mirror(false), so the flipped-texture flag reaches only that box. The two
		// boxes with a height of 0 render as flat squares.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 78).addBox(-16.8F, -18.2F, -40.1F, 33.6F, 14.0F, 81.2F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-28.0F, -26.6F, -28.8F, 56.0F, 8.4F, 70.0F, new CubeDeformation(0.0F))
		.texOffs(0, 78).addBox(-14.0F, -24.92F, -31.04F, 5.6F, 5.6F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(0, 194).addBox(0.0F, -23.8F, -30.76F, 11.2F, 5.6F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(27, 11).addBox(-28.0F, -18.2F, -40.0F, 11.2F, 0.0F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(287, 369).addBox(-25.6F, -8.4F, 37.66F, 51.1F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(0, 35).addBox(1.4F, -19.6F, -32.44F, 8.4F, 5.6F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(0, 63).addBox(1.4F, -24.36F, -31.32F, 8.4F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(51, 62).addBox(-12.04F, -22.96F, -34.96F, 1.4F, 1.4F, 5.04F, new CubeDeformation(0.0F))
		.texOffs(187, 137).addBox(2.52F, -25.2F, 39.52F, 8.4F, 14.0F, 8.4F, new CubeDeformation(0.0F))
		.texOffs(82, 35).addBox(-11.04F, -25.2F, 39.52F, 8.4F, 14.0F, 8.4F, new CubeDeformation(0.0F))
		.texOffs(103, 89).addBox(3.92F, -30.8F, 41.76F, 5.6F, 19.04F, 5.6F, new CubeDeformation(0.0F))
		.texOffs(107, 97).addBox(-9.64F, -30.8F, 41.76F, 5.6F, 19.04F, 5.6F, new CubeDeformation(0.0F))
		.texOffs(315, 370).addBox(-25.5F, -7.84F, 17.88F, 51.0F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(323, 367).addBox(-25.6F, -7.84F, 2.44F, 51.2F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(321, 367).addBox(-25.6F, -7.84F, -14.12F, 51.2F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(314, 368).addBox(-25.6F, -7.84F, -22.84F, 51.2F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(308, 369).addBox(-25.6F, -7.84F, -5.84F, 51.2F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(317, 369).addBox(-25.6F, -7.84F, 9.88F, 51.2F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(305, 367).addBox(-25.6F, -7.84F, 25.88F, 51.1F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(38, 22).addBox(14.0F, -27.16F, -26.56F, 7.56F, 0.84F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(0, 22).addBox(-16.8F, -27.16F, -26.56F, 7.56F, 0.84F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(0, 54).addBox(15.96F, -28.28F, -24.6F, 3.64F, 1.12F, 1.96F, new CubeDeformation(0.0F))
		.texOffs(58, 62).addBox(-14.84F, -28.28F, -24.6F, 3.64F, 1.12F, 1.96F, new CubeDeformation(0.0F))
		.texOffs(22, 63).addBox(-2.24F, -27.72F, -27.4F, 4.76F, 1.12F, 4.76F, new CubeDeformation(0.0F))
		.texOffs(27, 0).addBox(16.8F, -18.2F, -40.0F, 11.2F, 0.0F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(154, 481).addBox(-25.7F, -11.2F, -34.4F, 52.1F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(281, 482).addBox(17.2F, -5.3F, -37.4F, 1.2F, 1.8F, 8.8F, new CubeDeformation(0.0F))
		.texOffs(281, 482).addBox(17.2F, -14.1F, -37.4F, 3.2F, 8.8F, 8.8F, new CubeDeformation(0.0F))
		.texOffs(288, 489).addBox(17.2F, -14.1F, -28.6F, 1.2F, 8.8F, 1.8F, new CubeDeformation(0.0F))
		.texOffs(281, 482).addBox(17.2F, -15.9F, -37.4F, 1.2F, 1.8F, 8.8F, new CubeDeformation(0.0F))
		.texOffs(288, 489).addBox(17.2F, -14.1F, -39.2F, 1.2F, 8.8F, 1.8F, new CubeDeformation(0.0F))
		.texOffs(285, 486).addBox(20.2F, -12.1F, -35.4F, 2.2F, 4.8F, 4.8F, new CubeDeformation(0.0F))
		.texOffs(295, 481).addBox(24.8F, -15.9F, -33.4F, 1.4F, 12.2F, 0.8F, new CubeDeformation(0.0F))
		.texOffs(289, 490).addBox(25.1F, -14.1F, -39.2F, 1.2F, 8.8F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(281, 482).addBox(25.1F, -15.9F, -37.4F, 1.2F, 1.0F, 8.8F, new CubeDeformation(0.0F))
		.texOffs(289, 490).addBox(25.1F, -14.1F, -27.8F, 1.2F, 8.8F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(281, 482).addBox(25.1F, -4.5F, -37.4F, 1.2F, 1.0F, 8.8F, new CubeDeformation(0.0F))
		.texOffs(312, 427).addBox(19.7F, -10.04F, -25.04F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(314, 427).addBox(19.7F, -2.84F, -25.04F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(321, 421).addBox(19.7F, -10.04F, -17.84F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(324, 421).addBox(19.7F, -10.04F, -27.24F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(316, 436).addBox(19.7F, -12.24F, -25.04F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(314, 429).addBox(19.7F, -10.04F, -8.14F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(321, 432).addBox(19.7F, -10.04F, -10.04F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(329, 418).addBox(19.7F, -12.24F, -8.14F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(313, 430).addBox(19.7F, -10.04F, -0.94F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(323, 416).addBox(19.7F, -2.84F, -8.14F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(316, 418).addBox(19.7F, -10.04F, 7.76F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(321, 417).addBox(19.7F, -10.04F, 5.56F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(321, 423).addBox(19.7F, -12.24F, 7.76F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(321, 438).addBox(19.7F, -10.04F, 14.96F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(319, 425).addBox(19.7F, -2.84F, 7.76F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(314, 420).addBox(19.7F, -10.04F, 23.66F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(324, 425).addBox(19.7F, -10.04F, 21.46F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(316, 429).addBox(19.7F, -12.24F, 23.66F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(324, 425).addBox(19.7F, -10.04F, 30.86F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(310, 427).addBox(19.7F, -2.84F, 23.66F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(22.5F, -2.84F, -16.34F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(22.5F, -10.04F, -18.54F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(22.5F, -10.04F, -16.34F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(22.5F, -12.24F, -16.34F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(22.5F, -10.04F, -9.14F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(16.9F, -2.84F, -16.34F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(16.9F, -10.04F, -18.54F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(16.9F, -10.04F, -16.34F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(16.9F, -12.24F, -16.34F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(16.9F, -10.04F, -9.14F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(22.5F, -2.84F, 0.06F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(22.5F, -10.04F, -2.14F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(22.5F, -10.04F, 0.06F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(22.5F, -12.24F, 0.06F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(22.5F, -10.04F, 7.26F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(16.9F, -2.84F, 0.06F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(16.9F, -10.04F, -2.14F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(16.9F, -10.04F, 0.06F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(16.9F, -12.24F, 0.06F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(16.9F, -10.04F, 7.26F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(22.5F, -2.84F, 15.36F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(22.5F, -10.04F, 13.16F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(22.5F, -10.04F, 15.36F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(22.5F, -12.24F, 15.36F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(22.5F, -10.04F, 22.56F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(16.9F, -2.84F, 15.36F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(16.9F, -10.04F, 13.16F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(16.9F, -10.04F, 15.36F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(106, 479).addBox(16.9F, -12.24F, 15.36F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(16.9F, -10.04F, 22.56F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(324, 425).addBox(19.7F, -9.6296F, 34.6804F, 4.6F, 5.328F, 1.628F, new CubeDeformation(0.0F))
		.texOffs(316, 429).addBox(19.7F, -11.2576F, 36.3084F, 4.6F, 1.628F, 5.328F, new CubeDeformation(0.0F))
		.texOffs(324, 425).addBox(19.7F, -9.6296F, 41.6364F, 4.6F, 5.328F, 1.628F, new CubeDeformation(0.0F))
		.texOffs(310, 427).addBox(19.7F, -4.3016F, 36.3084F, 4.6F, 1.628F, 5.328F, new CubeDeformation(0.0F))
		.texOffs(314, 420).addBox(19.7F, -9.6296F, 36.3084F, 4.6F, 5.328F, 5.328F, new CubeDeformation(0.0F))
		.texOffs(281, 482).mirror().addBox(-18.4F, -5.3F, -37.4F, 1.2F, 1.8F, 8.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(281, 482).mirror().addBox(-20.4F, -14.1F, -37.4F, 3.2F, 8.8F, 8.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(288, 489).mirror().addBox(-18.4F, -14.1F, -28.6F, 1.2F, 8.8F, 1.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(281, 482).mirror().addBox(-18.4F, -15.9F, -37.4F, 1.2F, 1.8F, 8.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(288, 489).mirror().addBox(-18.4F, -14.1F, -39.2F, 1.2F, 8.8F, 1.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(285, 486).mirror().addBox(-22.4F, -12.1F, -35.4F, 2.2F, 4.8F, 4.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(295, 481).mirror().addBox(-26.2F, -15.9F, -33.4F, 1.4F, 12.2F, 0.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(289, 490).mirror().addBox(-26.3F, -14.1F, -39.2F, 1.2F, 8.8F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(281, 482).mirror().addBox(-26.3F, -15.9F, -37.4F, 1.2F, 1.0F, 8.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(289, 490).mirror().addBox(-26.3F, -14.1F, -27.8F, 1.2F, 8.8F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(281, 482).mirror().addBox(-26.3F, -4.5F, -37.4F, 1.2F, 1.0F, 8.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(312, 427).mirror().addBox(-22.3F, -10.04F, -25.04F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(314, 427).mirror().addBox(-22.3F, -2.84F, -25.04F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(321, 421).mirror().addBox(-22.3F, -10.04F, -17.84F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(324, 421).mirror().addBox(-22.3F, -10.04F, -27.24F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(316, 436).mirror().addBox(-22.3F, -12.24F, -25.04F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(314, 429).mirror().addBox(-22.3F, -10.04F, -8.14F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(321, 432).mirror().addBox(-22.3F, -10.04F, -10.04F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(329, 418).mirror().addBox(-22.3F, -12.24F, -8.14F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(313, 430).mirror().addBox(-22.3F, -10.04F, -0.94F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(323, 416).mirror().addBox(-22.3F, -2.84F, -8.14F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(316, 418).mirror().addBox(-22.3F, -10.04F, 7.76F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(321, 417).mirror().addBox(-22.3F, -10.04F, 5.56F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(321, 423).mirror().addBox(-22.3F, -12.24F, 7.76F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(321, 438).mirror().addBox(-22.3F, -10.04F, 14.96F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(319, 425).mirror().addBox(-22.3F, -2.84F, 7.76F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(314, 420).mirror().addBox(-22.3F, -10.04F, 23.66F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(324, 425).mirror().addBox(-22.3F, -10.04F, 21.46F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(316, 429).mirror().addBox(-22.3F, -12.24F, 23.66F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(324, 425).mirror().addBox(-22.3F, -10.04F, 30.86F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(310, 427).mirror().addBox(-22.3F, -2.84F, 23.66F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-25.1F, -2.84F, -16.34F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-25.1F, -10.04F, -18.54F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-25.1F, -10.04F, -16.34F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-25.1F, -12.24F, -16.34F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-25.1F, -10.04F, -9.14F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-19.5F, -2.84F, -16.34F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-19.5F, -10.04F, -18.54F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-19.5F, -10.04F, -16.34F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-19.5F, -12.24F, -16.34F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-19.5F, -10.04F, -9.14F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-25.1F, -2.84F, 0.06F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-25.1F, -10.04F, -2.14F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-25.1F, -10.04F, 0.06F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-25.1F, -12.24F, 0.06F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-25.1F, -10.04F, 7.26F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-19.5F, -2.84F, 0.06F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-19.5F, -10.04F, -2.14F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-19.5F, -10.04F, 0.06F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-19.5F, -12.24F, 0.06F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-19.5F, -10.04F, 7.26F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-25.1F, -2.84F, 15.36F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-25.1F, -10.04F, 13.16F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-25.1F, -10.04F, 15.36F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-25.1F, -12.24F, 15.36F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-25.1F, -10.04F, 22.56F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-19.5F, -2.84F, 15.36F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-19.5F, -10.04F, 13.16F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-19.5F, -10.04F, 15.36F, 2.6F, 7.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(106, 479).mirror().addBox(-19.5F, -12.24F, 15.36F, 2.6F, 2.2F, 7.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-19.5F, -10.04F, 22.56F, 2.6F, 7.2F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(324, 425).mirror().addBox(-24.3F, -9.6296F, 34.6804F, 4.6F, 5.328F, 1.628F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(316, 429).mirror().addBox(-24.3F, -11.2576F, 36.3084F, 4.6F, 1.628F, 5.328F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(324, 425).mirror().addBox(-24.3F, -9.6296F, 41.6364F, 4.6F, 5.328F, 1.628F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(310, 427).mirror().addBox(-24.3F, -4.3016F, 36.3084F, 4.6F, 1.628F, 5.328F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(314, 420).mirror().addBox(-24.3F, -9.6296F, 36.3084F, 4.6F, 5.328F, 5.328F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(367, 447).addBox(17.64F, -1.2796F, -26.0193F, 10.08F, 1.12F, 58.24F, new CubeDeformation(0.0F))
		.texOffs(377, 457).addBox(17.64F, -13.6796F, -16.0193F, 10.08F, 1.12F, 48.24F, new CubeDeformation(0.0F))
		.texOffs(419, 499).addBox(17.64F, -16.5187F, -38.1431F, 10.08F, 1.12F, 9.44F, new CubeDeformation(0.0F))
		.texOffs(419, 499).mirror().addBox(-27.72F, -16.5187F, -38.1431F, 10.08F, 1.12F, 9.44F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(377, 457).mirror().addBox(-27.72F, -13.6796F, -16.0193F, 10.08F, 1.12F, 48.24F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(367, 447).mirror().addBox(-27.72F, -1.2796F, -26.0193F, 10.08F, 1.12F, 58.24F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Each cube_rN is a child of bb_main, so its offset is measured in bb_main's frame and the
		// 24-unit shift applies on top. Only xRot is non-zero in any child, and a rotation about X
		// leaves x unchanged, so each mirrored/unmirrored pair stays symmetric. With offset
		// -22.68, local x -5.04 (width 10.08) lands on -27.72..-17.64, and local 40.32 lands on
		// 17.64..27.72, the same x bands as bb_main's 10.08-wide strips. Here the pivot z of
		// 32.2285 sits just past the lower strip's end (-26.0193 + 58.24 = 32.2207), tilted by
		// 0.2443 rad.
		PartDefinition cube_r1 = bb_main.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(414, 494).mirror().addBox(-5.04F, -0.8157F, -0.0839F, 10.08F, 1.12F, 11.54F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(414, 494).addBox(40.32F, -0.8157F, -0.0839F, 10.08F, 1.12F, 11.54F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-22.68F, -0.4751F, 32.2285F, 0.2443F, 0.0F, 0.0F));

		// Rotated 1.5533 rad, just under a quarter turn, so the part's local Y axis points almost
		// along z. The pair at local y -0.37 stays near the pivot at z 42.6985. The pair at local
		// y -82.47 is carried roughly 82 units toward -z, near the z = -40 front of bb_main's
		// largest box. One rotation and one pivot therefore place boxes at both ends of the model.
		PartDefinition cube_r2 = bb_main.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(417, 497).mirror().addBox(-5.04F, -0.37F, -8.3005F, 10.08F, 1.12F, 8.74F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(416, 496).mirror().addBox(-5.04F, -82.47F, -7.9005F, 10.08F, 1.12F, 10.24F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(416, 496).addBox(40.32F, -82.47F, -7.9005F, 10.08F, 1.12F, 10.24F, new CubeDeformation(0.0F))
		.texOffs(417, 497).addBox(40.32F, -0.37F, -8.3005F, 10.08F, 1.12F, 8.74F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-22.68F, -11.1392F, 42.6985F, 1.5533F, 0.0F, 0.0F));

		// Pivot at y -10.5426, z 43.2056, tilted -0.192 rad. The boxes span local z -11.4216 to
		// 0.1184, so almost all of their 11.54 depth extends toward -z from the pivot.
		PartDefinition cube_r3 = bb_main.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(414, 494).mirror().addBox(-5.04F, -0.9608F, -11.4216F, 10.08F, 1.12F, 11.54F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(414, 494).addBox(40.32F, -0.9608F, -11.4216F, 10.08F, 1.12F, 11.54F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-22.68F, -10.5426F, 43.2056F, -0.192F, 0.0F, 0.0F));

		// Tilted -0.2182 rad about a pivot at y -13.1647, z -16.1617. This is beside the point
		// where bb_main's upper strip begins (z -16.0193, y -13.6796..-12.5596). The boxes run
		// from local z -12.97 to 0.27, so they extend forward from that start.
		PartDefinition cube_r4 = bb_main.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(415, 495).mirror().addBox(-5.04F, -0.56F, -12.97F, 10.08F, 1.12F, 13.24F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(415, 495).addBox(40.32F, -0.56F, -12.97F, 10.08F, 1.12F, 13.24F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-22.68F, -13.1647F, -16.1617F, -0.2182F, 0.0F, 0.0F));

		// Short boxes, 2.24 deep and placed at local z 2.48..4.72. They are turned 0.7854 rad
		// about a pivot at z -41.0846, just in front of z -40.1, where bb_main's first box begins.
		PartDefinition cube_r5 = bb_main.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(427, 507).mirror().addBox(-5.04F, -0.56F, 2.48F, 10.08F, 1.12F, 2.24F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(427, 507).addBox(40.32F, -0.56F, 2.48F, 10.08F, 1.12F, 2.24F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-22.68F, -12.7852F, -41.0846F, 0.7854F, 0.0F, 0.0F));

		// cube_r6 and cube_r7 share the pivot (-22.68, -2.0526, -31.9707) but use different
		// angles, -0.7854 and -0.2182. Two parts are needed because a PartPose carries only one
		// rotation. These boxes start at local y 2.64, below the pivot, so the tilt moves them in
		// an arc around it rather than spinning them in place.
		PartDefinition cube_r6 = bb_main.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(425, 505).mirror().addBox(-5.04F, 2.64F, -7.42F, 10.08F, 1.12F, 2.44F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(425, 505).addBox(40.32F, 2.64F, -7.42F, 10.08F, 1.12F, 2.44F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-22.68F, -2.0526F, -31.9707F, -0.7854F, 0.0F, 0.0F));

		// Same pivot as cube_r6. These 12.44-deep boxes are centred on the pivot in z
		// (-6.22..6.22), so the -0.2182 tilt raises one end and lowers the other by equal amounts.
		PartDefinition cube_r7 = bb_main.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(415, 495).mirror().addBox(-5.04F, -0.56F, -6.22F, 10.08F, 1.12F, 12.44F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(415, 495).addBox(40.32F, -0.56F, -6.22F, 10.08F, 1.12F, 12.44F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-22.68F, -2.0526F, -31.9707F, -0.2182F, 0.0F, 0.0F));

		// cube_r8 to cube_r11 centre their boxes on the pivot (y -1.1511..1.1511, z
		// -0.814..0.814), so each rotation spins a box about its own middle. With offset -21,
		// local x -3.3 and 40.7 (width 4.6) give -24.3..-19.7 and 19.7..24.3, the x bands of
		// bb_main's 4.6-wide boxes near z 36 to 43. The four pivots lie at y -4.0632 or -9.8681
		// and z 36.07 or 41.87, the corners of a square about 5.805 on a side.
		PartDefinition cube_r8 = bb_main.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(328, 423).mirror().addBox(-3.3F, -1.1511F, -0.814F, 4.6F, 2.3022F, 1.628F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(328, 423).addBox(40.7F, -1.1511F, -0.814F, 4.6F, 2.3022F, 1.628F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -4.0632F, 41.8749F, -0.7854F, 0.0F, 0.0F));

		// Same shape as cube_r8, placed at the upper y level (-9.8681) at the same z. Its +0.7854
		// tilt is the opposite of its neighbours in y and in z. Diagonal corners share a sign.
		PartDefinition cube_r9 = bb_main.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(326, 432).mirror().addBox(-3.3F, -1.1511F, -0.814F, 4.6F, 2.3022F, 1.628F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(326, 432).addBox(40.7F, -1.1511F, -0.814F, 4.6F, 2.3022F, 1.628F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -9.8681F, 41.8748F, 0.7854F, 0.0F, 0.0F));

		// Corner at y -9.8681, z 36.07, tilted -0.7854 like cube_r8 on the same diagonal. The
		// texOffs 317,421 differs from those of the other three corner parts, so each corner
		// samples its own texture patch.
		PartDefinition cube_r10 = bb_main.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(317, 421).mirror().addBox(-3.3F, -1.1511F, -0.814F, 4.6F, 2.3022F, 1.628F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(317, 421).addBox(40.7F, -1.1511F, -0.814F, 4.6F, 2.3022F, 1.628F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -9.8681F, 36.07F, -0.7854F, 0.0F, 0.0F));

		// Last corner, y -4.0632, z 36.0699, tilted +0.7854 like cube_r9. The four pivots lie
		// about 0.24 outside the corners of bb_main's box at x 19.7, y -9.6296..-4.3016, z
		// 36.3084..41.6364, so moving that box means moving these pivots by the same amount.
		PartDefinition cube_r11 = bb_main.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(317, 432).mirror().addBox(-3.3F, -1.1511F, -0.814F, 4.6F, 2.3022F, 1.628F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(317, 432).addBox(40.7F, -1.1511F, -0.814F, 4.6F, 2.3022F, 1.628F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -4.0632F, 36.0699F, 0.7854F, 0.0F, 0.0F));

		// cube_r12 to cube_r23 each hold four identical 2.6 x 3.1111 x 2.2 boxes centred on the
		// pivot. With offset -18.2, local x -1.3, -6.9, 35.1 and 40.7 land on -19.5, -25.1, 16.9
		// and 22.5, the four x columns of bb_main's repeated 2.6-wide boxes. One part therefore
		// tilts the same piece in all four columns. The parts come in pairs that share a z, here
		// 22.88 with cube_r13, one at y -2.5179 and one at y -10.3622.
		PartDefinition cube_r12 = bb_main.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -2.5179F, 22.8822F, -0.7854F, 0.0F, 0.0F));

		// Upper partner of cube_r12, at y -10.3622 and the same z, with the opposite tilt of
		// +0.7854.
		PartDefinition cube_r13 = bb_main.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -10.3622F, 22.8821F, 0.7854F, 0.0F, 0.0F));

		// Next z station, 15.0379, 7.8443 before cube_r12's. In this pair the upper part takes the
		// negative tilt, the reverse of the cube_r12/13 pair.
		PartDefinition cube_r14 = bb_main.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -10.3622F, 15.0379F, -0.7854F, 0.0F, 0.0F));

		// Lower partner of cube_r14, at y -2.5179, tilted +0.7854.
		PartDefinition cube_r15 = bb_main.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -2.5179F, 15.0378F, 0.7854F, 0.0F, 0.0F));

		// Station at z 7.5822, 7.4557 before the previous one. The stations are not evenly spaced
		// (gaps of 7.8443, 7.4557, 7.8443, 8.5557 and 7.8443), so these z values cannot be
		// produced by one fixed step.
		PartDefinition cube_r16 = bb_main.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -2.5179F, 7.5822F, -0.7854F, 0.0F, 0.0F));

		// Upper partner of cube_r16. The tilts return to the cube_r12/13 pattern: lower part
		// negative, upper part positive.
		PartDefinition cube_r17 = bb_main.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -10.3622F, 7.5821F, 0.7854F, 0.0F, 0.0F));

		// Station at z -0.2621. This is the upper part with the negative tilt, as in cube_r14.
		PartDefinition cube_r18 = bb_main.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -10.3622F, -0.2621F, -0.7854F, 0.0F, 0.0F));

		// Lower partner of cube_r18, at y -2.5179, with the positive tilt, matching cube_r15.
		PartDefinition cube_r19 = bb_main.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -2.5179F, -0.2622F, 0.7854F, 0.0F, 0.0F));

		// Station at z -8.8178, 8.5557 before the previous one, the widest gap in the series. This
		// is the lower part, with the negative tilt.
		PartDefinition cube_r20 = bb_main.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -2.5179F, -8.8178F, -0.7854F, 0.0F, 0.0F));

		// Upper partner of cube_r20, with the positive tilt.
		PartDefinition cube_r21 = bb_main.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -10.3622F, -8.8179F, 0.7854F, 0.0F, 0.0F));

		// Frontmost station, z -16.6621. This is the upper part, with the negative tilt.
		PartDefinition cube_r22 = bb_main.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -10.3622F, -16.6621F, -0.7854F, 0.0F, 0.0F));

		// Lower partner of cube_r22. It closes a series of twelve parts (six z stations times two
		// y levels) with four boxes each, 48 tilted boxes in all.
		PartDefinition cube_r23 = bb_main.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(111, 484).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).mirror().addBox(-6.9F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(111, 484).addBox(35.1F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(111, 484).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2F, -2.5179F, -16.6622F, 0.7854F, 0.0F, 0.0F));

		// cube_r24 to cube_r39 repeat the pattern with two boxes per part. Offset -21 puts local x
		// -1.3 and 40.7 on -22.3..-19.7 and 19.7..22.3, the 2.6-wide column of bb_main boxes at x
		// 19.7 and its mirror. Each part has its own texOffs, in the same 310..329 by 416..438
		// range those bb_main boxes use. Groups of four pivots frame one 7.2-long box; this
		// pivot's z of 23.3378 is 0.3222 short of that box's start at 23.66.
		PartDefinition cube_r24 = bb_main.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(317, 432).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(317, 432).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -2.5179F, 23.3378F, 0.7854F, 0.0F, 0.0F));

		// Second corner of the first group. Its z is 31.1822 = 30.86 + 0.3222, the same margin
		// past the far end of the box that cube_r24 keeps before the near end.
		PartDefinition cube_r25 = bb_main.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(328, 423).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(328, 423).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -2.5179F, 31.1822F, -0.7854F, 0.0F, 0.0F));

		// Upper corner above cube_r25, at y -10.3622. In each group of four, diagonally opposite
		// corners share a tilt sign, so this one matches cube_r24 with +0.7854.
		PartDefinition cube_r26 = bb_main.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(326, 432).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(326, 432).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -10.3622F, 31.1821F, 0.7854F, 0.0F, 0.0F));

		// Fourth corner of the first group. Its tilt of -0.7854 matches its diagonal partner,
		// cube_r25.
		PartDefinition cube_r27 = bb_main.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(317, 421).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(317, 421).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -10.3622F, 23.3379F, -0.7854F, 0.0F, 0.0F));

		// Second group, framing the bb_main box at z 7.76..14.96. The pivots sit at z 7.4378 and
		// 15.2822, again 0.3222 outside each end.
		PartDefinition cube_r28 = bb_main.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(326, 421).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(326, 421).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -2.5179F, 7.4378F, 0.7854F, 0.0F, 0.0F));

		// Lower far corner of the second group, with the negative tilt, as in cube_r25.
		PartDefinition cube_r29 = bb_main.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(324, 428).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(324, 428).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -2.5179F, 15.2822F, -0.7854F, 0.0F, 0.0F));

		// Upper far corner of the second group, with the positive tilt, on the same diagonal as
		// cube_r28.
		PartDefinition cube_r30 = bb_main.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(321, 428).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(321, 428).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -10.3622F, 15.2821F, 0.7854F, 0.0F, 0.0F));

		// Upper near corner of the second group, with the negative tilt, completing its four
		// corners.
		PartDefinition cube_r31 = bb_main.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(317, 425).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(317, 425).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -10.3622F, 7.4379F, -0.7854F, 0.0F, 0.0F));

		// Third group, around the box at z -8.14..-0.94. Its pivots are at z -8.4622 and -0.6178,
		// and this lower near corner takes the positive tilt.
		PartDefinition cube_r32 = bb_main.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(321, 421).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(321, 421).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -2.5179F, -8.4622F, 0.7854F, 0.0F, 0.0F));

		// Lower far corner of the third group, with the negative tilt.
		PartDefinition cube_r33 = bb_main.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(321, 434).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(321, 434).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -2.5179F, -0.6178F, -0.7854F, 0.0F, 0.0F));

		// Upper far corner of the third group, with the positive tilt, on cube_r32's diagonal.
		PartDefinition cube_r34 = bb_main.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(319, 425).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(319, 425).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -10.3622F, -0.6179F, 0.7854F, 0.0F, 0.0F));

		// Upper near corner of the third group, with the negative tilt.
		PartDefinition cube_r35 = bb_main.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(321, 432).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(321, 432).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -10.3622F, -8.4621F, -0.7854F, 0.0F, 0.0F));

		// Fourth group, around the box at z -25.04..-17.84. Its parts are listed in a different
		// order from the earlier groups, but the diagonal rule holds. This lower part at z
		// -17.5178 and the upper part cube_r37 at z -25.3621 are diagonal and both tilt -0.7854.
		PartDefinition cube_r36 = bb_main.addOrReplaceChild("cube_r36", CubeListBuilder.create().texOffs(317, 425).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(317, 425).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -2.5179F, -17.5178F, -0.7854F, 0.0F, 0.0F));

		// Upper corner at z -25.3621, the negative diagonal partner of cube_r36.
		PartDefinition cube_r37 = bb_main.addOrReplaceChild("cube_r37", CubeListBuilder.create().texOffs(326, 425).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(326, 425).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -10.3622F, -25.3621F, -0.7854F, 0.0F, 0.0F));

		// Upper corner at z -17.5179, with the positive tilt, paired diagonally with cube_r39.
		PartDefinition cube_r38 = bb_main.addOrReplaceChild("cube_r38", CubeListBuilder.create().texOffs(319, 430).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(319, 430).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -10.3622F, -17.5179F, 0.7854F, 0.0F, 0.0F));

		// Lower corner at z -25.3622, with the positive tilt. It completes all four groups,
		// sixteen parts in total.
		PartDefinition cube_r39 = bb_main.addOrReplaceChild("cube_r39", CubeListBuilder.create().texOffs(324, 421).mirror().addBox(-1.3F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(324, 421).addBox(40.7F, -1.5556F, -1.1F, 2.6F, 3.1111F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, -2.5179F, -25.3622F, 0.7854F, 0.0F, 0.0F));

		// cube_r40 to cube_r43 tilt short bars, 2.545 tall, by a quarter of pi. cube_r40 and
		// cube_r41 use offset -25.7, so local x -0.6, 7.3, 50.8 and 42.9 land on -26.3, -18.4,
		// 25.1 and 17.2. Those are the x positions of bb_main's 1.2-wide frame boxes at 17.2 and
		// 25.1 and their mirrors. The pivots sit near z -34.8 and -30.5, inside that frame's z
		// span of -39.2 to -26.8.
		PartDefinition cube_r40 = bb_main.addOrReplaceChild("cube_r40", CubeListBuilder.create().texOffs(289, 490).mirror().addBox(-0.6F, -1.2725F, -4.9F, 1.2F, 2.545F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(288, 489).mirror().addBox(7.3F, -1.2725F, -4.9F, 1.2F, 2.545F, 1.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(289, 490).addBox(50.8F, -1.2725F, -4.9F, 1.2F, 2.545F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(288, 489).addBox(42.9F, -1.2725F, -4.9F, 1.2F, 2.545F, 1.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-25.7F, -7.865F, -34.8354F, 0.7854F, 0.0F, 0.0F));

		// Pivot at y -7.1579, z -30.4575, with the opposite tilt. Its boxes sit at local z
		// 2.1..3.9, on the +z side of the pivot, while cube_r40's sit at -4.9..-3.1.
		PartDefinition cube_r41 = bb_main.addOrReplaceChild("cube_r41", CubeListBuilder.create().texOffs(289, 490).mirror().addBox(-0.6F, -1.2725F, 2.9F, 1.2F, 2.545F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(288, 489).mirror().addBox(7.3F, -1.2725F, 2.1F, 1.2F, 2.545F, 1.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(289, 490).addBox(50.8F, -1.2725F, 2.9F, 1.2F, 2.545F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(288, 489).addBox(42.9F, -1.2725F, 2.1F, 1.2F, 2.545F, 1.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-25.7F, -7.1579F, -30.4575F, -0.7854F, 0.0F, 0.0F));

		// Offset -17.8 instead of -25.7 shifts every local x by 7.9 (-8.5 instead of -0.6), so the
		// boxes land on the same four x positions. Only the pivot's y and z change, to -12.2425
		// and -30.4579.
		PartDefinition cube_r42 = bb_main.addOrReplaceChild("cube_r42", CubeListBuilder.create().texOffs(289, 490).mirror().addBox(-8.5F, -1.2725F, 2.9F, 1.2F, 2.545F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(288, 489).mirror().addBox(-0.6F, -1.2725F, 2.1F, 1.2F, 2.545F, 1.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(289, 490).addBox(42.9F, -1.2725F, 2.9F, 1.2F, 2.545F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(288, 489).addBox(35.0F, -1.2725F, 2.1F, 1.2F, 2.545F, 1.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-17.8F, -12.2425F, -30.4579F, 0.7854F, 0.0F, 0.0F));

		// Completes the set. Two pivots lie near y -7.2..-7.9 and two near y -11.5..-12.2, at z of
		// about -30.46 and -34.84, each tilted plus or minus 0.7854.
		PartDefinition cube_r43 = bb_main.addOrReplaceChild("cube_r43", CubeListBuilder.create().texOffs(289, 490).mirror().addBox(-8.5F, -1.2725F, -4.9F, 1.2F, 2.545F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(288, 489).mirror().addBox(-0.6F, -1.2725F, -4.9F, 1.2F, 2.545F, 1.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(289, 490).addBox(42.9F, -1.2725F, -4.9F, 1.2F, 2.545F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(288, 489).addBox(35.0F, -1.2725F, -4.9F, 1.2F, 2.545F, 1.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-17.8F, -11.5354F, -34.835F, -0.7854F, 0.0F, 0.0F));

		// cube_r44 to cube_r46 share the pivot (-25.5, -9.8, -33.0), which is the centre of
		// bb_main's 1.4 x 12.2 x 0.8 bar at x 24.8: y = -15.9 + 12.2/2 = -9.8, and z = -33.4 +
		// 0.8/2 = -33.0. Their boxes are centred on the pivot, so each is a bar spun about that
		// middle. Local x -0.7 and 50.3 give -26.2..-24.8 and 24.8..26.2. This bar is 14.2 long
		// and turned 2.3562 rad.
		PartDefinition cube_r44 = bb_main.addOrReplaceChild("cube_r44", CubeListBuilder.create().texOffs(295, 481).mirror().addBox(-0.7F, -7.1F, -0.4F, 1.4F, 14.2F, 0.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(295, 481).addBox(50.3F, -7.1F, -0.4F, 1.4F, 14.2F, 0.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-25.5F, -9.8F, -33.0F, 2.3562F, 0.0F, 0.0F));

		// The same 14.2-long bar turned -2.3562 rad, the opposite diagonal to cube_r44.
		PartDefinition cube_r45 = bb_main.addOrReplaceChild("cube_r45", CubeListBuilder.create().texOffs(295, 481).mirror().addBox(-0.7F, -7.1F, -0.4F, 1.4F, 14.2F, 0.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(295, 481).addBox(50.3F, -7.1F, -0.4F, 1.4F, 14.2F, 0.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-25.5F, -9.8F, -33.0F, -2.3562F, 0.0F, 0.0F));

		// A shorter 12.2 bar, the same length as the unrotated one in bb_main. It is turned
		// -1.5708 rad, a quarter turn, so it lies along z while the bb_main copy stands along y.
		PartDefinition cube_r46 = bb_main.addOrReplaceChild("cube_r46", CubeListBuilder.create().texOffs(295, 481).mirror().addBox(-0.7F, -6.1F, -0.4F, 1.4F, 12.2F, 0.8F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(295, 481).addBox(50.3F, -6.1F, -0.4F, 1.4F, 12.2F, 0.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-25.5F, -9.8F, -33.0F, -1.5708F, 0.0F, 0.0F));

		// Two flat panels, 0.56 thick. They are not mirrored and have separate texOffs (181,118
		// and 104,194), so the two sides can show different texture. Offset 22.4 with local x
		// -50.4 and -5.6 (width 11.2) places them at -28..-16.8 and 16.8..28. They are tilted a
		// quarter of pi about a pivot at y -23.8, z 41.34.
		PartDefinition cube_r47 = bb_main.addOrReplaceChild("cube_r47", CubeListBuilder.create().texOffs(181, 118).addBox(-50.4F, 3.36F, -4.06F, 11.2F, 7.56F, 0.56F, new CubeDeformation(0.0F))
		.texOffs(104, 194).addBox(-5.6F, 3.36F, -4.06F, 11.2F, 7.56F, 0.56F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(22.4F, -23.8F, 41.34F, 0.7854F, 0.0F, 0.0F));

		// Texture size used to turn texOffs into UV fractions. The box at texOffs 367,447 (10.08 x
		// 1.12 x 58.24) reaches u = 367 + 2*(58.24 + 10.08) = 503.64 and v = 447 + 58.24 + 1.12 =
		// 506.36. A smaller size here would push boxes like that one off the sheet, so the texture
		// image must match 512 by 512.
		return LayerDefinition.create(meshdefinition, 512, 512);
	}

	/**
	 * Leaves every part at the pose baked from createBodyLayer. None of the arguments are read, so
	 * movement, head angles and age have no effect on the drawn model.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Draws the whole model by rendering bb_main alone, because the cube_rN parts are its children
	 * and are drawn through it. Light, overlay and the colour multipliers pass straight through.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// ModelPart.render pushes the pose, applies bb_main's offset, draws its boxes and recurses
		// into each child with that child's offset and rotation. It then pops, so the caller's
		// PoseStack ends as it began. A part whose visible flag is false is skipped along with its
		// children.
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
