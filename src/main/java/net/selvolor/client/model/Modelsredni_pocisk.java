/*
 * Declares and draws a single small upright box as the part bb_main on a 16 by 16 texture. The
 * constructor fetches the baked part by name, rendering draws it, and no animation is applied.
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

public class Modelsredni_pocisk<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelsredni_pocisk"), "main");
	public final ModelPart bb_main;

	public Modelsredni_pocisk(ModelPart root) {
		// The string must match the "bb_main" part name declared in createBodyLayer.
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The box is 0.6 by 1.4 by 0.6 and is centered on x and z (-0.3 + 0.6 / 2 = 0). It rises
		// 1.4 units above the pivot, from y 0 to -1.4, and that pivot sits 24 units down the y
		// axis.
		partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(4, 4).m_171488_(-0.3F, -1.4F, -0.3F, 0.6F, 1.4F, 0.6F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The texture offset (4, 4) is read against this 16 by 16 size.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Empty, so the box never moves relative to its pivot.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	// Called from the renderer to actually draw the model in the correct position.
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
							   float red, float green, float blue, float alpha) {
		// The one part holds the only box, so this single call draws the whole model.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
