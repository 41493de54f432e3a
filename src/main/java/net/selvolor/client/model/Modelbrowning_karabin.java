/*
 * Builds and draws a static model out of textured boxes for an entity. createBodyLayer describes
 * one root part, bb_main, with dozens of boxes and seven rotated child groups on a 64×64 texture.
 * The constructor picks bb_main out of the baked root, and renderToBuffer draws it together with
 * every child. The only motion lives in setupAnim, which turns the whole of bb_main about its
 * vertical axis to follow the entity's head yaw, so setupAnim has to run before renderToBuffer for
 * the turn to show.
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

public class Modelbrowning_karabin<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer under namespace "selvolor" with layer name "main". The
	 * ModelPart root handed to the constructor is expected to be the bake of createBodyLayer for
	 * this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelbrowning_karabin"), "main");
	/**
	 * Root of all geometry. Rendering it also renders the child parts cube_r1 to cube_r7 attached
	 * to it, so no other part needs its own field.
	 */
	public final ModelPart bb_main;

	/**
	 * Looks the child up by the exact name used in createBodyLayer, so the two strings must stay
	 * identical. The rotated children are never fetched here because they come along inside
	 * bb_main.
	 */
	public Modelbrowning_karabin(ModelPart root) {
		this.bb_main = root.getChild("bb_main");
	}

	/**
	 * Describes geometry only, in model units where Y grows downward. Each addBox gives a corner
	 * and a size, texOffs sets that box's UV origin in the 64×64 texture, and a zero
	 * CubeDeformation means the box is not inflated.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// bb_main pivots at Y 24, so boxes with negative Y rise above that point; the first box
		// spans Y -4.3 to -2.0 and Z 8.3 to 14.9. mirror() flips one box's texture left to right,
		// and mirror(false) switches it off again so the next box is not flipped.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(14, 16).addBox(-1.0F, -4.3F, 8.3F, 2.0F, 2.3F, 6.6F, new CubeDeformation(0.0F))
		.texOffs(17, 20).addBox(-0.9F, -3.7F, -7.0F, 1.8F, 1.8F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(11, 34).addBox(-0.8F, -3.6F, -8.0F, 1.6F, 1.6F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(23, 52).addBox(-0.5F, -4.4F, -0.9F, 1.0F, 1.6F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(36, 36).addBox(-0.4F, -5.0F, -0.8F, 0.1F, 0.6F, 0.8F, new CubeDeformation(0.0F))
		.texOffs(3, 4).addBox(0.3F, -5.0F, -0.8F, 0.1F, 0.6F, 0.8F, new CubeDeformation(0.0F))
		.texOffs(12, 13).addBox(-0.2586F, -5.1414F, -0.8F, 0.5F, 0.1F, 0.8F, new CubeDeformation(0.0F))
		.texOffs(24, 54).addBox(-0.1F, -4.7F, -0.7F, 0.1F, 0.3F, 0.3F, new CubeDeformation(0.0F))
		.texOffs(19, 57).addBox(-0.5F, -3.1F, 15.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(10, 30).addBox(-1.3F, -4.3F, 14.9F, 2.6F, 0.1F, 0.5F, new CubeDeformation(0.0F))
		.texOffs(17, 27).addBox(1.395F, -4.3F, 15.495F, 0.4F, 0.1F, 1.9F, new CubeDeformation(0.0F))
		.texOffs(8, 9).addBox(-1.795F, -4.3F, 15.495F, 0.4F, 0.1F, 1.9F, new CubeDeformation(0.0F))
		.texOffs(22, 10).addBox(-1.1F, -0.8F, 6.3F, 2.2F, 0.5F, 8.7F, new CubeDeformation(0.0F))
		.texOffs(23, 29).addBox(-1.3F, -0.4F, 15.0F, 2.6F, 0.1F, 0.4F, new CubeDeformation(0.0F))
		.texOffs(31, 34).addBox(1.395F, -0.4F, 15.495F, 0.4F, 0.1F, 1.9F, new CubeDeformation(0.0F))
		.texOffs(24, 28).mirror().addBox(-1.795F, -0.4F, 15.495F, 0.4F, 0.1F, 1.9F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(10, 53).addBox(1.295F, -4.2F, 16.895F, 0.6F, 3.8F, 0.6F, new CubeDeformation(0.0F))
		.texOffs(4, 52).addBox(-1.905F, -4.2F, 16.895F, 0.6F, 3.8F, 0.6F, new CubeDeformation(0.0F))
		.texOffs(5, 55).addBox(1.195F, -3.8F, 16.795F, 0.8F, 3.0F, 0.8F, new CubeDeformation(0.0F))
		.texOffs(7, 52).addBox(-2.005F, -3.8F, 16.795F, 0.8F, 3.0F, 0.8F, new CubeDeformation(0.0F))
		.texOffs(11, 33).addBox(-1.1F, -4.2F, 14.3F, 2.2F, 3.4F, 0.7F, new CubeDeformation(0.0F))
		.texOffs(25, 19).addBox(-1.1F, -4.2F, 7.8F, 2.2F, 0.5F, 6.5F, new CubeDeformation(0.0F))
		.texOffs(23, 52).addBox(-1.2F, -0.65F, 6.9F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F))
		.texOffs(22, 59).addBox(-1.2F, -0.65F, 7.9F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F))
		.texOffs(23, 56).addBox(-1.2F, -0.65F, 10.1F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F))
		.texOffs(23, 55).addBox(-1.2F, -0.65F, 9.0F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F))
		.texOffs(21, 55).mirror().addBox(-1.2F, -0.65F, 13.3F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(22, 60).mirror().addBox(-1.2F, -0.65F, 14.4F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(19, 51).mirror().addBox(-1.2F, -0.65F, 12.3F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(21, 61).mirror().addBox(-1.2F, -0.65F, 11.2F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(23, 56).addBox(-1.2F, -4.05F, 14.1F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F))
		.texOffs(22, 59).mirror().addBox(-1.2F, -4.05F, 13.0F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(21, 58).addBox(-1.2F, -4.05F, 11.9F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F))
		.texOffs(24, 54).mirror().addBox(-1.2F, -4.05F, 10.8F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(19, 60).mirror().addBox(-1.2F, -4.05F, 9.5F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(22, 52).addBox(-1.2F, -4.05F, 8.4F, 2.4F, 0.2F, 0.2F, new CubeDeformation(0.0F))
		.texOffs(28, 8).addBox(-1.4F, -0.4F, -1.6F, 2.8F, 0.4F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(5, 8).addBox(1.0F, -1.4F, -1.2F, 0.4F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(9, 11).addBox(1.0F, -2.1F, -0.9F, 0.4F, 0.7F, 1.4F, new CubeDeformation(0.0F))
		.texOffs(9, 31).mirror().addBox(-1.4F, -1.4F, -1.2F, 0.4F, 1.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(35, 35).addBox(-1.4F, -2.1F, -0.9F, 0.4F, 0.7F, 1.4F, new CubeDeformation(0.0F))
		.texOffs(19, 56).addBox(-1.6F, -1.7F, -0.5F, 3.2F, 0.6F, 0.6F, new CubeDeformation(0.0F))
		.texOffs(0, 10).addBox(-1.0F, -4.3F, -1.0F, 2.0F, 3.5F, 9.3F, new CubeDeformation(0.0F))
		.texOffs(23, 17).addBox(-1.0F, -1.7F, 8.3F, 2.0F, 0.9F, 6.6F, new CubeDeformation(0.0F))
		.texOffs(37, 55).addBox(1.0F, -4.1F, 1.7F, 4.8F, 2.7F, 3.6F, new CubeDeformation(0.0F))
		.texOffs(52, 35).addBox(-1.002F, -3.9F, 1.91F, 0.2F, 0.5F, 3.2F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Each child's offset is measured from bb_main's pivot, and the child turns about its own
		// pivot. cube_r1 sits at (-1.05, -2.5, 7.25) and pitches 0.3927 rad, which is one eighth
		// of pi or 22.5 degrees.
		bb_main.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(23, 56).addBox(-2.25F, -1.2F, -0.45F, 0.1F, 0.9F, 0.9F, new CubeDeformation(0.0F))
		.texOffs(4, 54).addBox(-2.15F, -1.1F, -0.35F, 2.2F, 0.7F, 0.7F, new CubeDeformation(0.0F))
		.texOffs(25, 51).addBox(-0.05F, -1.2F, -0.45F, 0.1F, 0.9F, 0.9F, new CubeDeformation(0.0F))
		.texOffs(21, 56).addBox(-0.05F, -0.3F, -0.35F, 0.1F, 1.4F, 0.7F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.05F, -2.5F, 7.25F, 0.3927F, 0.0F, 0.0F));

		// Rolled 0.7854 rad (45 degrees) about Z, so the square sections of these boxes show as
		// diamonds. The long box runs Z -12.9 to 8.0 locally, which becomes -28.9 to -8.0 from
		// bb_main's pivot once the -16 offset is added. It reuses UV origin (0, 10), so it samples
		// the same texture pixels as bb_main's large box.
		bb_main.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(53, 35).mirror().addBox(-0.4F, -0.4F, -13.91F, 0.8F, 0.8F, 1.6F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(28, 29).addBox(-0.6F, -0.6F, 6.0F, 1.2F, 1.2F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(23, 21).mirror().addBox(-0.6F, -0.6F, -13.9F, 1.2F, 1.2F, 1.9F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(0, 10).addBox(-0.5F, -0.5F, -12.9F, 1.0F, 1.0F, 20.9F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.8F, -16.0F, 0.0F, 0.0F, 0.7854F));

		// Pitches -0.3927 rad, the opposite direction to cube_r1.
		bb_main.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(35, 33).addBox(-1.1F, 0.75F, -0.9F, 2.0F, 0.5F, 1.4F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.1F, -1.6462F, 6.3164F, -0.3927F, 0.0F, 0.0F));

		// cube_r4 and cube_r5 are mirror images of each other: their offsets are X -1.3 and 1.3,
		// and their yaws are +45 and -45 degrees. Each holds two thin plates 3.9 units apart in Y,
		// and all four plates share UV origin (36, 36).
		bb_main.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(36, 36).addBox(-0.5F, -0.05F, -0.2F, 0.7F, 0.1F, 0.4F, new CubeDeformation(0.0F))
		.texOffs(36, 36).addBox(-0.5F, -3.95F, -0.2F, 0.7F, 0.1F, 0.4F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.3F, -0.35F, 15.2828F, 0.0F, 0.7854F, 0.0F));

		bb_main.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(36, 36).addBox(-0.2F, -0.05F, -0.2F, 0.7F, 0.1F, 0.4F, new CubeDeformation(0.0F))
		.texOffs(36, 36).addBox(-0.2F, -3.95F, -0.2F, 0.7F, 0.1F, 0.4F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.3F, -0.35F, 15.2828F, 0.0F, -0.7854F, 0.0F));

		// cube_r6 and cube_r7 form the same kind of pair, at X ±0.2939 with roll ±45 degrees.
		bb_main.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(9, 10).addBox(-0.05F, -0.1F, -0.4F, 0.1F, 0.2F, 0.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.2939F, -5.0354F, -0.4F, 0.0F, 0.0F, 0.7854F));

		bb_main.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(6, 7).addBox(-0.05F, -0.1F, -0.4F, 0.1F, 0.2F, 0.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.2939F, -5.0354F, -0.4F, 0.0F, 0.0F, -0.7854F));
		// The 64×64 here is the texture size that every texOffs is measured against. A texture of
		// another size would make the boxes sample different pixels.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
	/**
	 * Draws bb_main and, through it, every child, applying the caller's pose, light, overlay and
	 * colour multiplier.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

    /**
     * With netHeadYaw at 90, this gives 90 / 57.2958 ≈ 1.5708 rad. The value stays on bb_main
     * until the next call, turning the whole model about the vertical axis through its pivot. The
     * other inputs are ignored.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// head yaw arrives in degrees; convert to radians
		this.bb_main.yRot = netHeadYaw / (180F / (float) Math.PI);

    }
}
