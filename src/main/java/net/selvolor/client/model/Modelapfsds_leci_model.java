/*
 * Builds and draws a static, elongated mesh: a long centred column with a narrowing tip toward
 * negative y, and thin plates and angled strips near the positive-y end. createBodyLayer defines
 * the geometry and adds the rotated pieces as child parts of pocisk. The baked root goes to the
 * constructor, which keeps pocisk. renderToBuffer draws pocisk and its children with the caller's
 * pose, light, overlay and colour.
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

public class Modelapfsds_leci_model<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelapfsds_leci_model"), "main");
	/**
	 * This holds the root-level part, and the five rotated pieces are its children, so they follow
	 * its pose.
	 */
	public final ModelPart pocisk;
	public Modelapfsds_leci_model(ModelPart root) {
		this.pocisk = root.getChild("pocisk");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The core is a 0.96-wide column of four boxes that meet end to end: -7.3737 + 1.08 =
		// -6.2937, -6.2937 + 3.84 = -2.4537, -2.4537 + 8.04 = 5.5863, and 5.5863 + 3.36 = 8.9463.
		// Five shorter boxes beyond -7.3737 narrow by 0.12 each, from 0.84 to 0.36. A flat 2.64 by
		// 0.24 plate sits at y 7.8687.
		PartDefinition pocisk = partdefinition.addOrReplaceChild("pocisk", CubeListBuilder.create().texOffs(10, 4).addBox(-0.48F, -6.2937F, -0.48F, 0.96F, 3.84F, 0.96F, new CubeDeformation(0.0F))
		.texOffs(4, 6).addBox(-0.42F, -7.9737F, -0.42F, 0.84F, 0.96F, 0.84F, new CubeDeformation(0.0F))
		.texOffs(4, 7).addBox(-0.36F, -8.5737F, -0.36F, 0.72F, 0.96F, 0.72F, new CubeDeformation(0.0F))
		.texOffs(2, 0).addBox(-0.3F, -8.9337F, -0.3F, 0.6F, 0.6F, 0.6F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-0.24F, -9.2937F, -0.24F, 0.48F, 0.6F, 0.48F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-0.18F, -9.6537F, -0.18F, 0.36F, 0.6F, 0.36F, new CubeDeformation(0.0F))
		.texOffs(10, 4).addBox(-0.48F, 5.5863F, -0.48F, 0.96F, 3.36F, 0.96F, new CubeDeformation(0.0F))
		.texOffs(10, 6).addBox(-1.32F, 7.8687F, -0.12F, 2.64F, 1.08F, 0.24F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-0.48F, -7.3737F, -0.48F, 0.96F, 1.08F, 0.96F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-0.48F, -2.4537F, -0.48F, 0.96F, 8.04F, 0.96F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 19.4448F, 0.0F));

		// This repeats the plate box with a 1.5708 rad (90°) turn about y. Its pivot y of 7.7201
		// plus the box corner of 0.1485 gives 7.8686, which matches the unrotated plate, so the
		// two plates cross at right angles.
		pocisk.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(9, 5).addBox(-1.32F, 0.1485F, -0.12F, 2.64F, 1.08F, 0.24F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.7201F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// cube_r2 and cube_r3 mirror each other. The box for cube_r3 spans x -1.1627 to -1.1627 +
		// 0.84 = -0.3227, the negative of the 0.3227 to 1.1627 span for cube_r2. Their ±1.5708 rad
		// x and z rotations flip sign together, while both turn 1.1781 rad about y.
		pocisk.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(8, 0).addBox(0.3227F, -1.5176F, -0.12F, 0.84F, 2.16F, 0.24F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.7201F, 0.0F, -1.5708F, 1.1781F, -1.5708F));

		pocisk.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(8, 2).addBox(-1.1627F, -1.5176F, -0.12F, 0.84F, 2.16F, 0.24F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.7201F, 0.0F, 1.5708F, 1.1781F, 1.5708F));

		// cube_r4 and cube_r5 sit at x ±0.5187 and tilt ±0.3927 rad (22.5°) about z in opposite
		// directions, forming a symmetric pair of angled strips.
		pocisk.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(11, 7).addBox(-0.42F, -1.08F, -0.12F, 0.84F, 2.16F, 0.24F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5187F, 7.0316F, 0.0F, 0.0F, 0.0F, -0.3927F));

		pocisk.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(8, 4).addBox(-0.42F, -1.08F, -0.12F, 0.84F, 2.16F, 0.24F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5187F, 7.0316F, 0.0F, 0.0F, 0.0F, 0.3927F));

		// All UV offsets, including those of the child parts, are laid out on a 16 by 16 texture.
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	/**
	 * Since nothing is animated, the child rotations set in createBodyLayer are the only rotations
	 * ever applied.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering the parent also draws its five cube_r children, each under its own offset and
		// rotation.
		pocisk.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
