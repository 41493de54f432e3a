/*
 * Entity model with one part, skrzynia, made of a body box and a slightly larger lid box above it,
 * resting on the pivot at y 24. m_6973_ is empty and m_7695_ draws both boxes together.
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
 * The supply crate: a wooden box with its lid.
 */
public class Modelsupply_chest<T extends Entity> extends EntityModel<T> {
	/**
	 * Static key pairing the selvolor name "modelsupply_chest" with the "main" layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelsupply_chest"), "main");
	public final ModelPart skrzynia;

	public Modelsupply_chest(ModelPart root) {
		// Looks the part up by the same name createBodyLayer adds.
		this.skrzynia = root.getChild("skrzynia");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Body is 10 by 9 by 10 from y -9 to 0; the lid is 10 by 1 by 10 from y -10 to -9, and its
		// 0.25 deformation makes it overhang the body by 0.25 on every side. The lid's UV starts
		// at row 19, just past the body's region of depth plus height, 10 + 9.
		partdefinition.addOrReplaceChild("skrzynia", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -9.0F, -5.0F, 10.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(0, 19).addBox(-5.0F, -10.0F, -5.0F, 10.0F, 1.0F, 10.0F, new CubeDeformation(0.25F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// Both UV regions fit on this 64 by 64 sheet.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * No animation: the lid does not open.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws body and lid in one call with the tint passed through.
		skrzynia.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
