/*
 * Declares and draws a static model: one root part, bb_main, that carries three rotated child
 * groups of thin boxes. createBodyLayer declares the parts, the box sizes and the texture offsets
 * on a 16 by 16 texture. The constructor keeps bb_main out of the baked root. Drawing that one
 * part also draws its children, and the empty animation hook leaves the declared pose unchanged on
 * every frame.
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

public class Modelpocisk_kierowany_ent<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelpocisk_kierowany_ent"), "main");
	public final ModelPart bb_main;

	public Modelpocisk_kierowany_ent(ModelPart root) {
		// The string must match the "bb_main" name declared in createBodyLayer; cube_r1 to cube_r3
		// are not fetched separately because they live inside this part.
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bb_main gets an empty box list, so it acts only as a pivot 24 units down the y axis;
		// every child pose below is measured from this point.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// cube_r1 lines up ten boxes along its own z axis, from z -9.0796 to 8.0755 + 0.5738 =
		// 8.6493. The -1.5708 radian (-90 degree) turn about x swings that row onto the y axis.
		// The two flat 0.1147-thick boxes at z 8.0755 cross each other at right angles.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(10, 3).m_171488_(-0.6885F, -0.6915F, -4.7765F, 1.377F, 1.377F, 0.8606F, new CubeDeformation(0.0F))
		.m_171514_(10, 3).m_171488_(-0.4016F, -0.4046F, -9.0796F, 0.8032F, 0.8032F, 1.4344F, new CubeDeformation(0.0F))
		.m_171514_(10, 3).m_171488_(-0.5164F, -0.5194F, -7.6452F, 1.0327F, 1.0328F, 1.4344F, new CubeDeformation(0.0F))
		.m_171514_(9, 2).m_171488_(-0.6311F, -0.6341F, -6.2108F, 1.2622F, 1.2622F, 1.4344F, new CubeDeformation(0.0F))
		.m_171514_(9, 2).m_171488_(-0.6311F, -0.6341F, -3.9158F, 1.2622F, 1.2622F, 1.7212F, new CubeDeformation(0.0F))
		.m_171514_(9, 9).m_171488_(-1.1475F, -0.0604F, 8.0755F, 2.295F, 0.1147F, 0.5738F, new CubeDeformation(0.0F))
		.m_171514_(11, 8).m_171488_(-0.0574F, -1.1505F, 8.0755F, 0.1147F, 2.295F, 0.5738F, new CubeDeformation(0.0F))
		.m_171514_(0, 7).m_171488_(-0.5738F, -0.5767F, 5.2642F, 1.1475F, 1.1475F, 3.4425F, new CubeDeformation(0.0F))
		.m_171514_(0, 2).m_171488_(-0.6311F, -0.6341F, 3.5429F, 1.2622F, 1.2622F, 1.7213F, new CubeDeformation(0.0F))
		.m_171514_(0, 9).m_171488_(-0.5738F, -0.5767F, -2.1946F, 1.1475F, 1.1475F, 5.7375F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.01F, -5.482F, -0.0267F, -1.5708F, 0.0F, 0.0F));

		// cube_r2 uses the same offset as cube_r1, but its -2.3562 radian (-135 degree) turn about
		// x tilts its two thin plates 45 degrees away from cube_r1's axis.
		bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(9, 8).m_171488_(-0.0574F, -1.8215F, 1.5346F, 0.1147F, 1.0901F, 2.295F, new CubeDeformation(0.0F))
		.m_171514_(11, 8).m_171488_(-0.0574F, -3.8009F, 0.7026F, 0.1147F, 2.295F, 1.0901F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.01F, -5.482F, -0.0267F, -2.3562F, 0.0F, 0.0F));

		// cube_r3 has the same offset and the same -90 degree x turn as cube_r1, plus 0.7854
		// radians (45 degrees) about z. Its plates are thin on y (0.1148) rather than on x, which
		// sets them in a different plane from cube_r2's plates.
		bb_main.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(9, 8).m_171488_(0.7313F, -0.1148F, 1.5346F, 1.0901F, 0.1148F, 2.295F, new CubeDeformation(0.0F))
		.m_171514_(8, 9).m_171488_(1.5059F, -0.1148F, 0.7026F, 2.295F, 0.1148F, 1.0901F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.01F, -5.482F, -0.0267F, -1.5708F, 0.0F, 0.7854F));
		// Texture offsets such as (10, 3) and (9, 9) are read against this 16 by 16 size, so
		// changing it rescales every box's UVs.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Nothing is animated, so bb_main and its children keep the pose fixed in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	// Called from the renderer to actually draw the model in the correct position.
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
							   float red, float green, float blue, float alpha) {
		// The color and light arguments pass straight through to bb_main, which also draws cube_r1
		// to cube_r3 because they were added as its children.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
