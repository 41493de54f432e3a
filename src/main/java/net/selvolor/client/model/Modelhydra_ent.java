/*
 * Entity model of one part, rakieta, assembled from six boxes under a pivot at y 24. setupAnim
 * does nothing, so renderToBuffer always draws the same fixed shape.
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
 * Hydra rocket built along y: tail nozzle on the pivot at 24, body, nose cone toward -y, and two
 * crossed fins at the tail.
 */
public class Modelhydra_ent<T extends Entity> extends EntityModel<T> {
	/**
	 * Static key joining the selvolor name "modelhydra_ent" with the "main" layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelhydra_ent"), "main");
	public final ModelPart rakieta;

	public Modelhydra_ent(ModelPart root) {
		// The name must match the one added in createBodyLayer.
		this.rakieta = root.getChild("rakieta");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Body is 1.2 by 1.2 and runs from y -13 to -1, 12 units long, centred on the pivot's
		// vertical axis.
		partdefinition.addOrReplaceChild("rakieta", CubeListBuilder.create().texOffs(0, 0).addBox(-0.6F, -13.0F, -0.6F, 1.2F, 12.0F, 1.2F, new CubeDeformation(0.0F))
				.texOffs(5, 0).addBox(-0.45F, -14.5F, -0.45F, 0.9F, 1.5F, 0.9F, new CubeDeformation(0.0F))
				.texOffs(5, 3).addBox(-0.25F, -15.5F, -0.25F, 0.5F, 1.0F, 0.5F, new CubeDeformation(0.0F))
				.texOffs(5, 5).addBox(-0.5F, -1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(9, 0).addBox(-1.6F, -3.0F, -0.05F, 3.2F, 2.0F, 0.1F, new CubeDeformation(0.0F))
				.texOffs(9, 3).addBox(-0.05F, -3.0F, -1.6F, 0.1F, 2.0F, 3.2F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// All the texOffs values above address this 16 by 16 sheet.
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	/**
	 * Left empty, so no box ever moves.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws all six boxes in one call, with the tint passed through.
		rakieta.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
