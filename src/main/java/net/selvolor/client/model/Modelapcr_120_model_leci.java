/*
 * Builds and draws a static stack of boxes that all share one vertical axis. createBodyLayer
 * defines the mesh once as a LayerDefinition that is registered under LAYER_LOCATION. The baked
 * root is passed to the constructor, which keeps the single child part. renderToBuffer then draws
 * that part with the pose, light, overlay and colour the renderer supplies, and nothing changes
 * from frame to frame.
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

public class Modelapcr_120_model_leci<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("selvolor", "modelapcr_120_model_leci"), "main");
	/**
	 * The mesh has only this one part, and every box hangs directly on it, so rendering it draws
	 * the whole model.
	 */
	public final ModelPart pocisk;

	public Modelapcr_120_model_leci(ModelPart root) {
		// The root must be the one baked from createBodyLayer, because that is where the child
		// named pocisk is created.
		this.pocisk = root.getChild("pocisk");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Each addBox takes a corner and then a size, and each corner is minus half the width in x
		// and z, so each box is centred on the axis. From y -0.0109 toward negative y, the tiers
		// step 0.36 apart and shrink by 0.24 per tier, from 1.92 wide down to 0.48 at y -2.1709,
		// which forms a tapered end.
		partdefinition.addOrReplaceChild("pocisk",
				CubeListBuilder.create().texOffs(1, 9)
						.addBox(-0.96F, 1.9091F, -0.96F, 1.92F, 0.96F, 1.92F, new CubeDeformation(0.0F)).texOffs(9, 2)
						.addBox(-0.96F, 1.4291F, -0.96F, 1.92F, 0.48F, 1.92F, new CubeDeformation(0.0F)).texOffs(9, 12)
						.addBox(-0.96F, -0.0109F, -0.96F, 1.92F, 0.48F, 1.92F, new CubeDeformation(0.0F))
						.texOffs(10, 12)
						.addBox(-0.84F, -0.3709F, -0.84F, 1.68F, 0.36F, 1.68F, new CubeDeformation(0.0F)).texOffs(9, 12)
						.addBox(-0.72F, -0.7309F, -0.72F, 1.44F, 0.36F, 1.44F, new CubeDeformation(0.0F))
						.texOffs(12, 11)
						.addBox(-0.6F, -1.0909F, -0.6F, 1.2F, 0.36F, 1.2F, new CubeDeformation(0.0F)).texOffs(11, 12)
						.addBox(-0.48F, -1.4509F, -0.48F, 0.96F, 0.36F, 0.96F, new CubeDeformation(0.0F))
						.texOffs(11, 11)
						.addBox(-0.36F, -1.8109F, -0.36F, 0.72F, 0.36F, 0.72F, new CubeDeformation(0.0F)).texOffs(11, 11)
						.addBox(-0.24F, -2.1709F, -0.24F, 0.48F, 0.36F, 0.48F, new CubeDeformation(0.0F)).texOffs(2, 9)
						.addBox(-0.96F, 1.3091F, -0.96F, 1.92F, 0.12F, 1.92F, new CubeDeformation(0.0F)).texOffs(3, 10)
						.addBox(-0.6F, 0.4691F, -0.6F, 1.2F, 0.84F, 1.2F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 22.5091F, 0.0F));

		// UV offsets are read against a 16 by 16 texture.
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	/**
	 * This is left empty, so the part keeps the pose from createBodyLayer on every frame.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// static model, no animation
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		pocisk.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
