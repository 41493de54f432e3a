/*
 * Declares and draws the same two roller boxes, walek1 and walek2, with the same offsets on a 256
 * by 256 texture, but its animation hook is empty. The rollers therefore stay at the zero rotation
 * their poses declare. The constructor fetches both parts by name, and rendering draws them one
 * after the other.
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

public class Modelrafina_wylaczona<T extends Entity> extends EntityModel<T> {
	/**
	 * This layer key differs from the spinning-roller model's key, so the two models bake separate
	 * layers even though the geometry matches.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelrafina_wylaczona"), "main");
	public final ModelPart walek1;
	public final ModelPart walek2;

	public Modelrafina_wylaczona(ModelPart root) {
		// Both strings must match the part names declared in createBodyLayer.
		this.walek1 = root.m_171324_("walek1");
		this.walek2 = root.m_171324_("walek2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The geometry is identical to the spinning-roller model: a box centered on its pivot in x
		// and y, running from z -6.65 to 0.65.
		partdefinition.m_171599_("walek1", CubeListBuilder.m_171558_().m_171514_(158, 194).m_171488_(-1.0F, -1.0F, -6.65F, 2.0F, 2.0F, 7.3F, new CubeDeformation(0.0F)), PartPose.m_171419_(-19.55F, 13.6F, 5.5F));

		// This pivot sits 2.3 units below walek1's on the y axis.
		partdefinition.m_171599_("walek2", CubeListBuilder.m_171558_().m_171514_(155, 197).m_171488_(-1.0F, -1.0F, -6.65F, 2.0F, 2.0F, 7.3F, new CubeDeformation(0.0F)), PartPose.m_171419_(-19.55F, 15.9F, 5.5F));
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Nothing writes the rotation fields, so both rollers keep the angles from their poses, which
	 * set offsets only.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	// Called from the renderer to actually draw the model in the correct position.
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
							   float red, float green, float blue, float alpha) {
		// Both parts are drawn with the same light, overlay and color values.
		walek1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		walek2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
