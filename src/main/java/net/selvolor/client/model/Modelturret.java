/*
 * Defines a turret entity model in which one part, Wieza, holds a set of base cubes and nine
 * rotated child parts. createBodyLayer builds that part tree. The root later passed to the
 * constructor is expected to contain the Wieza part built there. Per frame, m_6973_ sets one
 * rotation field on Wieza from the head yaw and m_7695_ draws Wieza, so the whole turret turns as
 * a single piece around Wieza's pivot.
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


public class Modelturret<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelturret"), "main");
	/**
	 * The only part the model keeps; the nine child parts hang under it and follow its rotation
	 * when it is drawn.
	 */
	public final ModelPart Wieza;

	public Modelturret(ModelPart root) {
		// The name must match the one given in createBodyLayer, or this lookup cannot find the
		// part.
		this.Wieza = root.m_171324_("Wieza");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Every cube uses texture offset 0,0, so all of them sample the same texture corner. The 2
		// by 2 by 74 cube starts at z -86.82 and ends at -86.82 + 74 = -12.82. The cube with
		// height 0 is a flat sheet. The part pose moves the whole group 5 units along Y.
		PartDefinition Wieza = partdefinition.m_171599_("Wieza", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-13.0F, 15.16F, -12.33F, 24.0F, 3.0F, 24.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.12F, 9.44F, -53.02F, 3.0F, 3.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-2.47F, 10.09F, -86.82F, 2.0F, 2.0F, 74.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-16.9F, 5.15F, -8.59F, 31.0F, 4.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(14.3F, 5.15F, -3.49F, 7.0F, 1.0F, 34.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-24.7F, 5.15F, -3.49F, 7.0F, 0.0F, 34.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-6.5F, 5.15F, -17.79F, 10.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(22.1F, 5.14F, -5.29F, 1.0F, 10.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(22.1F, 5.14F, 8.21F, 1.0F, 6.0F, 22.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-10.27F, 15.94F, -21.82F, 18.0F, 1.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-7.67F, 6.84F, -21.82F, 13.0F, 9.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-24.7F, 5.54F, -6.09F, 1.0F, 11.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-24.7F, 5.54F, 8.21F, 1.0F, 6.0F, 22.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-24.7F, 15.94F, -9.99F, 48.0F, 1.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 5.0F, 0.0F));

		// All nine children share the pivot (-0.675, 19.23, 0.6599) relative to Wieza and differ
		// only in angles, given in radians: 1.5708 is about 90 degrees about X, so this 48 by 1 by
		// 6 slab stands upright.
		Wieza.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-24.025F, 29.7299F, 7.2563F, 48.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.675F, 19.23F, 0.6599F, 1.5708F, 0.0F, 0.0F));

		// 0.1309 rad is about 7.5 degrees of tilt about X, and cube_r3 below uses 0.2182 rad,
		// about 12.5 degrees.
		Wieza.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-24.025F, -3.8549F, 25.374F, 48.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.675F, 19.23F, 0.6599F, 0.1309F, 0.0F, 0.0F));

		Wieza.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-24.025F, -6.7566F, 7.7094F, 1.0F, 5.0F, 19.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(22.775F, -6.7566F, 7.7094F, 1.0F, 5.0F, 19.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-24.025F, -1.5566F, 7.7094F, 48.0F, 1.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.675F, 19.23F, 0.6599F, 0.2182F, 0.0F, 0.0F));

		// cube_r4 and cube_r5 are turned 0.6894 rad, about 39.5 degrees, about Y; cube_r7 and
		// cube_r9 use -0.6545 rad, about -37.5 degrees.
		Wieza.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-11.81F, -3.29F, -23.359F, 18.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.675F, 19.23F, 0.6599F, 0.0F, 0.6894F, 0.0F));

		Wieza.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-11.81F, -14.06F, -17.779F, 18.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.675F, 19.23F, 0.6599F, 0.0F, 0.6894F, 0.0F));

		// cube_r6 and cube_r8 combine a 1.0908 rad, about 62.5 degree, tilt about X with the same
		// Y turn as their neighbours.
		Wieza.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-11.81F, -22.2913F, -8.0436F, 18.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.675F, 19.23F, 0.6599F, 1.0908F, 0.6894F, 0.0F));

		Wieza.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.9141F, -14.05F, -17.2464F, 19.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.675F, 19.23F, 0.6599F, 0.0F, -0.6545F, 0.0F));

		Wieza.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.9141F, -21.9033F, -7.8719F, 19.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.675F, 19.23F, 0.6599F, 1.0908F, -0.6545F, 0.0F));

		Wieza.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.9141F, -3.29F, -23.0964F, 19.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.675F, 19.23F, 0.6599F, 0.0F, -0.6545F, 0.0F));
		// Texture width and height are 16 by 16.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// turn the turret with the head yaw, degrees to radians
		Wieza.f_104204_ = netHeadYaw / 57.295776F;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing Wieza also draws its children with its rotation applied; light, overlay and
		// colour values pass through unchanged.
		Wieza.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
