/*
 * Draws one flat plate that turns with the entity's head yaw. Unlike the child-based variant, the
 * box is attached straight to the yawing part, with no extra rotation, so it lies flat in that
 * part's XZ plane. The animation hook writes the yaw each frame, and the render override draws the
 * part.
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

public class Modelleopard_wieza_wlaz_zamkniety<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelleopard_wieza_wlaz_zamkniety"), "main");
	public final ModelPart Wieza;

	public Modelleopard_wieza_wlaz_zamkniety(ModelPart root) {
		this.Wieza = root.m_171324_("Wieza");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// This uses the same box size, the same (375, 340) texture offset and the same pivot as
		// the open variant, so both read one texture region and turn about one point. Here the box
		// corner (4.3868, -15.957, 13.9509) is given directly in the part's own space.
		partdefinition.m_171599_("Wieza", CubeListBuilder.m_171558_().m_171514_(375, 340).m_171488_(4.3868F, -15.957F, 13.9509F, 11.3124F, 1.0F, 11.474F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.0931F, 22.9939F, -0.0179F));

		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	/**
	 * Worked example: netHeadYaw -45 gives -45 / 57.295776 ≈ -0.7854 rad, set on the part that
	 * owns the box.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// turret follows the head yaw, degrees to radians
		this.Wieza.f_104204_ = netHeadYaw / 57.295776F;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only this part exists, so this call draws the whole model with the yaw set above.
		Wieza.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
