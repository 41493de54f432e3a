/*
 * Builds and draws a static entity model: one pivot part carrying one rotated child that holds two
 * boxes. createBodyLayer describes the mesh that gets baked for LAYER_LOCATION. The constructor
 * then picks the "bb_main" part out of that baked root, and the render override draws it together
 * with its child. The animation hook is empty, so the pose fixed at build time is the one drawn on
 * every frame.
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

public class Modelleopard_kadlub_swiatla<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelleopard_kadlub_swiatla"), "main");
	public final ModelPart bb_main;

	public Modelleopard_kadlub_swiatla(ModelPart root) {
		// The name has to match the one given in createBodyLayer, otherwise the lookup fails when
		// the model is constructed.
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pivot is moved 24 units along Y, the ground line of entity model space, with no
		// rotation, so every child offset below is measured from that point.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The child is rotated 1.5708 rad (90°) about X, so each box's 3.8553 height ends up
		// running along Z once drawn. The two boxes start 30.1 units apart in X (30.9839 minus
		// 0.8839) and read texture rows 340 and 338.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(2, 340).m_171488_(30.9839F, 0.7201F, -0.9696F, 2.1321F, 3.8553F, 2.0321F, new CubeDeformation(0.0F))
		.m_171514_(2, 338).m_171488_(0.8839F, 0.7201F, -0.9696F, 2.2321F, 3.8553F, 2.1321F, new CubeDeformation(0.0F)), PartPose.m_171423_(-17.7766F, -17.653F, -48.3863F, 1.5708F, 0.0F, 0.0F));

		// UV offsets up to row 340 only fit inside this 512×512 texture size.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the root part also draws its child, with light, overlay and colour passed
		// through unchanged.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
