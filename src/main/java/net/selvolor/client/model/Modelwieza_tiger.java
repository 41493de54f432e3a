/*
 * Defines and animates a turret model built from one part, Wieza, which holds twenty boxes and
 * five angled child parts. createBodyLayer builds the mesh and texture size, and the constructor
 * expects a root built from that layer. During animation, Wieza's yaw is set from the head yaw,
 * and rendering draws Wieza with everything attached to it. Every box and child hangs off Wieza,
 * so that one yaw value turns the whole turret.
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

public class Modelwieza_tiger<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this layer; the open and closed hatch models each use their own key, so the three
	 * turret layers are kept apart.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelwieza_tiger"), "main");
	public final ModelPart Wieza;
	/**
	 * The name looked up here must match the one given in createBodyLayer; the part is fetched
	 * once and then reused by both animation and rendering.
	 */
	public Modelwieza_tiger(ModelPart root) {
		this.Wieza = root.m_171324_("Wieza");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pivot at y 23.8111, with small x and z offsets, is shared with both hatch models, so
		// the three layers stay aligned when given the same yaw. Box coordinates are relative to
		// this pivot. The boxes from z -24.3 out to z -90.6 narrow from 5.824 to 3.024 wide, then
		// widen to 4.704 at the tip.
		PartDefinition Wieza = partdefinition.m_171599_("Wieza", CubeListBuilder.m_171558_().m_171514_(182, 0).m_171488_(-13.9769F, -2.7111F, -12.9522F, 28.0F, 2.8F, 28.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 173).m_171488_(-18.2889F, -13.9951F, -17.5918F, 36.624F, 12.208F, 30.1112F, new CubeDeformation(0.0F))
				.m_171514_(414, 462).m_171488_(-3.2889F, -15.0951F, -10.5918F, 5.624F, 1.1F, 5.6112F, new CubeDeformation(0.0F))
				.m_171514_(0, 111).m_171488_(-14.2232F, -13.9951F, 11.6616F, 28.6888F, 12.208F, 9.156F, new CubeDeformation(0.0F))
				.m_171514_(0, 144).m_171488_(-16.6089F, -11.1951F, -19.2718F, 33.544F, 6.608F, 1.68F, new CubeDeformation(0.0F))
				.m_171514_(0, 132).m_171488_(-16.8889F, -13.1551F, -21.5118F, 34.104F, 10.248F, 2.24F, new CubeDeformation(0.0F))
				.m_171514_(0, 262).m_171488_(-5.6889F, -13.1551F, -24.3118F, 11.704F, 10.248F, 2.8F, new CubeDeformation(0.0F))
				.m_171514_(7, 42).m_171488_(-2.8889F, -11.2511F, -38.8718F, 5.824F, 5.824F, 14.56F, new CubeDeformation(0.0F))
				.m_171514_(5, 220).m_171488_(-2.0489F, -10.4111F, -55.1518F, 4.144F, 4.144F, 16.28F, new CubeDeformation(0.0F))
				.m_171514_(4, 4).m_171488_(-1.4889F, -9.8511F, -83.0718F, 3.024F, 3.024F, 27.92F, new CubeDeformation(0.0F))
				.m_171514_(56, 55).m_171488_(-2.0489F, -10.4111F, -85.5918F, 4.144F, 4.144F, 2.52F, new CubeDeformation(0.0F))
				.m_171514_(0, 44).m_171488_(-2.3289F, -10.6911F, -90.6318F, 4.704F, 4.704F, 5.04F, new CubeDeformation(0.0F))
				.m_171514_(34, 35).m_171488_(-5.5432F, -13.9951F, 20.6216F, 10.4888F, 12.208F, 8.036F, new CubeDeformation(0.0F))
				.m_171514_(111, 113).m_171488_(3.2111F, -15.6751F, 7.6194F, 10.0F, 13.888F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(99, 105).m_171488_(1.2111F, -15.6751F, -3.2918F, 2.0F, 13.888F, 13.0F, new CubeDeformation(0.0F))
				.m_171514_(103, 101).m_171488_(13.0351F, -15.6751F, -3.2918F, 2.0F, 13.888F, 13.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 382).m_171488_(3.0351F, -14.7871F, -1.3806F, 10.0F, 13.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(189, 486).m_171488_(-11.9649F, -14.9871F, -0.1806F, 10.0F, 1.3F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(94, 112).m_171488_(3.2111F, -15.6751F, -3.2918F, 10.0F, 13.888F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(205, 378).m_171488_(-11.8889F, -15.6751F, -12.3918F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.0231F, 23.8111F, -0.6878F));

		// The box spans -2..2, -1.5..1.5 and -1..1 around its own pivot, so the 0.6981 rad pitch
		// tilts it in place rather than swinging it around the turret origin.
		Wieza.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(205, 270).m_171488_(-2.0F, -1.5F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.8889F, -13.8832F, -10.1936F, 0.6981F, 0.0F, 0.0F));

		// cube_r2 and cube_r3 share one box shape, with yaws of 1.0821 and -1.0908 rad and pivots
		// near x -6.26 and x 5.72 at z about 22.34, which makes them nearly mirrored angled panels
		// at the rear.
		Wieza.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(154, 196).m_171488_(-5.2444F, -6.062F, -3.598F, 10.4888F, 12.138F, 7.196F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.258F, -7.8911F, 22.3379F, 0.0F, 1.0821F, 0.0F));

		Wieza.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(192, 173).m_171488_(-5.2444F, -6.062F, -3.598F, 10.4888F, 12.138F, 7.196F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.7155F, -7.8911F, 22.3444F, 0.0F, -1.0908F, 0.0F));

		// cube_r4 and cube_r5 turn by 0.4363 rad in opposite directions. Unlike the others,
		// cube_r5's box starts at local z 9.4612 instead of being centred, so its pivot at x
		// 19.5675 lies well away from where the box ends up.
		Wieza.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 173).m_171488_(-3.052F, -6.062F, -4.578F, 6.104F, 12.138F, 9.156F, new CubeDeformation(0.0F)), PartPose.m_171423_(-13.5881F, -7.8911F, 15.3787F, 0.0F, 0.4363F, 0.0F));

		Wieza.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(104, 173).m_171488_(-3.052F, -6.062F, 9.4612F, 6.104F, 12.138F, 9.156F, new CubeDeformation(0.0F)), PartPose.m_171423_(19.5675F, -7.8911F, 2.6548F, 0.0F, -0.4363F, 0.0F));
		// This sets a 512 by 512 texture sheet; the UV offsets above, as high as (414, 462), index
		// into it.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	/**
	 * Only netHeadYaw is used; the limb, age and pitch inputs are ignored. For example, a yaw of
	 * 90 gives 90 / 57.2958 ≈ 1.5708 rad, a quarter turn of Wieza about its pivot.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// turret follows the head yaw, degrees to radians
		this.Wieza.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws Wieza with its boxes and all five child parts, passing light, overlay and tint
		// through unchanged, so the yaw set during animation applies to the whole turret.
		Wieza.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
