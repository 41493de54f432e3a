/*
 * Builds and draws a static entity model from a single part, "pocisk", made of ten boxes centred
 * on the vertical axis: a tapered top, a body and a narrowing base. createBodyLayer defines the
 * mesh on a 16x16 texture, the constructor keeps the baked part, and renderToBuffer draws it with
 * the caller's light, overlay and colour.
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

public class Modelheat88_model_leci<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelheat_88_model_leci"), "main");
	public final ModelPart pocisk;

	public Modelheat88_model_leci(ModelPart root) {
		// Must match the name given in createBodyLayer, or the lookup fails.
		this.pocisk = root.getChild("pocisk");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The top five boxes narrow by 0.3168 per step (1.584, 1.2672, 0.9504, 0.6336, 0.3168),
		// and each ends where the one below starts, e.g. -1.9193 + 0.4752 = -1.4441. The body runs
		// from -0.7985 to 1.3615, and the base boxes follow end to end from there down to 3.6415,
		// all relative to the pivot at 22.8654.
		partdefinition.addOrReplaceChild("pocisk", CubeListBuilder.create().texOffs(0, 3).addBox(-0.792F, -1.4441F, -0.792F, 1.584F, 0.9504F, 1.584F, new CubeDeformation(0.0F))
		.texOffs(3, 1).addBox(-0.6336F, -1.9193F, -0.6336F, 1.2672F, 0.4752F, 1.2672F, new CubeDeformation(0.0F))
		.texOffs(4, 0).addBox(-0.4752F, -2.3945F, -0.4752F, 0.9504F, 0.4752F, 0.9504F, new CubeDeformation(0.0F))
		.texOffs(0, 5).addBox(-0.3168F, -2.8697F, -0.3168F, 0.6336F, 0.4752F, 0.6336F, new CubeDeformation(0.0F))
		.texOffs(11, 4).addBox(-0.1584F, -3.1865F, -0.1584F, 0.3168F, 0.3168F, 0.3168F, new CubeDeformation(0.0F))
		.texOffs(10, 14).addBox(-0.72F, 1.3615F, -0.72F, 1.44F, 0.48F, 1.44F, new CubeDeformation(0.0F))
		.texOffs(3, 2).addBox(-0.72F, 1.8415F, -0.72F, 1.44F, 0.72F, 1.44F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-0.72F, -0.7985F, -0.72F, 1.44F, 2.16F, 1.44F, new CubeDeformation(0.0F))
		.texOffs(3, 4).addBox(-0.6F, 2.5615F, -0.6F, 1.2F, 0.72F, 1.2F, new CubeDeformation(0.0F))
		.texOffs(12, 3).addBox(-0.24F, 3.2815F, -0.24F, 0.48F, 0.36F, 0.48F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 22.8654F, 0.0F));
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	/**
	 * Empty, so the model never moves on its own; its orientation comes only from the pose stack.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		pocisk.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
