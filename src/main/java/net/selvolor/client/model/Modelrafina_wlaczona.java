/*
 * Declares and animates two identical roller boxes as separate top-level parts, walek1 and walek2,
 * on a 256 by 256 texture. The animation hook writes each roller's rotation from ageInTicks, and
 * rendering then reads those values and draws both parts. The two methods share state only through
 * those rotation fields, so the hook has to run before rendering for the frame to show the current
 * angle.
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

public class Modelrafina_wlaczona<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelrafina_wlaczona"), "main");
	public final ModelPart walek1;
	public final ModelPart walek2;

	public Modelrafina_wlaczona(ModelPart root) {
		// Both strings must match the part names declared in createBodyLayer.
		this.walek1 = root.m_171324_("walek1");
		this.walek2 = root.m_171324_("walek2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The box spans -1 to 1 on x and y, so the pivot sits at the middle of its cross-section.
		// Any rotation set later therefore spins the roller in place instead of swinging it. Along
		// z the box runs from -6.65 to 0.65.
		partdefinition.m_171599_("walek1", CubeListBuilder.m_171558_().m_171514_(158, 194).m_171488_(-1.0F, -1.0F, -6.65F, 2.0F, 2.0F, 7.3F, new CubeDeformation(0.0F)), PartPose.m_171419_(-19.55F, 13.6F, 5.5F));

		// walek2 uses the same box with its pivot 2.3 units further down the y axis (15.9 against
		// 13.6) and a slightly different texture offset.
		partdefinition.m_171599_("walek2", CubeListBuilder.m_171558_().m_171514_(155, 197).m_171488_(-1.0F, -1.0F, -6.65F, 2.0F, 2.0F, 7.3F, new CubeDeformation(0.0F)), PartPose.m_171419_(-19.55F, 15.9F, 5.5F));
		// A 256 by 256 texture is needed because offsets such as (158, 194) would fall outside a
		// smaller one.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	// Spins the two rollers in opposite directions over time.
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The angle is in radians and grows with age without wrapping: after 20 ticks it is 10
		// radians, about 1.6 turns. The opposite signs make the two rollers turn against each
		// other.
		this.walek2.f_104205_ = ageInTicks / 2f;
		this.walek1.f_104205_ = -ageInTicks / 2f;
	}

	// Called from the renderer to actually draw the model in the correct position.
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
							   float red, float green, float blue, float alpha) {
		// The draw order does not matter, because the two parts are independent top-level parts.
		walek1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		walek2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
