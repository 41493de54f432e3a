/*
 * Draws a single flat plate hung from a part that turns with the entity's head yaw.
 * createBodyLayer places the plate on a child rotated -1.9635 rad (-112.5°) about X, pivoted away
 * from the parent. The yaw written to the parent in the animation hook therefore swings the tilted
 * plate around the parent's pivot. The render override draws the parent, and the child with it.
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

public class Modelleopard_wieza_wlaz_otwarty<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelleopard_wieza_wlaz_otwarty"), "main");
	public final ModelPart Wieza;

	public Modelleopard_wieza_wlaz_otwarty(ModelPart root) {
		this.Wieza = root.m_171324_("Wieza");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The parent holds no boxes of its own. It exists as the point that yaw rotates about,
		// placed just off (0, 23, 0).
		PartDefinition Wieza = partdefinition.m_171599_("Wieza", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.0931F, 22.9939F, -0.0179F));

		// The child's pivot is offset (10.043, -15.045, 25.2879) from the parent. Its
		// 11.3124×1×11.474 plate is tilted -112.5° about X, so it stands at an angle instead of
		// lying flat.
		Wieza.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(375, 340).m_171488_(-5.6562F, -0.912F, -11.537F, 11.3124F, 1.0F, 11.474F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.043F, -15.045F, 25.2879F, -1.9635F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	/**
	 * Worked example: a netHeadYaw of 90 gives 90 / 57.295776 ≈ 1.5708 rad. Only the parent is
	 * set, and the tilted child inherits the turn.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// turret follows the head yaw, degrees to radians
		this.Wieza.f_104204_ = netHeadYaw / 57.295776F;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering the parent draws the child as well, so the yaw set above moves both.
		Wieza.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
