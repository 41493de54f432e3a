/*
 * Builds and draws a static entity model: one pivot part with a single child that holds four thin
 * boxes in two mirrored pairs. The baked layer for LAYER_LOCATION supplies the "bb_main" part to
 * the constructor, and the render override draws it with its child. The animation hook does
 * nothing, so the layout from createBodyLayer is drawn as built.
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

public class Modelleopard_kadlub_swiatla_wsteczne<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelleopard_kadlub_swiatla_wsteczne"), "main");
	public final ModelPart bb_main;

	public Modelleopard_kadlub_swiatla_wsteczne(ModelPart root) {
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pivot sits 24 units down Y, at the ground line of entity model space, and is
		// unrotated.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// All four boxes share the same y, z, 0.4848 height and 2.2625 depth, and the 90° X
		// rotation turns that height into depth. The left pair spans x -4.4745..0.2121 and
		// 0.8585..2.9594, and the right pair spans 43.7143..45.8152 and 46.4616..51.1482. That
		// gives the same 0.6464 gap inside each pair, with wide and narrow boxes in mirrored
		// order.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(4, 385).m_171488_(0.8585F, 16.8515F, 1.9271F, 2.1009F, 0.4848F, 2.2625F, new CubeDeformation(0.0F))
		.m_171514_(4, 382).m_171488_(-4.4745F, 16.8515F, 1.9271F, 4.6866F, 0.4848F, 2.2625F, new CubeDeformation(0.0F))
		.m_171514_(2, 383).m_171488_(43.7143F, 16.8515F, 1.9271F, 2.1009F, 0.4848F, 2.2625F, new CubeDeformation(0.0F))
		.m_171514_(4, 383).m_171488_(46.4616F, 16.8515F, 1.9271F, 4.6866F, 0.4848F, 2.2625F, new CubeDeformation(0.0F)), PartPose.m_171423_(-23.8368F, -12.7058F, 57.7791F, 1.5708F, 0.0F, 0.0F));

		// Texture rows 382–385 used above need this 512×512 size.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The child is drawn through this root call, taking the same light, overlay and colour.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
