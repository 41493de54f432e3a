/*
 * Defines the open-hatch turret layer: an empty Wieza part carrying a single hinged plate. It uses
 * the same pivot as the full turret, takes its yaw from the head yaw in the same way, and is
 * rendered as one part.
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

public class Modelwieza_tiger_wlaz_otwarty<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelwieza_tiger_wlaz_otwarty"), "main");
	public final ModelPart Wieza;
	public Modelwieza_tiger_wlaz_otwarty(ModelPart root) {
		this.Wieza = root.m_171324_("Wieza");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Wieza has no boxes of its own; it only carries the pivot and the yaw, so the child plate
		// turns with the turret.
		PartDefinition Wieza = partdefinition.m_171599_("Wieza", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.0231F, 23.8111F, -0.6878F));

		// The plate's local box spans z -9 to 0, so with its pivot at z 7.6194 its rear edge is
		// the hinge. Unrotated, it would fill x 3.0351–13.0351, top y -16.6871 and z
		// -1.3806–7.6194, exactly matching the closed plate. The -2.2253 rad pitch swings it open
		// about that edge.
		Wieza.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(187, 484).m_171488_(-5.0F, -1.15F, -9.0F, 10.0F, 1.3F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0351F, -15.5371F, 7.6194F, -2.2253F, 0.0F, 0.0F));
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
