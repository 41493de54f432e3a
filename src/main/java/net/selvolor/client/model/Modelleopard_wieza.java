/*
 * Describes a box-built entity model whose only top-level part, Wieza, holds a set of boxes plus
 * 23 rotated child parts hung beneath it. createBodyLayer builds the mesh purely as data on a 512
 * by 512 texture. Once that data is baked into a ModelPart tree, its root is passed to the
 * constructor, which keeps only the Wieza node. setupAnim writes Wieza's yaw and renderToBuffer
 * then draws the tree, so the yaw set by the latest setupAnim call is the one drawn. Child poses
 * are stored relative to their parent, so the whole assembly turns as one piece.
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
 * Accepts any Entity subtype because setupAnim reads nothing from the entity itself, only the yaw
 * argument it is handed.
 */
public class Modelleopard_wieza<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelleopard_wieza"), "main");
	/**
	 * The sole part this model keeps. The field is final, so the node cannot be swapped, but its
	 * pose fields such as yRot stay mutable and are rewritten by setupAnim.
	 */
	public final ModelPart Wieza;

	/**
	 * root must be the baked form of the mesh built by createBodyLayer, since that mesh is what
	 * defines a child under this name.
	 */
	public Modelleopard_wieza(ModelPart root) {
		// The lookup uses the exact string "Wieza", so renaming the part in createBodyLayer
		// without renaming it here makes getChild fail when the model is constructed.
		this.Wieza = root.getChild("Wieza");
	}

	/**
	 * No ModelPart exists yet at this point. Each addBox takes an origin corner followed by a
	 * size, in model units relative to its part's pivot, and each texOffs sets the top-left
	 * texture pixel used by the box after it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Parts added to this root are the names that getChild resolves in the constructor.
		PartDefinition partdefinition = meshdefinition.getRoot();

		// These boxes sit in Wieza's own frame with no rotation, and the pose at the end only
		// moves the pivot, to y 22.99 and roughly zero in x and z. Rotating Wieza later spins
		// everything about that pivot: for example, the box spanning z 50.74 to 61.48 swings
		// around a point near z 0. mirror() flips the horizontal UV mapping of the box that
		// follows, and mirror(false) switches it off again, so only the box between each pair is
		// affected.
		PartDefinition Wieza = partdefinition.addOrReplaceChild("Wieza", CubeListBuilder.create()
				.texOffs(111, 302)
				.addBox(-6.996F, -11.7321F, -22.7817F, 16.7159F, 12.3124F, 11.3427F, new CubeDeformation(0.0F))
				.texOffs(4, 309)
				.addBox(-16.8299F, -11.7385F, -16.1144F, 9.9605F, 5.9356F, 9.6963F, new CubeDeformation(0.0F))
				.texOffs(403, 148)
				.addBox(0.4005F, -13.833F, 50.7445F, 13.7076F, 10.7651F, 10.7338F, new CubeDeformation(0.0F))
				.texOffs(55, 491)
				.addBox(-18.8754F, -18.449F, 5.0242F, 4.8482F, 4.0F, 5.0098F, new CubeDeformation(0.0F))
				.texOffs(58, 490)
				.addBox(-20.4915F, -14.449F, 3.4082F, 8.0803F, 8.5651F, 8.2419F, new CubeDeformation(0.0F))
				.texOffs(57, 480)
				.addBox(3.4172F, -15.149F, 13.2661F, 12.9284F, 1.6161F, 13.09F, new CubeDeformation(0.0F))
				.texOffs(131, 401)
				.addBox(4.3456F, -15.153F, 14.3562F, 11.0F, 1.6161F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(37, 482)
				.addBox(-16.6219F, -15.149F, 14.8822F, 12.9284F, 1.6161F, 13.09F, new CubeDeformation(0.0F))
				.texOffs(337, 17)
				.addBox(-20.0397F, -13.833F, 13.7715F, 40.8495F, 10.7651F, 37.0F, new CubeDeformation(0.0F))
				.texOffs(362, 133)
				.addBox(-22.1781F, -10.5705F, -11.4389F, 44.9263F, 11.474F, 27.0F, new CubeDeformation(0.0F))
				.texOffs(388, 159)
				.addBox(-22.1781F, -13.8639F, 13.6611F, 44.9263F, 3.3F, 1.9F, new CubeDeformation(0.0F))
				.texOffs(362, 133)
				.addBox(-22.1781F, -10.5705F, -11.4389F, 30.0F, 11.474F, 27.0F, new CubeDeformation(0.0F))
				.texOffs(105, 142)
				.addBox(-9.996F, -5.7321F, -21.7817F, 2.9159F, 6.3124F, 10.3427F, new CubeDeformation(0.0F))
				.texOffs(5, 357)
				.addBox(-18.3754F, -17.6972F, 4.9979F, 3.8482F, 3.9482F, 2.5098F, new CubeDeformation(0.0F))
				.texOffs(395, 303)
				.addBox(-9.1781F, -11.5705F, 18.6611F, 19.0F, 11.474F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(396, 135)
				.addBox(-12.5995F, -6.833F, 50.7445F, 13.0076F, 3.7651F, 10.0338F, new CubeDeformation(0.0F))
				.texOffs(392, 160)
				.addBox(-13.1919F, -13.833F, 60.7445F, 13.6F, 10.7651F, 0.7338F, new CubeDeformation(0.0F))
				.texOffs(412, 162)
				.addBox(-18.6995F, -13.833F, 50.8445F, 1.2076F, 10.5651F, 2.0338F, new CubeDeformation(0.0F))
				.texOffs(35, 39).mirror()
				.addBox(-16.1243F, -6.8381F, 50.7309F, 3.5803F, 3.7651F, 5.8419F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(37, 41).mirror()
				.addBox(-17.3243F, -6.8381F, 50.7309F, 1.2F, 3.7651F, 4.3419F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(39, 43).mirror()
				.addBox(-18.5243F, -6.8381F, 50.7309F, 1.2F, 3.7651F, 2.3419F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(40, 44).mirror()
				.addBox(-15.3243F, -6.839F, 56.5727F, 2.7803F, 3.7651F, 1.6F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(43, 47).mirror()
				.addBox(-13.3243F, -6.839F, 59.5727F, 0.7803F, 3.7651F, 1.3F, new CubeDeformation(0.0F)).mirror(false) 
				.texOffs(42, 46).mirror()
				.addBox(-14.4243F, -6.839F, 58.1727F, 1.8803F, 3.7651F, 1.4F, new CubeDeformation(0.0F)).mirror(false)
		, PartPose.offset(-0.0931F, 22.9939F, -0.0179F));

		// A yaw of 0.562 rad, about 32 degrees, angles this box. cube_r17 uses -0.562 rad at x
		// 14.19 against this part's x -13.97, so the two sit nearly symmetric about the centre
		// line.
		Wieza.addOrReplaceChild("cube_r1", CubeListBuilder.create()
			.texOffs(30, 43).mirror()
			.addBox(0.0682F, -5.267F, -11.4975F, 1.0803F, 10.75F, 12.7419F, new CubeDeformation(0.0F)).mirror(false)	
		, PartPose.offsetAndRotation(-13.9706F, -8.553F, 60.537F, 0.0F, 0.562F, 0.0F));

		// A roll of 0.7854 rad (45 degrees) about z turns these square-section boxes into diamonds
		// when seen along z. The part shares its x offset and roll with cube_r14 but sits 2 units
		// further along +z and 0.4 units lower in y.
		Wieza.addOrReplaceChild("cube_r2", CubeListBuilder.create()
			.texOffs(4, 122).addBox(-2.8321F, -2.6091F, 3.3898F, 5.6642F, 5.3642F, 9.2115F, new CubeDeformation(0.0F))
			.texOffs(87, 0).addBox(-2.5089F, -2.2627F, -0.4888F, 5.0178F, 5.0178F, 3.8785F, new CubeDeformation(0.0F))
			.texOffs(156, 150).addBox(-2.5089F, -2.2627F, 12.6013F, 5.0178F, 5.0178F, 2.7473F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(-0.2997F, -6.3989F, -56.8461F, 0.0F, 0.0F, 0.7854F));

		// Tilted 0.3054 rad, about 17.5 degrees, about x. The 42.62-wide slab is centred close to
		// the pivot in x, since -21.5124 + 42.6248 / 2 = -0.2.
		Wieza.addOrReplaceChild("cube_r3", CubeListBuilder.create()
			.texOffs(108, 242).addBox(-21.5124F, -3.6321F, -12.0244F, 42.6248F, 6.4642F, 20.2488F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(0.5359F, -5.4133F, 26.1774F, 0.3054F, 0.0F, 0.0F));

		// A yaw of -1.5708 rad (-90 degrees) swaps the x and z extents relative to the parent, so
		// this 23.86-long bar runs along the parent's z axis. Its pose differs from cube_r5 only
		// in x, 17.1753 against 16.9322.
		Wieza.addOrReplaceChild("cube_r4", CubeListBuilder.create()
			.texOffs(83, 444).addBox(6.1733F, -4.4178F, 40.4485F, 23.8605F, 0.8356F, 0.8605F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(17.1753F, -3.0207F, -16.0534F, 0.0F, -1.5708F, 0.0F));

		// Two thin rails, each 47.40 long, sit 23 units apart at local x 6.17 and 29.17. A 23.86
		// crossbar at local z -8.05 joins them into a frame, and the -90 degree yaw turns the
		// rails so they run along the parent's x axis.
		Wieza.addOrReplaceChild("cube_r5", CubeListBuilder.create()
			.texOffs(4, 439).addBox(29.1733F, -4.4178F, -7.191F, 0.8605F, 0.8356F, 47.3963F, new CubeDeformation(0.0F))
			.texOffs(83, 444).addBox(6.1733F, -4.4178F, -8.0515F, 23.8605F, 0.8356F, 0.8605F, new CubeDeformation(0.0F))
			.texOffs(48, 451).addBox(6.1733F, -4.4178F, -7.191F, 0.8605F, 0.8356F, 47.3963F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(16.9322F, -3.0207F, -16.0534F, 0.0F, -1.5708F, 0.0F));

		// Repeats the rail-and-crossbar pattern at a smaller scale: 9.70-long rails 11 units
		// apart. It shares cube_r5's pivot but uses a yaw of -0.6981 rad, about -40 degrees.
		Wieza.addOrReplaceChild("cube_r6", CubeListBuilder.create()
			.texOffs(73, 434).addBox(-6.3267F, -2.4178F, -1.191F, 0.8605F, 0.8356F, 9.6963F, new CubeDeformation(0.0F))
			.texOffs(83, 444).addBox(-6.3267F, -2.4178F, -2.0515F, 11.8605F, 0.8356F, 0.8605F, new CubeDeformation(0.0F))
			.texOffs(73, 434).addBox(4.6733F, -2.4178F, -1.191F, 0.8605F, 0.8356F, 9.6963F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(16.9322F, -3.0207F, -16.0534F, 0.0F, -0.6981F, 0.0F));

		// Uses the opposite yaw to cube_r6, +0.6981 rad. The bar starts at the same local point as
		// cube_r8's rails and spans them exactly in local x: 3.6863 + 9.8605 = 13.5468 = 12.6863 +
		// 0.8605. The two pivots, however, differ by about 0.55 in x and 0.66 in z.
		Wieza.addOrReplaceChild("cube_r7", CubeListBuilder.create()
			.texOffs(83, 444).addBox(3.6863F, 1.3142F, -2.4003F, 9.8605F, 0.8356F, 0.8605F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(-22.6694F, -4.7527F, -11.1733F, 0.0F, 0.6981F, 0.0F));

		// Two 9.70-long rails at local x 3.69 and 12.69 share this part's yaw with two larger
		// blocks, a 7.26-wide one stacked above a 16.16-wide one.
		Wieza.addOrReplaceChild("cube_r8", CubeListBuilder.create()
			.texOffs(73, 434).addBox(12.6863F, 1.3142F, -2.4003F, 0.8605F, 0.8356F, 9.6963F, new CubeDeformation(0.0F))
			.texOffs(73, 434).addBox(3.6863F, 1.3142F, -2.4003F, 0.8605F, 0.8356F, 9.6963F, new CubeDeformation(0.0F))
			.texOffs(48, 122).addBox(0.3863F, -6.8858F, -0.9003F, 7.2605F, 5.8356F, 9.6963F, new CubeDeformation(0.0F))
			.texOffs(218, 310).addBox(0.3863F, -0.9858F, -0.9003F, 16.1605F, 6.6356F, 9.6963F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(-22.1162F, -4.7527F, -10.5141F, 0.0F, 0.6981F, 0.0F));

		// Eight 2.15-wide boxes step through y in increments of about 2.1 to 2.3 units, with eight
		// slimmer boxes interleaved between them. A pitch of -0.7418 rad, about -42.5 degrees,
		// tilts the whole row. cube_r10 is its near mirror: it uses the same box sizes and y and z
		// values, box x negated and shifted by 0.3, pivot x 37.9121 against -37.6258, and yaw
		// -0.0559 against 0.0593.
		Wieza.addOrReplaceChild("cube_r9", CubeListBuilder.create()
			.texOffs(146, 299).mirror()
			.addBox(14.2478F, 6.6939F, -5.0308F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(146, 299).mirror()
			.addBox(14.2478F, 4.3939F, -2.9308F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(146, 299).mirror()
			.addBox(14.2478F, 2.2939F, -0.8308F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(146, 299).mirror()
			.addBox(14.2478F, 0.0939F, 1.2692F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(146, 299).mirror()
			.addBox(14.2478F, -2.0061F, -1.6308F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(146, 299).mirror()
			.addBox(14.2478F, -4.3061F, 0.4692F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(146, 299).mirror()
			.addBox(14.2478F, -6.4061F, 2.5692F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(146, 299).mirror()
			.addBox(14.2478F, -8.6061F, 4.5692F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(110, 483).mirror()
			.addBox(14.5478F, -8.3587F, 2.8656F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(110, 492).mirror()
			.addBox(14.5478F, -6.0962F, 0.7647F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(110, 496).mirror()
			.addBox(14.5478F, -3.9953F, -1.3362F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(55, 498).mirror()
			.addBox(14.5478F, -1.7328F, -3.437F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(110, 504).mirror()
			.addBox(14.5478F, 0.368F, -0.5282F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(84, 507).mirror()
			.addBox(14.5478F, 2.6305F, -2.629F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(110, 508).mirror()
			.addBox(14.5478F, 4.7314F, -4.7299F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F)).mirror(false)
			.texOffs(81, 447).mirror()
			.addBox(14.5478F, 6.9939F, -6.8308F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F)).mirror(false)
		, PartPose.offsetAndRotation(-37.6258F, -7.7932F, 33.6296F, -0.7418F, 0.0593F, 0.0F));

		// Uses the same texture blocks as cube_r9, box for box, but without mirror(), so along x
		// each side reads its texture in the opposite direction.
		Wieza.addOrReplaceChild("cube_r10", CubeListBuilder.create()
			.texOffs(146, 299)
			.addBox(-16.1022F, -8.6061F, 4.5692F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F))
			.texOffs(146, 299)
			.addBox(-16.1022F, -6.4061F, 2.5692F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F))
			.texOffs(146, 299)
			.addBox(-16.1022F, -4.3061F, 0.4692F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F))
			.texOffs(146, 299)
			.addBox(-16.1022F, -2.0061F, -1.6308F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F))
			.texOffs(146, 299)
			.addBox(-16.1022F, 0.0939F, 1.2692F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F))
			.texOffs(146, 299)
			.addBox(-16.1022F, 2.2939F, -0.8308F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F))
			.texOffs(146, 299)
			.addBox(-16.1022F, 4.3939F, -2.9308F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F))
			.texOffs(146, 299)
			.addBox(-16.1022F, 6.6939F, -5.0308F, 2.1544F, 1.8928F, 1.0937F, new CubeDeformation(0.0F))
			.texOffs(81, 447)
			.addBox(-15.7022F, 6.9939F, -6.8308F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F))
			.texOffs(110, 483)
			.addBox(-15.7022F, -8.3587F, 2.8656F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F))
			.texOffs(110, 492)
			.addBox(-15.7022F, -6.0962F, 0.7647F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F))
			.texOffs(110, 496)
			.addBox(-15.7022F, -3.9953F, -1.3362F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F))
			.texOffs(55, 498)
			.addBox(-15.7022F, -1.7328F, -3.437F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F))
			.texOffs(110, 504)
			.addBox(-15.7022F, 0.368F, -0.5282F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F))
			.texOffs(84, 507)
			.addBox(-15.7022F, 2.6305F, -2.629F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F))
			.texOffs(110, 508)
			.addBox(-15.7022F, 4.7314F, -4.7299F, 1.4544F, 1.2928F, 3.3937F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(37.9121F, -7.7932F, 33.6296F, -0.7418F, -0.0559F, 0.0F));

		// A pitch of -1.5708 rad (-90 degrees) stands the box on end, swapping its local y and z
		// extents relative to the parent. cube_r21 shares this part's x and z offset and pitch and
		// sits 0.1 lower in y.
		Wieza.addOrReplaceChild("cube_r11", CubeListBuilder.create()
			.texOffs(3, 356)
			.addBox(-0.2736F, -0.2136F, -1.6777F, 2.4098F, 0.7928F, 0.8553F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(-8.8178F, -12.2832F, -3.8371F, -1.5708F, 0.0F, 0.0F));

		// Combines the -90 degree pitch with a yaw of -0.6109 rad, about -35 degrees, so the three
		// nested boxes lean sideways as well as standing upright.
		Wieza.addOrReplaceChild("cube_r12", CubeListBuilder.create()
			.texOffs(2, 358)
			.addBox(-1.5549F, 0.0734F, -1.1335F, 3.1098F, 0.9928F, 1.0553F, new CubeDeformation(0.0F))
			.texOffs(23, 497)
			.addBox(-1.8549F, -0.2466F, -1.3335F, 3.7098F, 1.2928F, 3.5553F, new CubeDeformation(0.0F))
			.texOffs(104, 466)
			.addBox(-2.3397F, -2.6707F, -0.3638F, 4.6794F, 4.2017F, 1.9393F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(13.1675F, -13.7738F, 7.1407F, -1.5708F, -0.6109F, 0.0F));

		// Stood on end by the same -90 degree pitch, like cube_r11. The thinner box lies within
		// the larger one's footprint apart from a 0.3-unit lip.
		Wieza.addOrReplaceChild("cube_r13", CubeListBuilder.create()
			.texOffs(3, 357)
			.addBox(-1.0736F, -0.2163F, -1.5777F, 4.4098F, 0.7928F, 0.9553F, new CubeDeformation(0.0F))
			.texOffs(100, 443)
			.addBox(-1.3736F, -0.7272F, -1.7777F, 5.0098F, 1.2928F, 3.5553F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(-11.3697F, -15.3305F, 16.8564F, -1.5708F, 0.0F, 0.0F));

		// The roll about z leaves z values unchanged, so the 70-unit box spans z -58.8461 -
		// 32.1275 = -90.97 to -58.8461 + 37.8725 = -20.97 in Wieza's frame. Wider collars sit near
		// its rear end at local z 30.6 to 37.9, and narrow pieces sit near its front at local z
		// -36.
		Wieza.addOrReplaceChild("cube_r14", CubeListBuilder.create()
			.texOffs(5, 400).addBox(-1.1393F, -0.8931F, -36.0136F, 2.2785F, 2.2785F, 6.1F, new CubeDeformation(0.0F))
			.texOffs(21, 36).addBox(-1.8625F, -1.6163F, -32.1275F, 3.725F, 3.725F, 70.0F, new CubeDeformation(0.0F))
			.texOffs(4, 165).addBox(-3.3705F, -3.1243F, 32.0547F, 6.741F, 6.641F, 5.8178F, new CubeDeformation(0.0F))
			.texOffs(382, 320).addBox(-2.7473F, -2.3395F, 30.6002F, 5.4946F, 5.333F, 7.2722F, new CubeDeformation(0.0F))
			.texOffs(37, 35).addBox(-1.5393F, -1.2931F, -36.0009F, 3.0785F, 3.0785F, 6.1F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(-0.2997F, -5.9989F, -58.8461F, 0.0F, 0.0F, 0.7854F));

		// A yaw of +0.0559 rad, about 3.2 degrees, angles this slab at x -19.12. It runs from
		// about z 15.06 to z 50.36.
		Wieza.addOrReplaceChild("cube_r15", CubeListBuilder.create()
			.texOffs(384, 19).mirror()
			.addBox(-3.1111F, -5.38F, 0.0621F, 3.2495F, 10.76F, 35.3F, new CubeDeformation(0.0F)).mirror(false)
		, PartPose.offsetAndRotation(-19.1169F, -8.4839F, 15.0024F, 0.0F, 0.0559F, 0.0F));

		// The counterpart of cube_r15 on the +x side, with the opposite yaw. Its box extends
		// backward from a pivot at z 50.67, covering about z 13.47 to z 50.77.
		Wieza.addOrReplaceChild("cube_r16", CubeListBuilder.create()
			.texOffs(382, 17)
			.addBox(-3.1248F, -5.3775F, -37.2F, 3.2495F, 10.76F, 37.3F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(20.6851F, -8.4504F, 50.6715F, 0.0F, -0.0559F, 0.0F));

		// Pairs with cube_r1: it uses the opposite yaw of -0.562 rad and a mirrored x offset.
		Wieza.addOrReplaceChild("cube_r17", CubeListBuilder.create()
			.texOffs(-1, -1)
			.addBox(-8.1484F, -5.261F, -12.5975F, 8.0803F, 10.75F, 12.6419F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(14.1894F, -8.563F, 61.4771F, 0.0F, -0.562F, 0.0F));

		// Tilted 0.0873 rad (5 degrees) about x. The 44.73-wide slab ends up centred near x 0.25
		// in Wieza's frame, because -22.8672 + 22.3632 + 0.7507 = 0.25.
		Wieza.addOrReplaceChild("cube_r18", CubeListBuilder.create()
			.texOffs(113, 273)
			.addBox(-22.8672F, -4.4745F, -13.5588F, 44.7263F, 7.949F, 25.6176F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(0.7507F, -8.3294F, 2.1611F, 0.0873F, 0.0F, 0.0F));

		// Tilted 0.4363 rad, 25 degrees, about x, which is a steeper slope than cube_r3 and
		// cube_r18.
		Wieza.addOrReplaceChild("cube_r19", CubeListBuilder.create()
			.texOffs(368, 294)
			.addBox(-9.5124F, -3.6321F, -12.0244F, 19.0F, 6.4642F, 14.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(0.3343F, -7.745F, 37.362F, 0.4363F, 0.0F, 0.0F));

		// With the usual z-y-x rotation order, flipping both x and z by pi amounts to a single yaw
		// of pi - 0.6981, about 2.4435 rad. This places the block roughly opposite cube_r8's large
		// block across the centre line.
		Wieza.addOrReplaceChild("cube_r20", CubeListBuilder.create()
			.texOffs(216, 230)
			.addBox(1.3538F, -6.9802F, -7.917F, 17.0F, 12.63F, 9.6963F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(22.6416F, -4.5847F, -9.2057F, -3.1416F, 0.6981F, 3.1416F));

		// Shares cube_r11's x and z offset and its -90 degree pitch, holding a larger block 0.1
		// units lower.
		Wieza.addOrReplaceChild("cube_r21", CubeListBuilder.create()
			.texOffs(98, 463)
			.addBox(-0.5736F, -0.7272F, -1.7777F, 3.0098F, 1.2928F, 3.5553F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(-8.8178F, -12.3832F, -3.8371F, -1.5708F, 0.0F, 0.0F));

		// Stood on end by a -90 degree pitch, this box sits roughly above the front-left group at
		// x -18.3.
		Wieza.addOrReplaceChild("cube_r22", CubeListBuilder.create()
			.texOffs(75, 469)
			.addBox(5.0906F, -1.5353F, -0.1616F, 5.9794F, 4.2017F, 1.9393F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(-18.3187F, -15.9769F, 18.4725F, -1.5708F, 0.0F, 0.0F));

		// Stood on end by the same -90 degree pitch as cube_r22. Its slimmer box uses the texture
		// block at (57, 491), next to the one used by the upper-left boxes in Wieza's own list.
		Wieza.addOrReplaceChild("cube_r23", CubeListBuilder.create()
			.texOffs(57, 491)
			.addBox(5.8906F, -1.5353F, -0.1616F, 3.9794F, 4.2017F, 1.9393F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(-15.7669F, -13.0296F, -2.2211F, -1.5708F, 0.0F, 0.0F));

		// The two 512 values are the texture width and height, and every texOffs above must fit
		// inside them. UVs are the pixel coordinates divided by these sizes; for example,
		// texOffs(55, 491) starts at v = 491 / 512 ≈ 0.959.
		return LayerDefinition.create(meshdefinition, 512, 512);
	}

	/**
	 * Draws only Wieza. ModelPart.render recurses into its children, so all 23 cube_r parts are
	 * drawn with it, each under its own pose pushed onto poseStack. Light, overlay and the RGBA
	 * multipliers pass unchanged to every part.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Wieza.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Uses only netHeadYaw; limb swing, age and pitch are ignored, so turning is the model's only
	 * motion. A yaw of 90 gives 90 / 57.295776 ≈ 1.5708 rad. Each call overwrites the value rather
	 * than adding to it, so no reset is needed.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Turret turns with the head yaw, converted from degrees to radians
		this.Wieza.yRot = netHeadYaw / 57.295776F;
	}
}
