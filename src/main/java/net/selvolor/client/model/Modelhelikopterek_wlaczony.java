/*
 * Defines a two-part entity model whose mesh createBodyLayer describes once; the baked ModelPart
 * tree is then handed to the constructor, which picks out the top-level GORA and TYL parts by
 * name. setupAnim turns both parts from the entity's age on every frame, and renderToBuffer draws
 * them, with their child parts following through the tree. The name strings in createBodyLayer and
 * in the constructor must match.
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

public class Modelhelikopterek_wlaczony<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for the layer that createBodyLayer describes; registration and the baked root passed to
	 * the constructor must use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelhelikopterek_wlaczony"), "main");
	public final ModelPart GORA;
	public final ModelPart TYL;

	public Modelhelikopterek_wlaczony(ModelPart root) {
		this.GORA = root.getChild("GORA");
		this.TYL = root.getChild("TYL");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Six boxes: a 1x4x1 post, a 3x3 cap, and two 35-long strips along -z and +z with 3-long
		// tips, so the strips span z from -38.5 to 38.5.
		PartDefinition GORA = partdefinition.addOrReplaceChild("GORA", CubeListBuilder.create().texOffs(107, 88).mirror().addBox(-0.5F, -0.495F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(112, 87).addBox(-1.5F, -0.995F, -1.5F, 3.0F, 0.5F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(3, 4).addBox(-1.0F, -0.495F, -35.5F, 2.0F, 0.5F, 35.0F, new CubeDeformation(0.0F))
		.texOffs(11, 58).addBox(-1.0F, -0.195F, 35.5F, 2.0F, 0.5F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(3, 62).addBox(-1.0F, -0.195F, -38.5F, 2.0F, 0.5F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(2, 7).addBox(-1.0F, -0.495F, 0.5F, 2.0F, 0.5F, 35.0F, new CubeDeformation(0.0F)), PartPose.offset(0.5F, 6.495F, 10.2F));

		// The same strip set, turned 1.5708 rad (about 90°) around Y so it crosses the parent's
		// strips as a four-armed cross; as a child it follows GORA's spin.
		PartDefinition cube_r1 = GORA.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 6).addBox(-1.0F, -0.25F, -35.5F, 2.0F, 0.5F, 35.0F, new CubeDeformation(0.0F))
		.texOffs(1, 3).addBox(-1.0F, -0.25F, 0.5F, 2.0F, 0.5F, 35.0F, new CubeDeformation(0.0F))
		.texOffs(12, 59).addBox(-1.0F, 0.05F, -38.5F, 2.0F, 0.5F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(8, 61).addBox(-1.0F, 0.05F, 35.5F, 2.0F, 0.5F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.245F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// Built with no boxes of its own, it serves as a pivot; its boxes sit in children, so the
		// X spin in setupAnim turns them around this offset.
		PartDefinition TYL = partdefinition.addOrReplaceChild("TYL", CubeListBuilder.create(), PartPose.offset(4.1667F, 7.847F, 64.8063F));

		// Rotated 90° about X, so boxes laid along Y end up along the part's Z axis; the -0.0667 x
		// offset shifts them slightly beside the pivot.
		PartDefinition cube_r2 = TYL.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(20, 62).addBox(-0.1F, 6.3996F, -0.3913F, 0.4F, 2.0F, 0.8F, new CubeDeformation(0.0F))
		.texOffs(38, 22).addBox(-0.1F, 0.4F, -0.4F, 0.4F, 6.0F, 0.8F, new CubeDeformation(0.0F))
		.texOffs(8, 23).addBox(-0.1F, -6.4F, -0.4F, 0.4F, 6.0F, 0.8F, new CubeDeformation(0.0F))
		.texOffs(103, 71).addBox(0.3F, -0.8F, -0.8F, 0.9F, 1.6F, 1.6F, new CubeDeformation(0.0F))
		.texOffs(41, 23).mirror().addBox(-2.0F, -0.4F, -0.4F, 2.5F, 0.8F, 0.8F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.0667F, 0.0F, 0.0F, 1.5708F, 0.0F, 0.0F));

		// A single box moved 8 units back along Z, with the same 90° X rotation as cube_r2.
		PartDefinition cube_r3 = TYL.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(10, 62).addBox(-0.1F, -0.3996F, -0.4087F, 0.4F, 2.0F, 0.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0667F, 0.0F, -8.0F, 1.5708F, 0.0F, 0.0F));

		// Every texOffs above must fit inside this 128x128 texture.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Only the two roots are drawn here; each ModelPart renders its own children, so cube_r1 to
	 * cube_r3 appear too.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		GORA.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		TYL.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * ageInTicks is used directly as an angle in radians, so both parts turn one radian per tick
	 * without bound; at ageInTicks 20 they have turned 20 rad, about 3.18 turns. Each call
	 * overwrites the angle, so no reset is needed.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		GORA.yRot = ageInTicks;
		TYL.xRot = ageInTicks;
	}
}
