/*
 * Builds and draws a static entity model from two top-level parts. "pocisk" holds a long body with
 * a stepped nose, a collar, a lower section and eight rotated thin plates, and "bb_main" holds a
 * short block. createBodyLayer defines both on a 16x16 texture, and the constructor fetches both
 * baked parts by name. renderToBuffer draws both, so a new top-level part appears only if it is
 * also fetched and rendered here.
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

public class Modelheatfs_model_leci<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelheatfs_model_leci"), "main");
	public final ModelPart pocisk;
	public final ModelPart bb_main;

	public Modelheatfs_model_leci(ModelPart root) {
		// Both names must match createBodyLayer, or the lookup fails.
		this.pocisk = root.getChild("pocisk");
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Around the pivot at 23.9644, the main body spans -10.3065 to -3.3945, and a narrower
		// section runs from -3.1761 to 1.6623, where the lowest box begins. The nose boxes step
		// outward from -10.9977 to -12.8985, each ending where the previous one starts (e.g.
		// -11.5161 + 0.5184 = -10.9977).
		PartDefinition pocisk = partdefinition.addOrReplaceChild("pocisk", CubeListBuilder.create().texOffs(10, 9).addBox(-0.6912F, 1.6623F, -0.6912F, 1.3824F, 4.0F, 1.3824F, new CubeDeformation(0.0F))
		.texOffs(10, 1).addBox(-0.6912F, -3.1761F, -0.6912F, 1.3824F, 4.8384F, 1.3824F, new CubeDeformation(0.0F))
		.texOffs(9, 2).addBox(-0.864F, -2.3577F, -0.864F, 1.728F, 0.864F, 1.728F, new CubeDeformation(0.0F))
		.texOffs(9, 4).addBox(-0.864F, -10.9977F, -0.864F, 1.728F, 1.0368F, 1.728F, new CubeDeformation(0.0F))
		.texOffs(10, 4).addBox(-0.6912F, -11.5161F, -0.6912F, 1.3824F, 0.5184F, 1.3824F, new CubeDeformation(0.0F))
		.texOffs(11, 3).addBox(-0.5184F, -12.0345F, -0.5184F, 1.0368F, 0.5184F, 1.0368F, new CubeDeformation(0.0F))
		.texOffs(2, 2).addBox(-0.3456F, -12.5529F, -0.3456F, 0.6912F, 0.5184F, 0.6912F, new CubeDeformation(0.0F))
		.texOffs(11, 3).addBox(-0.1728F, -12.8985F, -0.1728F, 0.3456F, 0.3456F, 0.3456F, new CubeDeformation(0.0F))
		.texOffs(0, 3).addBox(-1.0368F, -10.3065F, -1.0368F, 2.0736F, 6.912F, 2.0736F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 23.9644F, 0.0F));

		// The two boxes in each of cube_r1, cube_r2, cube_r3 and cube_r6 mirror each other across
		// the axis: -1.9008 + 0.5184 = -1.3824, the negative of the other box's start.
		pocisk.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(12, 11).addBox(-1.9008F, 1.2327F, -0.1728F, 0.5184F, 1.2096F, 0.3456F, new CubeDeformation(0.0F))
		.texOffs(11, 10).addBox(1.3824F, 1.2327F, -0.1728F, 0.5184F, 1.2096F, 0.3456F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.4714F, 0.0F, -3.1416F, 0.7854F, 3.1416F));

		// cube_r2 differs from cube_r1 only in the sign of its 0.7854 rad (45°) y turn, so the two
		// pairs sit at right angles about the axis.
		pocisk.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(12, 12).addBox(1.3824F, 1.2327F, -0.1728F, 0.5184F, 1.2096F, 0.3456F, new CubeDeformation(0.0F))
		.texOffs(11, 11).addBox(-1.9008F, 1.2327F, -0.1728F, 0.5184F, 1.2096F, 0.3456F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.4714F, 0.0F, -3.1416F, -0.7854F, 3.1416F));

		// cube_r3 and cube_r6 repeat that ±45° pairing 0.8 further along y, at pivot 5.2714
		// instead of 4.4714.
		pocisk.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(12, 10).addBox(0.6912F, -1.5321F, -0.1728F, 1.2096F, 2.0F, 0.3456F, new CubeDeformation(0.0F))
		.texOffs(12, 11).addBox(-1.9008F, -1.5321F, -0.1728F, 1.2096F, 2.0F, 0.3456F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.2714F, 0.0F, -3.1416F, -0.7854F, 3.1416F));

		// cube_r4, r5, r7 and r8 share one box and one pivot and differ only in rotation: r7 flips
		// the signs of r4's x and y angles, and r8 does the same to r5's.
		pocisk.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(12, 11).addBox(-2.4274F, -1.8129F, -0.1728F, 1.2096F, 2.0736F, 0.3456F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.2714F, 0.0F, 0.6155F, 0.5236F, 0.9553F));

		pocisk.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(11, 11).addBox(-2.4274F, -1.8129F, -0.1728F, 1.2096F, 2.0736F, 0.3456F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.2714F, 0.0F, -2.5261F, -0.5236F, 2.1863F));

		pocisk.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(11, 10).addBox(0.6912F, -1.5321F, -0.1728F, 1.2096F, 2.0F, 0.3456F, new CubeDeformation(0.0F))
		.texOffs(12, 11).addBox(-1.9008F, -1.5321F, -0.1728F, 1.2096F, 2.0F, 0.3456F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.2714F, 0.0F, -3.1416F, 0.7854F, 3.1416F));

		pocisk.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(11, 11).addBox(-2.4274F, -1.8129F, -0.1728F, 1.2096F, 2.0736F, 0.3456F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.2714F, 0.0F, -0.6155F, -0.5236F, 0.9553F));

		pocisk.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(11, 11).addBox(-2.4274F, -1.8129F, -0.1728F, 1.2096F, 2.0736F, 0.3456F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.2714F, 0.0F, 2.5261F, 0.5236F, 2.1863F));

		// With its pivot at 24, the block spans 20.5699 to 21.6067, starting where the pocisk body
		// ends (23.9644 - 3.3945 = 20.5699). Its two halves overlap by 0.0736 at the centre and
		// together match the body's 2.0736 width.
		partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(9, 2).addBox(-1.0368F, -3.4301F, -1.0368F, 1.0736F, 1.0368F, 2.0736F, new CubeDeformation(0.0F))
		.texOffs(9, 2).addBox(-0.0368F, -3.4301F, -1.0368F, 1.0736F, 1.0368F, 2.0736F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		pocisk.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// bb_main is a sibling of pocisk rather than a child, so it must be drawn by its own call.
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
