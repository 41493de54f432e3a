/*
 * Entity model with one part, skrzynia, a single large box whose bottom face sits exactly on the
 * pivot at y 24. setupAnim does nothing, so renderToBuffer draws the box in the same fixed pose
 * every time.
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

public class Modelhelikopterek_skrzynia_spada<T extends Entity> extends EntityModel<T> {
	/**
	 * Static key joining the selvolor name "modelhelikopterek_skrzynia_spada" with the "main"
	 * layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelhelikopterek_skrzynia_spada"), "main");
	public final ModelPart skrzynia;

	public Modelhelikopterek_skrzynia_spada(ModelPart root) {
		// Looks the part up by the same "skrzynia" name createBodyLayer gives it.
		this.skrzynia = root.getChild("skrzynia");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// A 20 by 16 by 20 box from x -10 to 10, y -16 to 0 and z -10 to 10, centred on the pivot
		// horizontally; its model-space y runs from 8 to 24.
		partdefinition.addOrReplaceChild("skrzynia", CubeListBuilder.create().texOffs(0, 64).addBox(-10.0F, -16.0F, -10.0F, 20.0F, 16.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// UV region starts at 0,64 on a 128 by 128 sheet.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws the box, forwarding the colour and alpha as given.
		skrzynia.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Empty, so the pose never changes between frames.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
}
