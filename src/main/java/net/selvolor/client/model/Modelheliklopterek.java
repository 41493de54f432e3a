/*
 * Builds and draws a Minecraft entity model made of four named top-level parts, textured from a
 * 128 by 128 image. createBodyLayer describes the mesh: karabin holds one box, lewa_bateria and
 * prawa_bateria hold none, and bb_main carries most boxes plus twenty rotated child parts; all
 * four sit at pose offset (0, 24, 0). The constructor must get a root part built from that
 * definition, because it looks up each child by the same string names. setupAnim changes nothing,
 * so renderToBuffer draws every part exactly as defined, using the caller's pose stack, light,
 * overlay and color.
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
 * The type parameter only fixes the entity type passed to setupAnim, which ignores it, so one
 * instance of this model can serve any entity type.
 */
public class Modelheliklopterek<T extends Entity> extends EntityModel<T> {
	/**
	 * The layer is identified by the selvolor namespace, the model name and the "main" layer.
	 * Changing any of these gives a different key, so the layer definition must be registered
	 * under the same one.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelheliklopterek"), "main");
	/**
	 * Its one box spans x 0.15 to 0.85, y -2.3 to -1.6 and z -9.7 to -0.7 before the part's offset
	 * is applied.
	 */
	public final ModelPart karabin;
	/**
	 * Defined with no cubes, so rendering it adds no geometry, but it must stay in createBodyLayer
	 * for the constructor's lookup by name.
	 */
	public final ModelPart lewa_bateria;
	/**
	 * Like lewa_bateria, this part has no cubes and exists so the name lookup and the render call
	 * have a part to use.
	 */
	public final ModelPart prawa_bateria;
	/**
	 * Root of the main geometry; rendering it also draws its cube_r1 to cube_r20 children.
	 */
	public final ModelPart bb_main;

	/**
	 * Each string must match a name passed to addOrReplaceChild in createBodyLayer, or the lookup
	 * for that child fails.
	 */
	public Modelheliklopterek(ModelPart root) {
		this.karabin = root.getChild("karabin");
		this.lewa_bateria = root.getChild("lewa_bateria");
		this.prawa_bateria = root.getChild("prawa_bateria");
		this.bb_main = root.getChild("bb_main");
	}

	/**
	 * Every addBox takes a corner and then a size, both relative to the owning part's pivot. For
	 * example, bb_main's first box starts at y -8.0 with height 5, so it spans -8 to -3; with the
	 * part's y offset of 24 it ends up at 16 to 21 in the root's space.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// texOffs picks the texture corner the next box is mapped from; the zero CubeDeformation
		// keeps the box at its given size.
		partdefinition.addOrReplaceChild("karabin", CubeListBuilder.create().texOffs(20, 18).addBox(0.15F, -2.3F, -9.7F, 0.7F, 0.7F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		partdefinition.addOrReplaceChild("lewa_bateria", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		partdefinition.addOrReplaceChild("prawa_bateria", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// In this chain each texOffs applies to the addBox after it, and mirror() flips the
		// texture of the boxes that follow until mirror(false) resets it, so only the boxes
		// between those two calls are mirrored.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(68, 85).addBox(-3.0F, -8.0F, -8.8F, 7.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(4, 75).addBox(-4.1F, -12.5F, -3.8F, 9.2F, 0.5F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(11, 112).addBox(-4.1F, -8.0F, -4.8F, 9.2F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(19, 100).addBox(4.7F, -8.0F, -3.8F, 0.4F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 100).addBox(-4.1F, -8.0F, -3.8F, 0.4F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(13, 111).addBox(-4.2F, -12.0F, 14.9F, 9.4F, 8.0F, 2.3F, new CubeDeformation(0.0F))
		.texOffs(5, 102).addBox(-4.6F, -4.0F, 0.2F, 10.2F, 1.0F, 17.0F, new CubeDeformation(0.0F))
		.texOffs(21, 100).addBox(4.7F, -12.0F, 0.2F, 0.9F, 8.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(23, 98).mirror().addBox(5.2F, -8.0F, 1.2F, 0.4F, 4.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(23, 97).addBox(5.2F, -12.0F, 3.2F, 0.4F, 8.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(20, 96).mirror().addBox(5.2F, -12.0F, 13.2F, 0.4F, 8.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(23, 112).addBox(-4.6F, -12.0F, 0.2F, 0.9F, 8.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(22, 101).addBox(-4.6F, -8.0F, 1.2F, 0.4F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(39, 100).mirror().addBox(-4.6F, -12.0F, 3.2F, 0.4F, 8.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(20, 95).addBox(-4.6F, -12.0F, 13.2F, 0.4F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(10, 100).addBox(-4.1F, -4.0F, -3.8F, 9.2F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(0, 102).addBox(-4.6F, -12.5F, 0.2F, 10.2F, 0.5F, 17.0F, new CubeDeformation(0.0F))
		.texOffs(-17, 19).addBox(6.4F, -0.6F, -5.8F, 1.2F, 0.6F, 24.0F, new CubeDeformation(0.0F))
		.texOffs(-19, 17).addBox(-6.6F, -0.6F, -5.8F, 1.2F, 0.6F, 24.0F, new CubeDeformation(0.0F))
		.texOffs(10, 102).addBox(-2.1F, -14.8F, 8.2F, 5.2F, 2.4F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(98, 88).addBox(-1.6F, -5.0F, -1.8F, 4.2F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(34, 100).addBox(-5.6F, -4.0F, 8.2F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(34, 101).addBox(5.6F, -4.0F, 8.2F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(40, 30).addBox(6.6F, -5.0F, 5.2F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
		.texOffs(40, 30).addBox(-8.4F, -5.0F, 5.2F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
		.texOffs(10, 103).addBox(-3.1F, -13.0F, 15.1F, 7.1F, 9.9F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(62, 90).addBox(-5.6F, -7.6685F, 48.1394F, 12.1F, 1.1F, 3.3F, new CubeDeformation(0.0F))
		.texOffs(101, 22).addBox(-6.3F, -2.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(102, 23).addBox(-7.3F, -2.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(102, 23).addBox(-8.3F, -2.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(101, 22).addBox(-8.3F, -3.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(101, 21).addBox(-8.3F, -4.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(102, 20).addBox(-7.3F, -4.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(103, 21).addBox(-6.3F, -4.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(102, 20).addBox(-6.3F, -3.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(102, 20).addBox(6.7F, -4.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(102, 19).addBox(6.7F, -3.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(102, 24).addBox(6.7F, -2.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(101, 25).addBox(7.7F, -2.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(101, 25).addBox(7.7F, -4.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(101, 25).addBox(8.7F, -4.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(101, 24).addBox(8.7F, -3.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(101, 23).addBox(8.7F, -2.9F, 5.1F, 0.8F, 0.8F, 11.2F, new CubeDeformation(0.0F))
		.texOffs(32, 36).addBox(-1.0F, -3.8F, -3.7F, 3.0F, 2.7F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(1, 94).addBox(-3.1F, -13.0F, -2.9F, 7.1F, 0.5F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(28, 120).addBox(-2.5F, -15.3F, 11.6F, 6.0F, 2.9F, 0.8F, new CubeDeformation(0.0F))
		.texOffs(28, 120).addBox(-2.5F, -15.3F, 13.7F, 6.0F, 2.9F, 0.8F, new CubeDeformation(0.0F))
		.texOffs(28, 120).addBox(-0.5F, -15.3F, 12.4F, 2.0F, 2.9F, 1.3F, new CubeDeformation(0.0F))
		.texOffs(101, 73).addBox(1.5F, -15.2F, 12.4F, 1.9F, 2.8F, 1.3F, new CubeDeformation(0.0F))
		.texOffs(100, 88).addBox(-2.4F, -15.2F, 12.4F, 1.9F, 2.8F, 1.3F, new CubeDeformation(0.0F))
		.texOffs(26, 118).addBox(-2.1F, -12.4F, 24.1F, 5.2F, 2.3F, 2.1F, new CubeDeformation(0.0F))
		.texOffs(77, 85).addBox(-1.4F, -14.4F, 24.2F, 3.8F, 3.8F, 2.5F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Children of bb_main have offsets relative to bb_main's pivot. This box is centred on its
		// pivot, so the -1.5708 radian (about -90 degree) pitch turns it in place.
		bb_main.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(101, 70).addBox(-0.45F, -0.9F, -0.9F, 0.9F, 1.8F, 1.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.65F, -16.153F, 64.8063F, -1.5708F, 0.0F, 0.0F));

		// With all angles zero this acts as a plain offset: the first box starts at z 38.1 - 14.5
		// = 23.6.
		bb_main.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(19, 114).addBox(-1.75F, -1.85F, -14.5F, 3.3F, 4.3F, 4.1F, new CubeDeformation(0.0F))
		.texOffs(11, 106).addBox(-1.05F, -4.45F, -14.5F, 2.1F, 7.0F, 11.7F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.45F, -5.75F, 38.1F, 0.0F, 0.0F, 0.0F));

		// cube_r3 and cube_r4 mirror each other about x = 0.5: pivots at -2.95 and 3.95, box x
		// ranges -0.15..1.95 and -2.05..0.05, yaw +0.2182 and -0.2182 radians.
		bb_main.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(11, 106).addBox(-0.15F, -3.4F, -0.05F, 2.1F, 6.8F, 11.7F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.95F, -6.7F, 24.15F, 0.0F, 0.2182F, 0.0F));

		bb_main.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(11, 106).addBox(-2.05F, -3.4F, -0.05F, 2.1F, 6.8F, 11.7F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.95F, -6.7F, 24.15F, 0.0F, -0.2182F, 0.0F));

		// The box lies 33 units above its pivot, so the 1.1345 radian pitch swings it through a
		// wide arc; moving the pivot moves the box far more than its size suggests.
		bb_main.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(27, 119).addBox(-2.6F, -33.0F, -1.15F, 5.2F, 2.0F, 2.1F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 0.0074F, 37.7067F, 1.1345F, 0.0F, 0.0F));

		// Paired with cube_r7: pivots at 4.0506 and -3.0506 average to x = 0.5, and yaws of
		// +0.2618 and -0.2618 radians (15 degrees) angle them symmetrically.
		bb_main.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(66, 86).addBox(-0.5F, -2.3F, -2.0616F, 1.0F, 4.8F, 4.2231F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0506F, -5.5F, -6.6793F, 0.0F, 0.2618F, 0.0F));

		bb_main.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(74, 85).addBox(-0.5F, -2.3F, -2.0616F, 1.0F, 4.8F, 4.2231F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0506F, -5.5F, -6.6793F, 0.0F, -0.2618F, 0.0F));

		// Pitched by 1.0036 radians about the pivot at z 58.5452; the box starts 0.8 further along
		// z before the rotation.
		bb_main.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(9, 107).addBox(-0.75F, 0.15F, 0.8F, 1.5F, 3.5F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.45F, -9.6144F, 58.5452F, 1.0036F, 0.0F, 0.0F));

		// cube_r9, cube_r10 and cube_r11 share pivot x 0.45 and y -5.75 and have no rotation,
		// differing only in pivot z and box extent.
		bb_main.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(11, 111).addBox(-0.85F, -4.45F, -6.8F, 1.7F, 3.5F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.45F, -5.75F, 62.1F, 0.0F, 0.0F, 0.0F));

		bb_main.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(11, 106).addBox(-1.05F, -4.45F, -5.8F, 2.1F, 5.4F, 11.7F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.45F, -5.75F, 41.1F, 0.0F, 0.0F, 0.0F));

		bb_main.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(13, 109).addBox(-0.95F, -4.45F, -16.1F, 1.9F, 4.5F, 8.3F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.45F, -5.75F, 63.1F, 0.0F, 0.0F, 0.0F));

		// cube_r12 and cube_r13 use the same texture region and box size but different yaws,
		// -0.2618 and 0.2182 radians, so they are not exact mirrors.
		bb_main.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(106, 38).addBox(-3.2F, -4.5F, -1.5F, 3.4F, 9.5F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0186F, -8.0F, 18.5971F, 0.0F, -0.2618F, 0.0F));

		bb_main.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(106, 38).addBox(-8.2F, -4.5F, -1.5F, 3.4F, 9.5F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.7303F, -8.0F, 16.8896F, 0.0F, 0.2182F, 0.0F));

		// A negative pitch of -0.3491 radians (20 degrees) tilts this box about its pivot at z
		// -4.0.
		bb_main.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(94, 116).addBox(-2.6F, -2.4F, -0.7F, 5.2F, 4.0F, 1.9F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -5.5F, -4.0F, -0.3491F, 0.0F, 0.0F));

		bb_main.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(114, 87).addBox(-2.1F, -1.8F, -0.8F, 4.2F, 4.4F, 1.6F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -7.321F, 1.8951F, -0.2182F, 0.0F, 0.0F));

		// The 0.7854 radian (45 degree) roll belongs to the part, so both boxes, at z -8.5 and 7.5
		// from the pivot, turn together; cube_r17 uses the opposite roll at x -4.5.
		bb_main.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(19, 25).addBox(-2.4F, -2.3F, -8.5F, 4.2F, 0.6F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(36, 26).addBox(-2.4F, -2.3F, 7.5F, 4.2F, 0.6F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.5F, -0.3F, 6.7F, 0.0F, 0.0F, 0.7854F));

		bb_main.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(47, 26).addBox(-1.1F, -1.5F, 7.5F, 4.2F, 0.6F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(17, 41).addBox(-1.1F, -1.5F, -8.5F, 4.2F, 0.6F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.5F, -0.3F, 6.7F, 0.0F, 0.0F, -0.7854F));

		// Pitch +0.2618 at z 19.0883 here and -0.2618 at z -6.6883 in cube_r19 tilt matching box
		// pairs at each end, each pair at x -7.1 and 5.9.
		bb_main.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(39, 25).addBox(-7.1F, -0.3F, -1.0F, 1.2F, 0.6F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(51, 24).addBox(5.9F, -0.3F, -1.0F, 1.2F, 0.6F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -0.5486F, 19.0883F, 0.2618F, 0.0F, 0.0F));

		bb_main.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(50, 12).addBox(-7.1F, -0.3F, -1.0F, 1.2F, 0.6F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(21, 25).addBox(5.9F, -0.3F, -1.0F, 1.2F, 0.6F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -0.5486F, -6.6883F, -0.2618F, 0.0F, 0.0F));

		// The -0.2182 radian pitch tilts both side boxes together about one pivot near z -3.7.
		bb_main.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(25, 104).addBox(-4.6F, -2.0F, -0.5F, 0.7F, 4.5F, 0.5F, new CubeDeformation(0.0F))
		.texOffs(23, 114).addBox(4.0F, -2.0F, -0.5F, 0.6F, 4.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.493F, -10.3325F, -3.6916F, -0.2182F, 0.0F, 0.0F));

		// All texOffs values are pixel positions in a 128 by 128 texture; a different size here
		// changes how every box maps onto the image.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * The entity and motion arguments are unused, so each part keeps the pose set in
	 * createBodyLayer on every frame.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Static model, no animation
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The pose stack is not pushed or changed here, so the caller's transform applies equally
		// to all four parts; light, overlay and color pass through unchanged.
		karabin.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		lewa_bateria.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		prawa_bateria.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
