/*
 * Builds and animates a model made of nine wheel-like parts in a single row, each part formed from
 * two equal outer cuboids with a smaller cuboid between them. createBodyLayer describes the
 * geometry on a 1024 by 1024 sheet. The constructor receives the root part built from that
 * description and looks up the nine children by name. m_6973_ writes one shared value into
 * f_104203_ on every part, and m_7695_ then draws each part with the caller's pose stack, light
 * and colour, so the value set last before drawing is the one shown.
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
 * The type parameter only narrows the entity handed to m_6973_; none of the geometry or the
 * animation reads the entity.
 */
public class Modelleopard_prawe_gasienice_przod<T extends Entity> extends EntityModel<T> {
	/**
	 * The path here differs from the one in Modelleopard_prawe_gasienice_tyl, so the two models
	 * get distinct layer keys even though their geometry is identical.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelleopard_prawe_gasienice_przod"), "main");
	/**
	 * All nine parts are direct children of the root with no nesting, so each keeps its own pose;
	 * bone11 to bone16 and bone18 are identical, and bone10 and bone17 are the odd-sized end
	 * pieces.
	 */
	public final ModelPart bone11;
	public final ModelPart bone12;
	public final ModelPart bone13;
	public final ModelPart bone14;
	public final ModelPart bone15;
	public final ModelPart bone16;
	public final ModelPart bone17;
	public final ModelPart bone10;
	public final ModelPart bone18;

	/**
	 * Each string must match a name passed to m_171599_ in createBodyLayer, because the lookup is
	 * by exact name; renaming a part in one place means renaming it in both.
	 */
	public Modelleopard_prawe_gasienice_przod(ModelPart root) {
		this.bone11 = root.m_171324_("bone11");
		this.bone12 = root.m_171324_("bone12");
		this.bone13 = root.m_171324_("bone13");
		this.bone14 = root.m_171324_("bone14");
		this.bone15 = root.m_171324_("bone15");
		this.bone16 = root.m_171324_("bone16");
		this.bone17 = root.m_171324_("bone17");
		this.bone10 = root.m_171324_("bone10");
		this.bone18 = root.m_171324_("bone18");
	}

	/**
	 * Every part shares X -25.2104, and the seven equal parts also share Y 17.5419 and are spaced
	 * 12.9284 apart along Z; for example, bone18 at -27.1796 plus 12.9284 gives bone11 at
	 * -14.2511, and the same step leads on up to bone16 at 50.391.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Every cuboid is centred on Y and Z zero relative to the part's origin (for example
		// -4.8482 plus half of 9.6963 is 0), so turning the part about that origin spins it in
		// place without wobble; the outer pair leave a 0.4848 gap from X -0.3232 to 0.1616, which
		// the middle cuboid spans from -1.4544 to 1.7777, and at 8.0803 across it sits inside the
		// pair's 9.6963 outline.
		partdefinition.m_171599_("bone11", CubeListBuilder.m_171558_().m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 17.5419F, -14.2511F));

		partdefinition.m_171599_("bone12", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 17.5419F, -1.3227F));

		partdefinition.m_171599_("bone13", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 17.5419F, 11.6057F));

		partdefinition.m_171599_("bone14", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 17.5419F, 24.5342F));

		partdefinition.m_171599_("bone15", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 17.5419F, 37.4626F));

		partdefinition.m_171599_("bone16", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 17.5419F, 50.391F));

		// bone17 is larger than the rest (outer 11.3124, middle 9.6963) and sits higher at Y
		// 5.9063, 8.0499 past bone16 along Z.
		partdefinition.m_171599_("bone17", CubeListBuilder.m_171558_().m_171514_(1, 32).m_171488_(0.1616F, -5.6562F, -5.6562F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
				.m_171514_(1, 32).m_171488_(-3.5553F, -5.6562F, -5.6562F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
				.m_171514_(3, 1004).m_171488_(-1.4544F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 5.9063F, 58.4409F));

		// bone10 is the smallest part (outer 8.0803, middle 6.4642) and sits at Y 10.108, 14.5043
		// further along negative Z than bone18.
		partdefinition.m_171599_("bone10", CubeListBuilder.m_171558_().m_171514_(2, 3).m_171488_(0.1616F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
				.m_171514_(0, 1011).m_171488_(-1.4544F, -3.2321F, -3.2321F, 3.2321F, 6.4642F, 6.4642F, new CubeDeformation(0.0F))
				.m_171514_(2, 3).m_171488_(-3.5553F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 10.108F, -41.6839F));

		// Although it is defined last, bone18 is first of the seven equal parts in Z order.
		partdefinition.m_171599_("bone18", CubeListBuilder.m_171558_().m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 17.5419F, -27.1796F));

		return LayerDefinition.m_171565_(meshdefinition, 1024, 1024);
	}

	/**
	 * Every part receives identical light, overlay and colour arguments, so a tint or fade applies
	 * evenly across the row; a part that is defined but has no call here is never drawn.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone11.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone12.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone13.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone14.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone15.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone16.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone17.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone10.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone18.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	

	/**
	 * Only ageInTicks is read, so the turning follows time rather than movement. At ageInTicks 20
	 * every part gets 10, and at 40 it gets 20. Because all nine get the same value, they stay in
	 * step.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Spin every wheel around the X axis with the entity's age
		this.bone17.f_104203_ = ageInTicks/2;
		// The value is assigned rather than added to, so it is recomputed from age on each call
		// and does not build up across frames.
		this.bone18.f_104203_ = ageInTicks/2;
		this.bone15.f_104203_ = ageInTicks/2;
		this.bone16.f_104203_ = ageInTicks/2;
		this.bone10.f_104203_ = ageInTicks/2;
		this.bone13.f_104203_ = ageInTicks/2;
		this.bone14.f_104203_ = ageInTicks/2;
		this.bone11.f_104203_ = ageInTicks/2;
		this.bone12.f_104203_ = ageInTicks/2;
	}
}
