/*
 * Defines a static multi-box model on a 64×64 texture. createBodyLayer builds two root parts:
 * glowa, which has a child gora, and bb_main, which has four rotated children. The constructor
 * fetches both roots by name, and renderToBuffer draws glowa and then bb_main. setupAnim leaves
 * every part at its built pose, so any movement comes from the pose stack the caller passes in.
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

public class Modelbrowning_nozki<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelbrowning_nozki"), "main");
	/**
	 * glowa and its child gora are built with empty cube lists. Rendering glowa therefore draws no
	 * geometry and only applies their pivot transforms.
	 */
	public final ModelPart glowa;
	public final ModelPart bb_main;

	public Modelbrowning_nozki(ModelPart root) {
		this.glowa = root.getChild("glowa");
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// glowa pivots at (0, 17.9, -0.2), and gora adds (0, -1.4, 0.1) on top of that, which puts
		// gora's pivot at (0, 16.5, -0.1).
		PartDefinition glowa = partdefinition.addOrReplaceChild("glowa", CubeListBuilder.create(), PartPose.offset(0.0F, 17.9F, -0.2F));

		glowa.addOrReplaceChild("gora", CubeListBuilder.create(), PartPose.offset(0.0F, -1.4F, 0.1F));

		// The second box spans X -3.7 to 3.5, a bar 7.2 units wide across the model, at Z 9.1367.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(23, 0).addBox(-1.7F, -5.7F, -2.1F, 3.4F, 0.9F, 4.8F, new CubeDeformation(0.0F))
		.texOffs(28, 8).addBox(-3.7F, -2.6654F, 9.1367F, 7.2F, 0.6F, 0.6F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// cube_r1 and cube_r2 are near mirror images of each other. They share the pitch of
		// -0.4215 rad, while their yaw and roll have opposite signs, and each holds one box 13.9
		// units long.
		bb_main.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(17, 19).addBox(-1.6F, -0.45F, 1.65F, 0.9F, 0.9F, 13.9F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3924F, -4.9573F, 3.3171F, -0.4215F, -0.3614F, 0.1572F));

		bb_main.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(14, 16).addBox(0.8F, -0.45F, 1.75F, 0.9F, 0.9F, 13.9F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5762F, -4.9117F, 3.4272F, -0.4215F, 0.3614F, -0.1572F));

		// Pitched 0.48 rad, about 27.5 degrees. Its long box runs Z -11.75 to -1.25 from the child
		// pivot.
		bb_main.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(21, 19).addBox(-1.3F, -0.25F, -11.75F, 0.8F, 0.7F, 10.5F, new CubeDeformation(0.0F))
		.texOffs(31, 26).addBox(-1.7F, -0.35F, -1.25F, 1.6F, 0.9F, 2.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.9F, -4.8059F, -3.0826F, 0.48F, 0.0F, 0.0F));

		bb_main.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(10, 15).mirror().addBox(-1.7F, -0.45F, -1.45F, 3.4F, 0.9F, 2.9F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -4.7294F, 3.8674F, -0.3927F, 0.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		glowa.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

    /**
     * Empty, so the model keeps the pose built in createBodyLayer for every entity and every
     * frame.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
