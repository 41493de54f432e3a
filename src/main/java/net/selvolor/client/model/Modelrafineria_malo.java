/*
 * Entity model of one part, ropa, a slab 6 units tall on the same footprint as the other levels.
 * m_6973_ does nothing, so the shape never changes, and m_7695_ draws it with the light and tint
 * supplied.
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

/**
 * Crude-oil level of the refinery's tank, in Modelrafina's space: low (145 to 288 crude oil), 6 of the tank's 12 units.
 */
public class Modelrafineria_malo<T extends Entity> extends EntityModel<T> {
	/**
	 * Static key joining the selvolor name "modelrafineria_malo" with the "main" layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelrafineria_malo"), "main");
	public final ModelPart ropa;

	public Modelrafineria_malo(ModelPart root) {
		// The lookup name has to match the "ropa" child defined in createBodyLayer.
		this.ropa = root.getChild("ropa");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Spans y -12 to -6, half the full slab's height, on the shared floor at -6; with the 0.05
		// inflation it renders 15.3 by 6.1 by 23.1.
		partdefinition.addOrReplaceChild("ropa", CubeListBuilder.create().texOffs(0, 0).addBox(-12.2F, -12.0F, -9.0F, 15.2F, 6.0F, 23.0F, new CubeDeformation(0.05F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// Same 256 by 256 sheet with the UV region at 0,0.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Empty, so the slab keeps its built pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws the slab, passing the tint through unchanged.
		ropa.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
