/*
 * Defines the same nine-part row and the same draw path as Modelleopard_prawe_gasienice_przod,
 * under its own layer path. createBodyLayer describes the geometry, the constructor looks up the
 * parts by name, m_6973_ sets f_104203_ on every part, and m_7695_ draws them. The only
 * behavioural difference is that m_6973_ stores the negated value, so for the same age these parts
 * turn the opposite way to the przod model.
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
 * Like its counterpart, the class ignores the entity's type and state; only the age argument to
 * m_6973_ has any effect.
 */
public class Modelleopard_prawe_gasienice_tyl<T extends Entity> extends EntityModel<T> {
	/**
	 * The path here differs from the przod layer, so both models can be registered side by side
	 * even though their meshes match cube for cube.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelleopard_prawe_gasienice_tyl"), "main");
	/**
	 * The field set mirrors the przod model exactly, so any part added to one model must be added
	 * by hand to the other to keep the two in line.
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
	 * The names looked up here must stay identical to those passed to m_171599_ below; the order
	 * of lookups does not matter, since each one is by name.
	 */
	public Modelleopard_prawe_gasienice_tyl(ModelPart root) {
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
	 * Every coordinate matches the przod model: seven equal parts at X -25.2104 and Y 17.5419,
	 * spaced 12.9284 apart along Z from bone18 at -27.1796 to bone16 at 50.391.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The three cuboids of each part are centred on Y and Z zero, so the spin applied in
		// m_6973_ turns each part about its own middle.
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

		// This is the large end part, whose outer cuboids span 11.3124 instead of 9.6963, raised
		// to Y 5.9063.
		partdefinition.m_171599_("bone17", CubeListBuilder.m_171558_().m_171514_(1, 32).m_171488_(0.1616F, -5.6562F, -5.6562F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
				.m_171514_(1, 32).m_171488_(-3.5553F, -5.6562F, -5.6562F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
				.m_171514_(3, 1004).m_171488_(-1.4544F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 5.9063F, 58.4409F));

		// This is the small end part, with outer cuboids 8.0803 across and the middle one 6.4642,
		// placed at Z -41.6839.
		partdefinition.m_171599_("bone10", CubeListBuilder.m_171558_().m_171514_(2, 3).m_171488_(0.1616F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
				.m_171514_(0, 1011).m_171488_(-1.4544F, -3.2321F, -3.2321F, 3.2321F, 6.4642F, 6.4642F, new CubeDeformation(0.0F))
				.m_171514_(2, 3).m_171488_(-3.5553F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 10.108F, -41.6839F));

		partdefinition.m_171599_("bone18", CubeListBuilder.m_171558_().m_171514_(0, 1007).m_171488_(-1.4544F, -4.0401F, -4.0401F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-3.5553F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(0.1616F, -4.8482F, -4.8482F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.2104F, 17.5419F, -27.1796F));

		return LayerDefinition.m_171565_(meshdefinition, 1024, 1024);
	}

	/**
	 * Drawing order follows the field order, and each part gets the caller's arguments unchanged;
	 * leaving a part out here hides it while m_6973_ still animates it.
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
	 * The negation makes the value fall as age rises: at ageInTicks 20 every part gets -10, where
	 * the przod model gives 10, so the two rows turn in opposite directions at the same rate.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Spin every wheel backwards around the X axis with the entity's age
		this.bone17.f_104203_ = -ageInTicks/2;
		// Each part is overwritten with the same expression, so the parts never drift apart, and
		// nothing carries over from earlier calls.
		this.bone18.f_104203_ = -ageInTicks/2;
		this.bone15.f_104203_ = -ageInTicks/2;
		this.bone16.f_104203_ = -ageInTicks/2;
		this.bone10.f_104203_ = -ageInTicks/2;
		this.bone13.f_104203_ = -ageInTicks/2;
		this.bone14.f_104203_ = -ageInTicks/2;
		this.bone11.f_104203_ = -ageInTicks/2;
		this.bone12.f_104203_ = -ageInTicks/2;
	}
}
