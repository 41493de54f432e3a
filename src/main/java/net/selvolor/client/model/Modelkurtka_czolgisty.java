/*
 * Builds a worn-garment model of three separate root parts, Body, RightArm and LeftArm, on a 64 by
 * 64 texture with every box inflated by 0.25. createBodyLayer describes the parts, and the
 * constructor fetches the three by name from the baked root. The draw method renders body, right
 * arm and left arm in turn with the same light and colour. The animation hook is empty, so nothing
 * here moves the arms from their built poses.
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

public class Modelkurtka_czolgisty<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelkurtka_czolgisty"), "main");
	/**
	 * The three parts are siblings under the root rather than children of Body, so each arm keeps
	 * its own pivot and rotation.
	 */
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;

	public Modelkurtka_czolgisty(ModelPart root) {
		// Each string must match a part name given in createBodyLayer.
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The 0.25 deformation grows each box by 0.25 on every side, so the first 8.4 by 12.1 by
		// 4.2 box is drawn 8.9 by 12.6 by 4.7. The five 0.6-wide boxes at z −4.0 have zero depth
		// and form flat strips spread across x −3.2 to 3.2.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(4, 15).m_171488_(-4.2F, -0.1F, -2.1F, 8.4F, 12.1F, 4.2F, new CubeDeformation(0.25F))
		.m_171514_(45, 45).m_171488_(-4.1F, 0.0F, -3.1F, 8.2F, 11.0F, 0.6F, new CubeDeformation(0.25F))
		.m_171514_(49, 4).m_171488_(-3.3F, 3.2F, -3.7F, 6.6F, 6.5F, 0.1F, new CubeDeformation(0.25F))
		.m_171514_(62, 25).m_171488_(-3.2F, 5.2F, -4.0F, 0.6F, 4.1F, 0.0F, new CubeDeformation(0.25F))
		.m_171514_(62, 25).m_171488_(2.6F, 5.2F, -4.0F, 0.6F, 4.1F, 0.0F, new CubeDeformation(0.25F))
		.m_171514_(62, 25).m_171488_(1.1F, 5.2F, -4.0F, 0.6F, 4.1F, 0.0F, new CubeDeformation(0.25F))
		.m_171514_(62, 24).m_171488_(-1.8F, 5.2F, -4.0F, 0.6F, 4.1F, 0.0F, new CubeDeformation(0.25F))
		.m_171514_(62, 25).m_171488_(-0.3F, 5.2F, -4.0F, 0.6F, 4.1F, 0.0F, new CubeDeformation(0.25F))
		.m_171514_(44, 47).m_171488_(-4.1F, 0.0F, 2.5F, 8.2F, 11.0F, 0.6F, new CubeDeformation(0.25F))
		.m_171514_(42, 41).m_171488_(2.9F, -0.5F, -2.9F, 0.5F, 0.0F, 5.8F, new CubeDeformation(0.25F))
		.m_171514_(52, 48).m_171488_(-3.4F, -0.5F, -2.9F, 0.5F, 0.0F, 5.8F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each BodyLayer group takes a 0.5 by 5.8 sheet of zero height and turns it a quarter turn
		// (1.5708 radians) about z, so it stands upright at y 7.8 on its side of the body, x −4.55
		// here and 4.55 in BodyLayer_r2.
		Body.m_171599_("BodyLayer_r1", CubeListBuilder.m_171558_().m_171514_(45, 49).m_171488_(-0.25F, 0.0F, -2.9F, 0.5F, 0.0F, 5.8F, new CubeDeformation(0.25F)), PartPose.m_171423_(-4.55F, 7.8F, 0.0F, 0.0F, 0.0F, 1.5708F));

		Body.m_171599_("BodyLayer_r2", CubeListBuilder.m_171558_().m_171514_(41, 42).m_171488_(-0.25F, 0.0F, -2.9F, 0.5F, 0.0F, 5.8F, new CubeDeformation(0.25F)), PartPose.m_171423_(4.55F, 7.8F, 0.0F, 0.0F, 0.0F, 1.5708F));

		// The arm pivot at x −5 with a box starting at x −3.1 gives a span of −8.1 to −3.9. The
		// left arm's pivot at 5 with a box x of −1.1 gives 3.9 to 8.1, so the two arms mirror each
		// other in width. They are tilted by different amounts about x, −0.1745 and 0.2094
		// radians.
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(-3.1F, -2.0F, -2.1F, 4.2F, 12.1F, 4.2F, new CubeDeformation(0.25F)), PartPose.m_171423_(-5.0F, 2.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(17, 43).m_171488_(-1.1F, -2.0F, -2.1F, 4.2F, 12.1F, 4.2F, new CubeDeformation(0.25F)), PartPose.m_171423_(5.0F, 2.0F, 0.0F, 0.2094F, 0.0F, 0.0F));

		// The 64 by 64 size must match the texture used, since offsets such as 62, 25 fall near
		// its edge.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		// The three parts are drawn one after another with identical arguments, so a part left out
		// of this list would not render.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Left empty, so the arms keep their fixed tilts whatever the entity's movement or head
	 * angles.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		
	}
}
