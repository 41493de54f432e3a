/*
 * Builds and draws a static model of a long box body with thin 0.3-thick plates around it, on a
 * 64×64 texture. Several boxes sit directly on the "bone" part, and eight children add plates
 * turned about their own pivots. The part is rotated -1.5708 rad (-90°) about X, so the body's Z
 * length is drawn along Y. The animation hook is empty, and the render override draws "bone" with
 * all its children.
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

public class Modeloszczep_rakieta_ent<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modeloszczep_rakieta_ent"), "main");
	public final ModelPart bone;

	public Modeloszczep_rakieta_ent(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The body stacks 3×3 sections along Z, each measured from the previous end. The 1-deep
		// cap runs -13.3683..-12.3683, the 13-deep section runs to 0.6317, a 1-deep ring runs to
		// 1.6317, and the 7-deep section runs to 8.6317. The last 1-deep ring starts at 8.6077.
		// The 0.3-thick plates stick out in ±X and ±Y near z -1, and several boxes share texture
		// offsets such as (0, 0), so they sample the same texture area.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(1.57F, -0.9928F, 1.6317F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(1.57F, -0.9928F, -12.3683F, 3.0F, 3.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 0).m_171488_(2.4505F, -3.7643F, -1.0244F, 0.3F, 2.8F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 12).m_171488_(-3.9995F, 0.2857F, -0.3244F, 2.8F, 0.3F, 1.3F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.1995F, 0.2857F, -1.0244F, 2.8F, 0.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 18).m_171488_(7.3005F, 0.2857F, -0.3244F, 2.8F, 0.3F, 1.3F, new CubeDeformation(0.0F))
		.m_171514_(19, 20).m_171488_(4.5005F, 0.2857F, -1.0244F, 2.8F, 0.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 3).m_171488_(2.7505F, 1.9357F, -1.0244F, 0.3F, 2.8F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 8).m_171488_(2.4505F, -6.5643F, -0.3244F, 0.3F, 2.8F, 1.3F, new CubeDeformation(0.0F))
		.m_171514_(8, 8).m_171488_(2.7505F, 4.7357F, -0.3244F, 0.3F, 2.8F, 1.3F, new CubeDeformation(0.0F))
		.m_171514_(48, 16).m_171488_(1.57F, -0.9928F, -13.3683F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 44).m_171488_(1.77F, -0.7928F, -13.6683F, 2.6F, 2.6F, 0.3F, new CubeDeformation(0.0F))
		.m_171514_(47, 17).m_171488_(1.57F, -0.9928F, 0.6317F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 46).m_171488_(1.57F, -0.9928F, 8.6077F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5005F, 13.5143F, 1.1144F, -1.5708F, 0.0F, 0.0F));

		// Rotated 0.7854 rad (45°) about Z around a pivot beside the body, so these two plates
		// point diagonally. cube_r2 to cube_r4 repeat this with the opposite sign or a mirrored
		// box.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(17, 10).m_171488_(2.5F, -0.15F, -1.175F, 2.8F, 0.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(5.3F, -0.15F, -0.475F, 2.8F, 0.3F, 1.3F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0005F, -0.3643F, 0.1506F, 0.0F, 0.0F, 0.7854F));

		// The box x range -8.1..-2.5 is the negative mirror of cube_r1's 2.5..8.1, with the same
		// 45° turn, from a pivot 1.6 units further along X and 1.4 along Y.
		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(17, 6).m_171488_(-5.3F, -0.15F, -1.175F, 2.8F, 0.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 8).m_171488_(-8.1F, -0.15F, -0.475F, 2.8F, 0.3F, 1.3F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.6005F, 1.0357F, 0.1506F, 0.0F, 0.0F, 0.7854F));

		// Same boxes as cube_r1 but turned -45°, from a pivot at cube_r2's Y, which completes the
		// diagonal cross on that side.
		bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(19, 18).m_171488_(2.5F, -0.15F, -1.175F, 2.8F, 0.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 17).m_171488_(5.3F, -0.15F, -0.475F, 2.8F, 0.3F, 1.3F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0005F, 1.0357F, 0.1506F, 0.0F, 0.0F, -0.7854F));

		// Mirrored boxes with the -45° turn, from cube_r1's pivot, which closes the fourth
		// diagonal.
		bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(17, 8).m_171488_(-5.3F, -0.15F, -1.175F, 2.8F, 0.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-8.1F, -0.15F, -0.475F, 2.8F, 0.3F, 1.3F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.6005F, -0.3643F, 0.1506F, 0.0F, 0.0F, -0.7854F));

		// At z 8.8756, near the rear ring, this 5.8-long plate is turned 0.3927 rad (22.5°) about
		// Y so it slants out from the body. cube_r6 mirrors it with -22.5°.
		bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(11, 16).m_171488_(2.2F, -0.15F, 0.7F, 5.8F, 0.3F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.2995F, 0.2357F, 8.8756F, 0.0F, 0.3927F, 0.0F));

		bone.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(10, 9).m_171488_(-2.3F, 0.25F, -1.0F, 5.8F, 0.3F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.8005F, 0.2357F, 8.8756F, 0.0F, -0.3927F, 0.0F));

		// cube_r7 and cube_r8 repeat the ±22.5° slant about X, with tall 5.8 boxes above and below
		// the body.
		bone.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.15F, -7.4F, 0.7F, 0.3F, 5.8F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6005F, 8.4357F, 8.8756F, 0.3927F, 0.0F, 0.0F));

		bone.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(0.45F, -3.2F, -1.0F, 0.3F, 5.8F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6005F, -2.8643F, 8.8756F, -0.3927F, 0.0F, 0.0F));

		// Every texture offset above stays inside this 64×64 size.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The eight children are drawn through this call, sharing its light, overlay and colour.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
