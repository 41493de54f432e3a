/*
 * Builds and animates a model made of nine wheel-shaped parts in a row along the z axis, all
 * textured from one 1024 by 1024 sheet. createBodyLayer defines the geometry and gives each part a
 * name. The constructor then fetches the parts from the baked root by those same names, so the two
 * lists must change together. The animation method writes one shared rotation into every part, and
 * the render method draws the parts with whatever rotation they currently hold. The rotation
 * depends only on entity age, so the wheels keep turning even when the entity stands still.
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

public class Modelleopard_lewe_gasienice_przod<T extends Entity> extends EntityModel<T> {
	/**
	 * The path must differ from other models' keys, such as the one in the model with the opposite
	 * spin, so each model is paired with its own layer definition.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelleopard_lewe_gasienice_przod"), "main");
	/**
	 * Sorted by z offset, these run from lowest to highest. bone is the small raised wheel at z
	 * -41.68, bone9 is the large raised wheel at z 58.44, and bone2 through bone8 are identical
	 * wheels at equal height.
	 */
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart bone5;
	public final ModelPart bone6;
	public final ModelPart bone7;
	public final ModelPart bone8;
	public final ModelPart bone9;

	/**
	 * Each lookup name must match one passed to the part builder in createBodyLayer, because a
	 * name that was never defined there leaves nothing to find in the baked root.
	 */
	public Modelleopard_lewe_gasienice_przod(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.bone2 = root.m_171324_("bone2");
		this.bone3 = root.m_171324_("bone3");
		this.bone4 = root.m_171324_("bone4");
		this.bone5 = root.m_171324_("bone5");
		this.bone6 = root.m_171324_("bone6");
		this.bone7 = root.m_171324_("bone7");
		this.bone8 = root.m_171324_("bone8");
		this.bone9 = root.m_171324_("bone9");
	}

	/**
	 * Every part is three boxes side by side along x, each 3.2321 wide: two outer boxes starting
	 * at x -3.5553 and 0.1616, and a middle box with a smaller cross-section starting at -1.4544.
	 * In y and z each box starts at minus half its size, for example -4.8482 for size 9.6963. This
	 * centres each wheel on its pivot, so it turns in place about the x axis instead of swinging
	 * around it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// This is the smallest wheel, with outer sections of 8.0803 and a middle section of
		// 6.4642. Its pivot is raised to y 10.108, compared with 17.5419 for the middle wheels.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 1011).m_171488_(-1.4544F, -3.2321F, -3.2321F, 3.2321F, 6.4642F, 6.4642F, new CubeDeformation(0.0F))
		.m_171514_(3, 3).m_171488_(-3.5553F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.m_171514_(3, 3).m_171488_(0.1616F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 10.108F, -41.6839F));

		// bone2 through bone8 share identical boxes and a y of 17.5419. Their z offsets step by
		// about 12.928 (-27.1796 to -14.2511), so changing one gap means shifting every later
		// offset.
		partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, -27.1796F));

		// The boxes are listed in a different order here and in bone8, which leaves the shape
		// unchanged.
		partdefinition.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, -14.2511F));

		partdefinition.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, -1.3227F));

		partdefinition.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, 11.6057F));

		partdefinition.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, 24.5342F));

		partdefinition.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, 37.4626F));

		partdefinition.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 17.5419F, 50.391F));

		// This is the largest wheel, with outer sections of 11.3124, a middle section of 9.6963
		// and the highest pivot at y 5.9063. Its outer boxes read the texture from (1, 32) instead
		// of (0, 0).
		partdefinition.m_171599_("bone9", CubeListBuilder.m_171558_().m_171514_(1, 32).m_171488_(0.1616F, -5.6562F, -5.6562F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
		.m_171514_(1, 32).m_171488_(-3.5553F, -5.6562F, -5.6562F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
		.m_171514_(0, 1004).m_171488_(-1.4544F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.756F, 5.9063F, 58.4409F));

		// Texture offsets such as v 1011, 1007 and 1004 are measured against this 1024 by 1024
		// size, so the texture image must be laid out at this size.
		return LayerDefinition.m_171565_(meshdefinition, 1024, 1024);
	}

	/**
	 * Draws the nine parts one after another with the same pose stack, light, overlay and colour.
	 * Each part is a direct child of the root, so its position comes only from its own offset and
	 * its turn only from the animation method.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone8.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone9.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * The angle is recomputed from age on each call rather than added to, so skipped frames do not
	 * change where the wheels end up. It grows by 0.5 per tick: at ageInTicks 40 every wheel holds
	 * 20. The movement arguments are not read, so speed has no effect on the spin.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Spin every track wheel continuously with the entity's age
		bone3.f_104203_ = ageInTicks/(float)2;
		// Giving every part the same value keeps all nine wheels in step, and the order of these
		// assignments does not matter.
		bone2.f_104203_ = ageInTicks/(float)2;
		bone5.f_104203_ = ageInTicks/(float)2;
		bone4.f_104203_ = ageInTicks/(float)2;
		bone.f_104203_ = ageInTicks/(float)2;
		bone7.f_104203_ = ageInTicks/(float)2;
		bone6.f_104203_ = ageInTicks/(float)2;
		bone9.f_104203_ = ageInTicks/(float)2;
		bone8.f_104203_ = ageInTicks/(float)2;
	}
	
}
