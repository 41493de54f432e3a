/*
 * Builds and draws a static entity model: an upright body topped by a shorter box and a thin tip,
 * with a rod below it ringed by four crossed vanes. createBodyLayer defines the mesh, the baked
 * root comes to the constructor, which keeps the "pocisk" part, and renderToBuffer draws that part
 * together with its three rotated child vanes.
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

public class Modelheat120_model_leci<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelheat_120_model_leci"), "main");
	public final ModelPart pocisk;

	public Modelheat120_model_leci(ModelPart root) {
		// Must match the name used in createBodyLayer, or the lookup fails when the model is
		// created.
		this.pocisk = root.getChild("pocisk");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Boxes stack along y about the pivot at 19.8255. The body runs from -1.0684 to 4.49
		// (-1.0684 + 5.5584), where the ring begins. The ring ends at 4.922, where the rod begins.
		PartDefinition pocisk = partdefinition.addOrReplaceChild("pocisk", CubeListBuilder.create().texOffs(10, 3).addBox(-0.9124F, -2.5383F, -0.9124F, 1.8248F, 1.5483F, 1.8248F, new CubeDeformation(0.0F))
		.texOffs(11, 1).addBox(-0.2281F, -4.5071F, -0.2281F, 0.4562F, 3.0482F, 0.4562F, new CubeDeformation(0.0F))
		.texOffs(10, 11).addBox(-0.6048F, 4.49F, -0.6048F, 1.2096F, 0.432F, 1.2096F, new CubeDeformation(0.0F))
		.texOffs(10, 9).addBox(-0.3168F, 4.922F, -0.3168F, 0.6336F, 2.88F, 0.6336F, new CubeDeformation(0.0F))
		.texOffs(2, 11).addBox(-3.1968F, 7.082F, -0.0288F, 6.3936F, 0.72F, 0.0576F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-1.0368F, -1.0684F, -1.0368F, 2.0736F, 5.5584F, 2.0736F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 19.8255F, 0.0F));

		// Each rotated vane pivots at y 7.442 and spans ±0.36, so it covers 7.082 to 7.802, like
		// the unrotated vane on the main part. Turns of 90° here and ±45° below (1.5708 and 0.7854
		// rad about y) place the four vanes every 45°.
		pocisk.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(1, 12).addBox(-3.1968F, -0.36F, -0.0288F, 6.3936F, 0.72F, 0.0576F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.442F, 0.0F, 0.0F, 1.5708F, 0.0F));

		pocisk.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(1, 11).addBox(-3.1968F, -0.36F, -0.0288F, 6.3936F, 0.72F, 0.0576F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.442F, 0.0F, 0.0F, -0.7854F, 0.0F));

		pocisk.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(7, 10).addBox(-3.1968F, -0.36F, -0.0288F, 6.3936F, 0.72F, 0.0576F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.442F, 0.0F, 0.0F, 0.7854F, 0.0F));
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	/**
	 * Left empty, so the mesh keeps its built pose and any motion comes from the pose stack the
	 * renderer passes in.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering the parent also draws its cube_r children, with their rotations applied after
		// the parent's offset.
		pocisk.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
