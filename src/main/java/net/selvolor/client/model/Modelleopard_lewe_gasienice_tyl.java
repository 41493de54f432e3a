/*
 * Builds and animates a model of nine wheel-shaped parts in a row along the z axis, with the same
 * boxes, offsets and 1024 by 1024 texture layout as the other model in this package. The only
 * differences are its layer key and the sign of the spin, which turns these wheels the opposite
 * way. createBodyLayer names each part, and the constructor fetches the parts back by those names,
 * so the two must be kept in agreement. The animation method sets one rotation on all parts from
 * entity age alone, and the render method draws the parts with that rotation.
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

public class Modelleopard_lewe_gasienice_tyl<T extends Entity> extends EntityModel<T> {
	/**
	 * This key must stay distinct from the other model's key, even though the geometry is the
	 * same, so each model resolves to its own layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelleopard_lewe_gasienice_tyl"), "main");
	/**
	 * By z offset, bone is the small raised wheel at z -41.68, bone9 is the large raised wheel at
	 * z 58.44, and bone2 through bone8 sit between them at one shared height.
	 */
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart bone5;
	public final ModelPart bone6;
	public final ModelPart bone7;
	public final ModelPart bone8;
	public final ModelPart bone9;

	/**
	 * Every string here must appear as a part name in createBodyLayer, because the root only holds
	 * the parts defined there.
	 */
	public Modelleopard_lewe_gasienice_tyl(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.bone2 = root.m_171324_("bone2");
		this.bone3 = root.m_171324_("bone3");
		this.bone4 = root.m_171324_("bone4");
		this.bone5 = root.m_171324_("bone5");
		this.bone6 = root.m_171324_("bone6");
		this.bone7 = root.m_171324_("bone7");
		this.bone8 = root.m_171324_("bone8");
		this.bone9 = root.m_171324_("bone9");
	}

	/**
	 * Each part stacks three boxes of width 3.2321 along x, starting at -3.5553, -1.4544 and
	 * 0.1616. The middle box has a smaller square section than the outer pair. Every box starts in
	 * y and z at minus half its size, for example -4.0401 for 8.0803, so the wheel stays centred
	 * on its pivot while it rotates about x.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// This is the smallest wheel, with an 8.0803 outer section and a 6.4642 middle section,
		// lifted to y 10.108 instead of the 17.5419 used by the middle wheels.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 1011).m_171488_(-1.4544F, -3.2321F, -3.2321F, 3.2321F, 6.4642F, 6.4642F, new CubeDeformation(0.0F))
		.m_171514_(3, 3).m_171488_(-3.5553F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.m_171514_(3, 3).m_171488_(0.1616F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 10.108F, -41.6839F));

		// The seven middle wheels are identical apart from z, which advances by about 12.928 per
		// wheel from -27.1796 up to 50.391.
		partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, -27.1796F));

		// Listing the boxes in another order, as here and in bone8, does not change the mesh.
		partdefinition.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, -14.2511F));

		partdefinition.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, -1.3227F));

		partdefinition.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, 11.6057F));

		partdefinition.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, 24.5342F));

		partdefinition.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, 37.4626F));

		partdefinition.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, 50.391F));

		// This is the largest wheel, with an 11.3124 outer section and a 9.6963 middle section at
		// y 5.9063. Its outer boxes take their texture from (1, 32).
		partdefinition.m_171599_("bone9", CubeListBuilder.m_171558_().m_171514_(1, 32).m_171488_(0.1616F, -5.6562F, -5.6562F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
		.m_171514_(1, 32).m_171488_(-3.5553F, -5.6562F, -5.6562F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
		.m_171514_(0, 1004).m_171488_(-1.4544F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 5.9063F, 58.4409F));

		// The v offsets of 1011, 1007 and 1004 only fit inside a sheet of this height, so the
		// texture file must be 1024 by 1024.
		return LayerDefinition.m_171565_(meshdefinition, 1024, 1024);
	}

	/**
	 * Renders all nine parts in turn with identical pose, light, overlay and colour. Because none
	 * of them is parented to another, each is placed only by its own offset.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone8.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone9.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * The angle is set fresh from age on every call, so it never depends on earlier frames. It
	 * falls by 0.5 per tick: at ageInTicks 40 every wheel holds -20, the exact opposite of the
	 * other model at the same age. The movement and head arguments are ignored.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Spin every track wheel continuously with the entity's age, in reverse
		bone3.f_104203_ = -ageInTicks/(float)2;
		// All nine parts receive the same value so the wheels stay aligned with each other, and
		// the order of these assignments makes no difference.
		bone2.f_104203_ = -ageInTicks/(float)2;
		bone5.f_104203_ = -ageInTicks/(float)2;
		bone4.f_104203_ = -ageInTicks/(float)2;
		bone.f_104203_ = -ageInTicks/(float)2;
		bone7.f_104203_ = -ageInTicks/(float)2;
		bone6.f_104203_ = -ageInTicks/(float)2;
		bone9.f_104203_ = -ageInTicks/(float)2;
		bone8.f_104203_ = -ageInTicks/(float)2;
	}
	
}
