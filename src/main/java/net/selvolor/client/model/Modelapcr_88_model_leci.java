/*
 * Defines and draws a fixed mesh of stacked, centred boxes on one part. The mesh is built once in
 * createBodyLayer under LAYER_LOCATION. After baking, the constructor picks out the child part,
 * and renderToBuffer draws it with the caller's pose stack, packed light, overlay and colour,
 * without any per-frame change.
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

public class Modelapcr_88_model_leci<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("selvolor", "modelapcr_88_model_leci"), "main");
	/**
	 * This is the only part, and every box is attached directly to it.
	 */
	public final ModelPart pocisk;

	public Modelapcr_88_model_leci(ModelPart root) {
		// The root must come from baking createBodyLayer's definition, since only that definition
		// creates a child named pocisk.
		this.pocisk = root.getChild("pocisk");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// This is the same box layout as the 120 model, with every corner and size scaled by 0.8.
		// The widest tier is 1.92 × 0.8 = 1.536, the tier step is 0.36 × 0.8 = 0.288, and the
		// first corner is 1.9091 × 0.8 ≈ 1.5273. The part offset is 22.7673, a value of its own
		// rather than a scaled one.
		partdefinition.addOrReplaceChild("pocisk",
				CubeListBuilder.create().texOffs(1, 9)
						.addBox(-0.768F, 1.5273F, -0.768F, 1.536F, 0.768F, 1.536F, new CubeDeformation(0.0F))
						.texOffs(9, 2)
						.addBox(-0.768F, 1.1433F, -0.768F, 1.536F, 0.384F, 1.536F, new CubeDeformation(0.0F))
						.texOffs(9, 12)
						.addBox(-0.768F, -0.0087F, -0.768F, 1.536F, 0.384F, 1.536F, new CubeDeformation(0.0F))
						.texOffs(10, 12)
						.addBox(-0.672F, -0.2967F, -0.672F, 1.344F, 0.288F, 1.344F, new CubeDeformation(0.0F))
						.texOffs(9, 12)
						.addBox(-0.576F, -0.5847F, -0.576F, 1.152F, 0.288F, 1.152F, new CubeDeformation(0.0F))
						.texOffs(12, 11)
						.addBox(-0.48F, -0.8727F, -0.48F, 0.96F, 0.288F, 0.96F, new CubeDeformation(0.0F)).texOffs(11, 12)
						.addBox(-0.384F, -1.1607F, -0.384F, 0.768F, 0.288F, 0.768F, new CubeDeformation(0.0F))
						.texOffs(11, 11)
						.addBox(-0.288F, -1.4487F, -0.288F, 0.576F, 0.288F, 0.576F, new CubeDeformation(0.0F)).texOffs(11, 11)
						.addBox(-0.192F, -1.7367F, -0.192F, 0.384F, 0.288F, 0.384F, new CubeDeformation(0.0F)).texOffs(2, 9)
						.addBox(-0.768F, 1.0473F, -0.768F, 1.536F, 0.096F, 1.536F, new CubeDeformation(0.0F)).texOffs(3, 10)
						.addBox(-0.48F, 0.3753F, -0.48F, 0.96F, 0.672F, 0.96F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 22.7673F, 0.0F));

		// The texture offsets assume a 16 by 16 texture.
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	/**
	 * There is no animation, so the pose built in createBodyLayer is never changed.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// static model, no animation
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// The colour and alpha arguments go straight to the part, so the caller controls any tint
		// or transparency.
		pocisk.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
