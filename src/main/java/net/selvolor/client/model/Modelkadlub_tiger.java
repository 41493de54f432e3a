/*
 * Builds a fixed, unanimated block model: one root part named bb_main made of many axis-aligned
 * boxes, plus eight rotated child groups, all on a 512 by 512 texture. createBodyLayer describes
 * the mesh. The constructor receives the baked root and keeps bb_main from it. The draw method
 * renders only bb_main, which draws its children with it. The animation hook is empty, so nothing
 * in this class moves any part after the layer is built.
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
 * The type parameter only fixes which entity type the model is declared for; because the animation
 * hook ignores its entity argument, every Entity subclass renders the same.
 */
public class Modelkadlub_tiger<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key built from the "selvolor" namespace, the path "modelkadlub_tiger" and the layer
	 * name "main"; registering the definition and fetching the baked root both rely on this one
	 * key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelkadlub_tiger"), "main");
	/**
	 * The final modifier only stops the reference from being reassigned; the part's own pose
	 * fields stay changeable by any code holding it.
	 */
	public final ModelPart bb_main;

	public Modelkadlub_tiger(ModelPart root) {
		// The name "bb_main" must match the part name given in createBodyLayer, so a mismatch
		// fails when the model is constructed rather than when it is drawn.
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each texture-offset call sets where the following box samples the texture, and each box
		// is given as corner then size. The part is posed 24 units down on y, so the first box,
		// spanning y −18.2 to −4.2 locally, lands at 5.8 to 19.8. Boxes with a zero size on one
		// axis, such as the two 11.2 by 11.2 sheets at y −18.2, are flat planes. The last three
		// boxes reuse the offsets of the three before them, placed at x −27.12 instead of 17.04.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(-16.8F, -18.2F, -40.1F, 33.6F, 14.0F, 81.2F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-28.0F, -26.6F, -28.8F, 56.0F, 8.4F, 70.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 78).m_171488_(-14.0F, -24.92F, -31.04F, 5.6F, 5.6F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(0, 194).m_171488_(0.0F, -23.8F, -30.76F, 11.2F, 5.6F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(27, 11).m_171488_(-28.0F, -18.2F, -40.0F, 11.2F, 0.0F, 11.2F, new CubeDeformation(0.0F))
		.m_171514_(287, 369).m_171488_(-25.6F, -8.4F, 37.66F, 51.1F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(0, 35).m_171488_(1.4F, -19.6F, -32.44F, 8.4F, 5.6F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(0, 63).m_171488_(1.4F, -24.36F, -31.32F, 8.4F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(51, 62).m_171488_(-12.04F, -22.96F, -34.96F, 1.4F, 1.4F, 5.04F, new CubeDeformation(0.0F))
		.m_171514_(187, 137).m_171488_(2.52F, -25.2F, 39.52F, 8.4F, 14.0F, 8.4F, new CubeDeformation(0.0F))
		.m_171514_(82, 35).m_171488_(-11.04F, -25.2F, 39.52F, 8.4F, 14.0F, 8.4F, new CubeDeformation(0.0F))
		.m_171514_(103, 89).m_171488_(3.92F, -30.8F, 41.76F, 5.6F, 19.04F, 5.6F, new CubeDeformation(0.0F))
		.m_171514_(107, 97).m_171488_(-9.64F, -30.8F, 41.76F, 5.6F, 19.04F, 5.6F, new CubeDeformation(0.0F))
		.m_171514_(315, 370).m_171488_(-25.5F, -7.84F, 17.88F, 51.0F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(323, 367).m_171488_(-25.6F, -7.84F, 2.44F, 51.2F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(321, 367).m_171488_(-25.6F, -7.84F, -14.12F, 51.2F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(314, 368).m_171488_(-25.6F, -7.84F, -22.84F, 51.2F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(308, 369).m_171488_(-25.6F, -7.84F, -5.84F, 51.2F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(317, 369).m_171488_(-25.6F, -7.84F, 9.88F, 51.2F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(305, 367).m_171488_(-25.6F, -7.84F, 25.88F, 51.1F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(38, 22).m_171488_(14.0F, -27.16F, -26.56F, 7.56F, 0.84F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 22).m_171488_(-16.8F, -27.16F, -26.56F, 7.56F, 0.84F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 54).m_171488_(15.96F, -28.28F, -24.6F, 3.64F, 1.12F, 1.96F, new CubeDeformation(0.0F))
		.m_171514_(58, 62).m_171488_(-14.84F, -28.28F, -24.6F, 3.64F, 1.12F, 1.96F, new CubeDeformation(0.0F))
		.m_171514_(22, 63).m_171488_(-2.24F, -27.72F, -27.4F, 4.76F, 1.12F, 4.76F, new CubeDeformation(0.0F))
		.m_171514_(27, 0).m_171488_(16.8F, -18.2F, -40.0F, 11.2F, 0.0F, 11.2F, new CubeDeformation(0.0F))
		.m_171514_(312, 368).m_171488_(-25.7F, -11.2F, -34.4F, 52.1F, 2.8F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(367, 447).m_171488_(17.04F, -1.2796F, -26.0193F, 10.08F, 1.12F, 58.24F, new CubeDeformation(0.0F))
		.m_171514_(377, 457).m_171488_(17.04F, -13.6796F, -16.0193F, 10.08F, 1.12F, 48.24F, new CubeDeformation(0.0F))
		.m_171514_(419, 499).m_171488_(17.04F, -16.5187F, -38.1431F, 10.08F, 1.12F, 9.44F, new CubeDeformation(0.0F))
		.m_171514_(419, 499).m_171480_().m_171488_(-27.12F, -16.5187F, -38.1431F, 10.0F, 1.12F, 9.44F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(377, 457).m_171480_().m_171488_(-27.12F, -13.6796F, -16.0193F, 10.0F, 1.12F, 48.24F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(367, 447).m_171480_().m_171488_(-27.12F, -1.2796F, -26.0193F, 10.0F, 1.12F, 58.24F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Groups cube_r1 to cube_r7 each hold one pair of identical plates. Box x values of −5.04
		// and 39.12 plus the pivot x of −22.08 give −27.12 and 17.04, the same x as the side boxes
		// in bb_main. The 0.2443-radian rotation about x therefore tilts both side plates at once.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(414, 494).m_171480_().m_171488_(-5.04F, -0.8157F, -0.0839F, 10.0F, 1.12F, 11.54F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(414, 494).m_171488_(39.12F, -0.8157F, -0.0839F, 10.08F, 1.12F, 11.54F, new CubeDeformation(0.0F)), PartPose.m_171423_(-22.08F, -0.4751F, 32.2285F, 0.2443F, 0.0F, 0.0F));

		// This group is turned 1.5533 radians, close to a quarter turn about x, so the y offset of
		// −82.47 on its second pair becomes mostly a z offset, putting those plates about 82 units
		// along z from the pivot at 42.6985.
		bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(417, 497).m_171480_().m_171488_(-5.04F, -0.37F, -8.3005F, 10.0F, 1.12F, 8.74F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(416, 496).m_171480_().m_171488_(-5.04F, -82.47F, -7.9005F, 10.0F, 1.12F, 10.24F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(416, 496).m_171488_(39.12F, -82.47F, -7.9005F, 10.08F, 1.12F, 10.24F, new CubeDeformation(0.0F))
		.m_171514_(417, 497).m_171488_(39.12F, -0.37F, -8.3005F, 10.08F, 1.12F, 8.74F, new CubeDeformation(0.0F)), PartPose.m_171423_(-22.08F, -11.1392F, 42.6985F, 1.5533F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(414, 494).m_171480_().m_171488_(-5.04F, -0.9608F, -11.4216F, 10.0F, 1.12F, 11.54F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(414, 494).m_171488_(39.12F, -0.9608F, -11.4216F, 10.08F, 1.12F, 11.54F, new CubeDeformation(0.0F)), PartPose.m_171423_(-22.08F, -10.5426F, 43.2056F, -0.192F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(415, 495).m_171480_().m_171488_(-5.04F, -0.56F, -12.97F, 10.0F, 1.12F, 13.24F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(415, 495).m_171488_(39.12F, -0.56F, -12.97F, 10.08F, 1.12F, 13.24F, new CubeDeformation(0.0F)), PartPose.m_171423_(-22.08F, -13.1647F, -16.1617F, -0.2182F, 0.0F, 0.0F));

		// The rotation of 0.7854 radians here, and −0.7854 in cube_r6, tilts the plates an eighth
		// of a turn in opposite directions.
		bb_main.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(427, 507).m_171480_().m_171488_(-5.04F, -0.56F, 2.48F, 10.0F, 1.12F, 2.24F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(427, 507).m_171488_(39.12F, -0.56F, 2.48F, 10.08F, 1.12F, 2.24F, new CubeDeformation(0.0F)), PartPose.m_171423_(-22.08F, -12.7852F, -41.0846F, 0.7854F, 0.0F, 0.0F));

		// cube_r6 and cube_r7 share the pivot (−22.08, −2.0526, −31.9707) and differ only in
		// angle, −0.7854 versus −0.2182, so their plates bend away from a common hinge line.
		bb_main.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(425, 505).m_171480_().m_171488_(-5.04F, 2.64F, -7.42F, 10.0F, 1.12F, 2.44F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(425, 505).m_171488_(39.12F, 2.64F, -7.42F, 10.08F, 1.12F, 2.44F, new CubeDeformation(0.0F)), PartPose.m_171423_(-22.08F, -2.0526F, -31.9707F, -0.7854F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(415, 495).m_171480_().m_171488_(-5.04F, -0.56F, -6.22F, 10.0F, 1.12F, 12.44F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(415, 495).m_171488_(39.12F, -0.56F, -6.22F, 10.08F, 1.12F, 12.44F, new CubeDeformation(0.0F)), PartPose.m_171423_(-22.08F, -2.0526F, -31.9707F, -0.2182F, 0.0F, 0.0F));

		// From the pivot x of 22.4, the box x values −50.4 and −5.6 give plates spanning −28 to
		// −16.8 and −5.6 to 5.6 in bb_main's space. Both are 0.56 thick and tilted an eighth of a
		// turn about x.
		bb_main.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(181, 118).m_171488_(-50.4F, 3.36F, -4.06F, 11.2F, 7.56F, 0.56F, new CubeDeformation(0.0F))
		.m_171514_(104, 194).m_171488_(-5.6F, 3.36F, -4.06F, 11.2F, 7.56F, 0.56F, new CubeDeformation(0.0F)), PartPose.m_171423_(22.4F, -23.8F, 41.34F, 0.7854F, 0.0F, 0.0F));

		// This 512 by 512 size must match the texture image drawn with the model, since offsets as
		// high as 427, 507 plus box sizes are laid out within it.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	/**
	 * Draw method: passes light, overlay and colour straight to bb_main, whose pose of (0, 24, 0)
	 * is applied on top of whatever transform the caller has pushed on the pose stack.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Left empty, so limb swing, age and head angles have no effect and the model keeps its
	 * build-time pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		
	}
}
