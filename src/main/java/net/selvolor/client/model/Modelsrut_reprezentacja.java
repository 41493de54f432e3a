/*
 * Declares and draws a static model: one part, pocisk, made of 27 identical tiny boxes laid out as
 * nine rows of three. createBodyLayer places them on a 16 by 16 texture. The constructor fetches
 * the part by name, and rendering draws all the boxes in one call. The animation hook is empty, so
 * the layout never changes.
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

public class Modelsrut_reprezentacja<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelsrut_reprezentacja"), "main");
	public final ModelPart pocisk;

	public Modelsrut_reprezentacja(ModelPart root) {
		// The string must match the "pocisk" part name declared in createBodyLayer.
		this.pocisk = root.m_171324_("pocisk");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Every box is 0.42 by 0.76 by 0.32, sits at z -0.96 and shares texture offset (7, 11), so
		// all of them lie in one slab and show the same texture patch. They fall into nine rows by
		// y, three boxes per row. Each row repeats one spacing. In the y 0.4091 row, sorted x is
		// -1.96, 1.44, 3.44, which gives gaps of 3.4 and 2.0. The y -0.6909 row (-6.26, -2.86,
		// -0.86) has the same gaps. To shift a row, move all three of its boxes together.
		partdefinition.m_171599_("pocisk", CubeListBuilder.m_171558_().m_171514_(7, 11).m_171488_(1.44F, 0.4091F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-0.86F, -0.6909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-6.26F, -0.6909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-2.86F, -0.6909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(3.34F, -1.2909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-2.06F, -1.2909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(1.34F, -1.2909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(4.44F, -2.0909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-0.96F, -2.0909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(2.44F, -2.0909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-0.06F, -3.2909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-5.46F, -3.2909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-2.06F, -3.2909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(4.34F, -4.0909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-1.06F, -4.0909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(2.34F, -4.0909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(2.34F, -6.4909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-3.06F, -6.4909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(0.34F, -6.4909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(5.54F, -4.7909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(0.14F, -4.7909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(3.54F, -4.7909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(1.14F, -5.7909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-4.26F, -5.7909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-0.86F, -5.7909F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-1.96F, 0.4091F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(3.44F, 0.4091F, -0.96F, 0.42F, 0.76F, 0.32F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 22.5091F, 0.0F));
		// The shared offset (7, 11) is read against this 16 by 16 texture.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Empty, so the 27 boxes keep the layout declared in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	// Called from the renderer to actually draw the model in the correct position.
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
							   float red, float green, float blue, float alpha) {
		// Because all 27 boxes belong to the one part, this single call draws every one of them.
		pocisk.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
