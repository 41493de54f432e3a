/*
 * Defines the closed-hatch turret layer: one flat 10 by 1.3 by 9 plate placed directly on the
 * Wieza part. It shares the full turret's pivot and texture sheet, takes its yaw from the head
 * yaw, and is drawn as a single part.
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

public class Modelwieza_tiger_wlaz_zamkniety<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelwieza_tiger_wlaz_zamkniety"), "main");
	public final ModelPart Wieza;
	public Modelwieza_tiger_wlaz_zamkniety(ModelPart root) {
		this.Wieza = root.m_171324_("Wieza");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// No child part is needed because the plate lies flat. It uses the same UV offset (187,
		// 484) and the same pivot-relative box as the open layer's plate before that plate is
		// rotated, so switching layers shows the plate in the same place, either lifted or shut.
		partdefinition.m_171599_("Wieza", CubeListBuilder.m_171558_().m_171514_(187, 484).m_171488_(3.0351F, -16.6871F, -1.3806F, 10.0F, 1.3F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.0231F, 23.8111F, -0.6878F));
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// turret follows the head yaw, degrees to radians
		this.Wieza.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Wieza.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
