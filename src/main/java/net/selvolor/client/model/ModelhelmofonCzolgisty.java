/*
 * Defines a head-worn model for the Minecraft client: one empty "Head" part that carries 35 thin
 * boxes as its children. createBodyLayer describes the mesh on a 64 by 64 texture. The constructor
 * expects a root part built from that description, because it looks up the "Head" child by that
 * exact name. Rendering draws only that child, and through it every box hung beneath it, using the
 * caller's pose stack, light, overlay and colour. Nothing here moves any part after the layer is
 * built.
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
 * Generic over any Entity because neither overridden method reads the entity, so the same model
 * can be drawn for whatever entity type the renderer supplies.
 */
public class ModelhelmofonCzolgisty<T extends Entity> extends EntityModel<T> {
	/**
	 * The namespace "selvolor", the path "modelhelmofon_czolgisty" and the layer name "main"
	 * together form this key. It must be spelled identically wherever this layer is referred to.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelhelmofon_czolgisty"), "main");
	/**
	 * Holds the only part this model renders; the 35 boxes are reached through it rather than
	 * stored as fields.
	 */
	public final ModelPart Head;
	/**
	 * The root must contain a child named "Head", as produced from createBodyLayer's mesh; the
	 * name here and in createBodyLayer has to match.
	 */
	public ModelhelmofonCzolgisty(ModelPart root) {
		this.Head = root.m_171324_("Head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head has an empty box list, so it draws nothing itself. It sits 0.3 units along x from
		// the root with no rotation. Every part below is added as its child, so any pose change on
		// Head moves all of them together.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.3F, 0.0F, 0.0F));

		// Each child gets a texture offset, a box origin and size, and a pose of pivot plus
		// rotation in radians. The 0.5 deformation grows every box by 0.5 on each side. A size of
		// 0 therefore renders 1.0 thick and 2.1 becomes 3.1, which is why so many sizes here are
		// 0.
		PartDefinition HatLayer_r1 = Head.m_171599_("HatLayer_r1", CubeListBuilder.m_171558_().m_171514_(46, 58).m_171488_(-0.4926F, 0.457F, -0.0222F, 0.0F, 2.1F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(2.4488F, -1.103F, -4.7844F, 0.1272F, 0.0488F, 2.0846F));

		PartDefinition HatLayer_r2 = Head.m_171599_("HatLayer_r2", CubeListBuilder.m_171558_().m_171514_(57, 55).m_171488_(-0.5235F, -1.9831F, -0.0734F, 0.0F, 1.5F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(2.5077F, -1.0567F, -4.7427F, -0.0014F, 0.1362F, 0.8684F));

		// Many parts pair a box origin near y -32 with a pivot near y 26.9, and the two nearly
		// cancel. Here -32 + 26.863 puts the box top about 5.1 units above Head's origin before
		// rotation. Every part from r3 on, except r17, r21 and r29 to r31, uses this same
		// rotation, so those parts tilt as one shell.
		PartDefinition HatLayer_r3 = Head.m_171599_("HatLayer_r3", CubeListBuilder.m_171558_().m_171514_(53, 57).m_171488_(-4.0F, -32.0F, -4.0F, 0.0F, 2.2F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(7.9418F, 26.863F, -4.2005F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r4 = Head.m_171599_("HatLayer_r4", CubeListBuilder.m_171558_().m_171514_(54, 57).m_171488_(0.4251F, 0.5204F, -0.0734F, 0.0F, 2.1F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-3.0485F, -1.1216F, -4.2705F, -0.0283F, -0.1333F, -2.053F));

		PartDefinition HatLayer_r5 = Head.m_171599_("HatLayer_r5", CubeListBuilder.m_171558_().m_171514_(51, 56).m_171488_(0.5258F, -1.9715F, -0.1774F, 0.0F, 1.5F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-3.0111F, -1.0709F, -4.1741F, -0.1341F, -0.0237F, -0.8665F));

		// r9, r6, r7 and r8 share one box shape and differ mainly in pivot x: 0.6814, 2.5741,
		// 4.4669 and 6.3597, steps of about 1.89. r8 and r9 are 2.8 tall and r6 and r7 are 2.3
		// tall.
		PartDefinition HatLayer_r6 = Head.m_171599_("HatLayer_r6", CubeListBuilder.m_171558_().m_171514_(18, 10).m_171488_(-4.0F, -32.0F, -4.0F, 0.9F, 2.3F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(2.5741F, 26.8685F, -3.5647F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r7 = Head.m_171599_("HatLayer_r7", CubeListBuilder.m_171558_().m_171514_(8, 13).m_171488_(-4.0F, -32.0F, -4.0F, 0.9F, 2.3F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(4.4669F, 26.8685F, -3.7303F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r8 = Head.m_171599_("HatLayer_r8", CubeListBuilder.m_171558_().m_171514_(18, 12).m_171488_(-4.0F, -32.0F, -4.0F, 0.9F, 2.8F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(6.3597F, 26.8685F, -3.8959F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r9 = Head.m_171599_("HatLayer_r9", CubeListBuilder.m_171558_().m_171514_(18, 9).m_171488_(-4.0F, -32.0F, -4.0F, 0.9F, 2.8F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(0.6814F, 26.8685F, -3.3991F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r10 = Head.m_171599_("HatLayer_r10", CubeListBuilder.m_171558_().m_171514_(48, 57).m_171488_(-4.0F, -32.0F, -4.0F, 0.0F, 2.2F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-0.3186F, 26.8685F, -3.4991F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r11 = Head.m_171599_("HatLayer_r11", CubeListBuilder.m_171558_().m_171514_(53, 55).m_171488_(-0.2F, -32.2F, -4.0F, 0.1F, 0.2F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-0.0186F, 29.1685F, -3.7991F, -0.1047F, 0.0873F, 0.0F));

		// r12 is the widest flat piece: 8.6 by 0 by 7.7, which the deformation inflates to 9.6 by
		// 1.0 by 8.7.
		PartDefinition HatLayer_r12 = Head.m_171599_("HatLayer_r12", CubeListBuilder.m_171558_().m_171514_(-5, 51).m_171488_(-4.4F, -32.0F, -3.0F, 8.6F, 0.0F, 7.7F, new CubeDeformation(0.5F)), PartPose.m_171423_(-0.0107F, 23.474F, -2.9212F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r13 = Head.m_171599_("HatLayer_r13", CubeListBuilder.m_171558_().m_171514_(47, 60).m_171488_(-4.3F, -32.0F, -4.0F, 8.3F, 0.0F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-0.0107F, 25.874F, -3.4212F, -0.1047F, 0.0873F, 0.0F));

		// r14 is an upright 8.9 by 8 panel of zero depth, rendered 9.9 by 9 by 1. r15 and r24 are
		// the matching side panels, zero width and about 8 deep.
		PartDefinition HatLayer_r14 = Head.m_171599_("HatLayer_r14", CubeListBuilder.m_171558_().m_171514_(7, 49).m_171488_(-4.4F, -32.0F, 4.5F, 8.9F, 8.0F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-0.0186F, 23.9685F, -2.2991F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r15 = Head.m_171599_("HatLayer_r15", CubeListBuilder.m_171558_().m_171514_(6, 44).m_171488_(4.0F, -32.0F, -3.1F, 0.0F, 8.0F, 7.7F, new CubeDeformation(0.5F)), PartPose.m_171423_(-9.1186F, 23.8685F, -2.4991F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r16 = Head.m_171599_("HatLayer_r16", CubeListBuilder.m_171558_().m_171514_(13, 52).m_171488_(4.0F, -32.0F, -4.6F, 0.0F, 5.9F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-8.5186F, 23.8685F, -1.3991F, -0.1047F, 0.0873F, 0.0F));

		// r17 and r21 have box origins close to zero and their own rotations, so their pivots,
		// near y -4.7 and -4.5, place them almost entirely on their own.
		PartDefinition HatLayer_r17 = Head.m_171599_("HatLayer_r17", CubeListBuilder.m_171558_().m_171514_(46, 11).m_171488_(-0.45F, 0.0F, 0.0F, 0.9F, 0.0F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(4.7972F, -4.743F, -4.5267F, -0.1052F, -0.1297F, 0.0228F));

		PartDefinition HatLayer_r18 = Head.m_171599_("HatLayer_r18", CubeListBuilder.m_171558_().m_171514_(14, 52).m_171488_(-3.6F, -32.0F, -5.3F, 7.4F, 1.2F, 0.7F, new CubeDeformation(0.5F)), PartPose.m_171423_(-0.0186F, 23.9685F, -2.1991F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r19 = Head.m_171599_("HatLayer_r19", CubeListBuilder.m_171558_().m_171514_(18, 52).m_171488_(4.0F, -32.0F, -4.6F, 0.0F, 5.9F, 0.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(0.5814F, 23.8685F, -2.1991F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r20 = Head.m_171599_("HatLayer_r20", CubeListBuilder.m_171558_().m_171514_(37, 9).m_171488_(-7.2F, -30.9F, 5.2F, 9.8F, 0.0F, 0.1F, new CubeDeformation(0.5F)), PartPose.m_171423_(1.8301F, 26.4285F, -3.264F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r21 = Head.m_171599_("HatLayer_r21", CubeListBuilder.m_171558_().m_171514_(42, 11).m_171488_(0.0872F, -0.1942F, -1.0721F, 0.0F, 0.0F, 0.5F, new CubeDeformation(0.5F)), PartPose.m_171423_(-5.7665F, -4.5111F, -3.2428F, -0.2265F, -1.0885F, 0.2105F));

		PartDefinition HatLayer_r22 = Head.m_171599_("HatLayer_r22", CubeListBuilder.m_171558_().m_171514_(37, 2).m_171488_(4.0F, -30.9F, -2.8F, 0.0F, 0.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-9.3699F, 26.3285F, -3.264F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r23 = Head.m_171599_("HatLayer_r23", CubeListBuilder.m_171558_().m_171514_(37, 0).m_171488_(4.0F, -30.9F, -4.0F, 0.0F, 0.0F, 9.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(1.4301F, 26.4285F, -3.264F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r24 = Head.m_171599_("HatLayer_r24", CubeListBuilder.m_171558_().m_171514_(5, 44).m_171488_(4.0F, -32.0F, -4.0F, 0.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(1.1814F, 23.8685F, -2.4991F, -0.1047F, 0.0873F, 0.0F));

		// A part can hold several boxes. Each further texture offset and box chained onto the same
		// builder adds a box that shares this pivot and rotation, so r25's three boxes always move
		// as one.
		PartDefinition HatLayer_r25 = Head.m_171599_("HatLayer_r25", CubeListBuilder.m_171558_().m_171514_(53, 57).m_171488_(5.6F, -29.7F, 1.4F, 0.5F, 4.3F, 0.1F, new CubeDeformation(0.5F))
		.m_171514_(49, 54).m_171488_(5.6F, -29.7F, -0.3F, 0.5F, 0.1F, 0.7F, new CubeDeformation(0.5F))
		.m_171514_(53, 50).m_171488_(5.6F, -29.7F, -1.4F, 0.5F, 4.3F, 0.1F, new CubeDeformation(0.5F)), PartPose.m_171423_(-1.1186F, 23.8685F, -2.4991F, -0.1047F, 0.0873F, 0.0F));

		// r26 repeats the middle box of r25 with a pivot shifted about 4.2 units along y. r27 and
		// r28 repeat the same pattern 10 units further along x.
		PartDefinition HatLayer_r26 = Head.m_171599_("HatLayer_r26", CubeListBuilder.m_171558_().m_171514_(52, 54).m_171488_(5.6F, -29.7F, -0.3F, 0.5F, 0.1F, 0.7F, new CubeDeformation(0.5F)), PartPose.m_171423_(-1.1569F, 28.0455F, -2.9365F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r27 = Head.m_171599_("HatLayer_r27", CubeListBuilder.m_171558_().m_171514_(55, 53).m_171488_(6.1F, -29.7F, -1.4F, 0.7F, 4.3F, 0.1F, new CubeDeformation(0.5F))
		.m_171514_(51, 52).m_171488_(6.1F, -29.7F, -0.3F, 0.7F, 0.1F, 0.7F, new CubeDeformation(0.5F))
		.m_171514_(53, 51).m_171488_(6.1F, -29.7F, 1.4F, 0.7F, 4.3F, 0.1F, new CubeDeformation(0.5F)), PartPose.m_171423_(-11.1186F, 23.8685F, -2.4991F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r28 = Head.m_171599_("HatLayer_r28", CubeListBuilder.m_171558_().m_171514_(48, 55).m_171488_(6.1F, -29.7F, -0.3F, 0.7F, 0.1F, 0.7F, new CubeDeformation(0.5F)), PartPose.m_171423_(-11.1569F, 28.0455F, -2.9365F, -0.1047F, 0.0873F, 0.0F));

		// r29, r30 and r31 share one pivot at (-6.0214, -2.095, -1.7858) but each has a different
		// rotation, so their thin boxes fan out from that single point.
		PartDefinition HatLayer_r29 = Head.m_171599_("HatLayer_r29", CubeListBuilder.m_171558_().m_171514_(45, 57).m_171488_(-3.3117F, -0.1444F, -6.5338F, 0.2F, 0.2F, 0.9F, new CubeDeformation(0.5F))
		.m_171514_(15, 34).m_171488_(-3.2117F, -0.0444F, -4.6338F, 0.0F, 0.0F, 1.2F, new CubeDeformation(0.5F)), PartPose.m_171423_(-6.0214F, -2.095F, -1.7858F, 0.4891F, -1.1324F, -0.4475F));

		// Its rotation lies between r29's and r31's on every axis, for example -0.7238 on y
		// between -1.1324 and 0.0852. The middle piece of the fan therefore sits between the other
		// two.
		PartDefinition HatLayer_r30 = Head.m_171599_("HatLayer_r30", CubeListBuilder.m_171558_().m_171514_(15, 32).m_171488_(-1.6241F, -0.0444F, -3.7276F, 0.0F, 0.0F, 1.5F, new CubeDeformation(0.5F)), PartPose.m_171423_(-6.0214F, -2.095F, -1.7858F, 0.2694F, -0.7238F, -0.1793F));

		PartDefinition HatLayer_r31 = Head.m_171599_("HatLayer_r31", CubeListBuilder.m_171558_().m_171514_(15, 28).m_171488_(0.3387F, -0.0444F, -2.2332F, 0.0F, 0.0F, 1.5F, new CubeDeformation(0.5F)), PartPose.m_171423_(-6.0214F, -2.095F, -1.7858F, 0.2015F, 0.0852F, 0.0189F));

		// r32 and r35 share one box shape and differ in x pivot and width (0.6 against 0.4). r33
		// and r34 are a mirrored-position pair of zero-width plates placed 12.8 units apart on x.
		PartDefinition HatLayer_r32 = Head.m_171599_("HatLayer_r32", CubeListBuilder.m_171558_().m_171514_(46, 50).m_171488_(6.2F, -29.8F, -1.7F, 0.6F, 4.7F, 3.5F, new CubeDeformation(0.5F)), PartPose.m_171423_(-11.6186F, 23.8685F, -2.4991F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r33 = Head.m_171599_("HatLayer_r33", CubeListBuilder.m_171558_().m_171514_(13, 24).m_171488_(7.1F, -29.5F, -1.2F, 0.0F, 3.9F, 2.5F, new CubeDeformation(0.5F)), PartPose.m_171423_(-13.5186F, 23.8685F, -2.4991F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r34 = Head.m_171599_("HatLayer_r34", CubeListBuilder.m_171558_().m_171514_(17, 19).m_171488_(7.1F, -29.5F, -1.2F, 0.0F, 3.9F, 2.5F, new CubeDeformation(0.5F)), PartPose.m_171423_(-0.7186F, 23.8685F, -2.4991F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition HatLayer_r35 = Head.m_171599_("HatLayer_r35", CubeListBuilder.m_171558_().m_171514_(48, 50).m_171488_(6.5F, -29.8F, -1.7F, 0.4F, 4.7F, 3.5F, new CubeDeformation(0.5F)), PartPose.m_171423_(-1.5186F, 23.8685F, -2.4991F, -0.1047F, 0.0873F, 0.0F));
		// The 64 and 64 are the texture width and height. Every texture offset above is read
		// against them, so changing them rescales how each box maps onto the image.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty: no part's rotation or position is changed per frame. Limb swing, age and head
	 * yaw and pitch are all ignored, and the model keeps the poses fixed in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws with whatever transform the caller has already pushed onto the pose stack. The colour
	 * and alpha arguments are passed through unchanged to every box.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering Head draws each of its 35 children as well. A part added to the mesh outside
		// Head would not appear, because this is the only part rendered.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
