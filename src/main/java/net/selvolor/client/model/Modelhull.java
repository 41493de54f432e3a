/*
 * Builds and draws a fixed mesh for an entity model out of boxes. createBodyLayer assembles a
 * single top-level part, Kadlub, from unrotated cubes plus nine tilted child groups, and returns
 * the result as a layer definition. The constructor receives the baked root of that definition and
 * keeps only the Kadlub part. The render method draws that part, with its children, in one call.
 * The pose hook is empty, so the shape is the same every frame.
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
 * The type parameter accepts any Entity because neither overridden method reads entity state. The
 * empty pose hook ignores its entity argument, and rendering uses only the stored part.
 */
public class Modelhull<T extends Entity> extends EntityModel<T> {

	/**
	 * Pairs the resource location selvolor:modelhull with the layer name main. The same value has
	 * to tie createBodyLayer to the root that is later handed to the constructor, or the lookup of
	 * Kadlub will not find this mesh.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("selvolor", "modelhull"), "main");

	/**
	 * Kadlub is the only part this class holds. Every cube and every cube_r child hangs under it,
	 * so drawing it draws the whole model.
	 */
	public final ModelPart Kadlub;

	public Modelhull(ModelPart root) {
		// The string here must match the name given in createBodyLayer exactly. If either one is
		// renamed alone, the lookup no longer finds the part.
		this.Kadlub = root.m_171324_("Kadlub");
	}

	/**
	 * Static and stateless, so it returns a new, equal definition on every call. Cube calls take
	 * an origin corner (x, y, z), then a size (width, height, depth), then a zero deformation.
	 * Each cube is preceded by the same (0, 0) argument pair, so removing or reordering cubes
	 * changes nothing for the others.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The part is placed by offset only, at y = 24, with no rotation. Every cube below is
		// therefore in the part's own frame shifted down by 24. For example, the floor plate's top
		// at y = -4.9351 lands at 19.0649. The side walls are 1 wide: the left spans x -19.5 to
		// -18.5, and the right spans x 16.9 to 17.9. The 37-wide plates span x -19.5 to 17.5. The
		// later cubes repeat a four-cube group: a 2x6x6 block, a 9-long 2x2 bar and two 2x7x7
		// blocks. On the left, the groups' z origins step -27.1777, -14.1777, then +10.4 each up
		// to 27.4223, and the right side mirrors them near x 18.85 to 21.84.
		PartDefinition Kadlub = partdefinition.m_171599_("Kadlub",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-19.5F, -20.499F, -8.5512F, 37.0F, 1.0F, 26.0F, new CubeDeformation(0.0F)).m_171514_(
								0, 0)
						.m_171488_(-19.5F, -24.789F, 29.0188F, 37.0F, 1.0F, 23.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(16.9F, -18.8111F, -43.3378F, 1.0F, 3.0F, 17.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-19.3F, -15.9111F, -40.9378F, 1.0F, 3.0F, 15.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-19.3F, -18.8111F, -43.3378F, 1.0F, 3.0F, 17.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(16.9F, -15.9111F, -40.9378F, 1.0F, 3.0F, 15.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-19.5F, -19.4351F, -27.4377F, 1.0F, 14.0F, 66.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-19.5F, -4.9351F, -27.4377F, 37.0F, 1.0F, 66.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(16.9F, -19.3351F, -27.4377F, 1.0F, 14.0F, 66.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(16.9F, -23.7351F, 28.1623F, 1.0F, 8.0F, 23.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0)
						.m_171488_(-19.5F, -23.7351F, 28.1623F, 1.0F, 8.0F, 23.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(21.84F, -7.6651F, 27.4223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0)
						.m_171488_(20.54F, -20.1451F, 41.0723F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-25.74F, -20.7951F, 39.1223F, 2.0F, 9.0F, 9.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.05F, -20.1451F, 41.0723F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-22.75F, -20.7951F, 39.1223F, 2.0F, 9.0F, 9.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.31F, -17.6751F, 42.5023F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(14.04F, -17.8051F, 42.5023F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(18.85F, -20.7951F, 39.1223F, 2.0F, 9.0F, 9.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(21.84F, -20.7951F, 39.1223F, 2.0F, 9.0F, 9.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.05F, -7.0151F, -26.5277F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.83F, -5.1951F, -23.2777F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-25.74F, -7.6651F, -27.1777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-22.75F, -7.6651F, -27.1777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.05F, -7.0151F, -13.5277F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.83F, -5.1951F, -11.5777F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-25.74F, -7.6651F, -14.1777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-22.75F, -7.6651F, -14.1777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.05F, -7.0151F, -3.1277F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.83F, -5.1951F, -1.1777F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-25.74F, -7.6651F, -3.7777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-22.75F, -7.6651F, -3.7777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.05F, -7.0151F, 7.2723F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.83F, -5.1951F, 9.2223F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-25.74F, -7.6651F, 6.6223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-22.75F, -7.6651F, 6.6223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.05F, -7.0151F, 17.6723F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.83F, -5.1951F, 19.6223F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-25.74F, -7.6651F, 17.0223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-22.75F, -7.6651F, 17.0223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.05F, -7.0151F, 28.0723F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.83F, -5.1951F, 30.0223F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-25.74F, -7.6651F, 27.4223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-22.75F, -7.6651F, 27.4223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(20.54F, -7.0151F, 17.6723F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(14.82F, -5.1951F, 19.6223F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(18.85F, -7.6651F, 17.0223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(21.84F, -7.6651F, 17.0223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0)
						.m_171488_(20.54F, -7.0151F, 7.2723F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(14.82F, -5.1951F, 9.2223F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(18.85F, -7.6651F, 6.6223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(21.84F, -7.6651F, 6.6223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(20.54F, -7.0151F, -3.1277F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(14.82F, -5.1951F, -1.1777F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(18.85F, -7.6651F, -3.7777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(21.84F, -7.6651F, -3.7777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(20.54F, -7.0151F, -13.5277F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(14.82F, -5.1951F, -11.5777F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(18.85F, -7.6651F, -14.1777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(21.84F, -7.6651F, -14.1777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(20.54F, -7.0151F, -26.5277F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(14.82F, -5.1951F, -24.5777F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(18.85F, -7.6651F, -27.1777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(21.84F, -7.6651F, -27.1777F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(14.82F, -13.5151F, -37.1877F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.83F, -13.5151F, -35.8877F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-24.05F, -15.3351F, -39.1377F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-25.74F, -15.9851F, -39.7877F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-22.75F, -15.9851F, -39.7877F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(20.54F, -15.3351F, -39.1377F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(18.85F, -15.9851F, -39.7877F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(21.84F, -15.9851F, -39.7877F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(18.85F, -7.6651F, 27.4223F, 2.0F, 7.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(14.82F, -5.1951F, 30.0223F, 9.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(20.54F, -7.0151F, 28.0723F, 2.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Each cube_r child uses the six-value pose: a pivot, then rotations in radians about x, y
		// and z. Only x is ever non-zero, so these plates tilt front to back. Here 0.9163 rad is
		// about 52.5 degrees. The pivot x of -0.65 added to the cube's -18.85 gives -19.5, the
		// same left edge as the flat plates.
		Kadlub
				.m_171599_("cube_r1",
						CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-18.85F, -6.24F, 5.46F, 37.0F, 1.0F, 5.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(-0.65F, -4.2851F, 49.9123F, 0.9163F, 0.0F, 0.0F));

		// Shares cube_r1's pivot but tilts less, 0.6545 rad or about 37.5 degrees. The two
		// children therefore fan out from one hinge line. Its two 1-wide walls sit at x 17.45 -
		// 0.65 = 16.8 and -19.5, near the fixed side walls.
		Kadlub
				.m_171599_("cube_r2",
						CubeListBuilder.m_171558_().m_171514_(0, 0)
								.m_171488_(17.45F, -17.94F, -8.97F, 1.0F, 10.0F, 16.0F, new CubeDeformation(0.0F))
								.m_171514_(0, 0).m_171488_(-18.85F, -7.54F, -8.97F, 37.0F, 1.0F, 13.0F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 0).m_171488_(-18.85F, -17.94F, -8.97F, 1.0F, 10.0F, 16.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(-0.65F, -4.2851F, 49.9123F, 0.6545F, 0.0F, 0.0F));

		// With the pivot at x 17.5, the two 1-wide cubes land at 17.5 - 0.6 = 16.9 and 17.5 - 37 =
		// -19.5. Those are the x positions of the right and left fixed walls. The tilt is 0.3491
		// rad, about 20 degrees.
		Kadlub.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-0.6F, -6.55F, -10.5F, 1.0F, 5.0F, 13.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(-37.0F, -6.55F, -10.5F, 1.0F, 5.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(17.5F, -16.7851F, 28.7623F, 0.3491F, 0.0F, 0.0F));

		// The pivot x of 17.55 puts the cubes at 16.9 and 17.55 - 36.85 = -19.3, matching the
		// short front wall pieces at those x values. The tilt is negative, -1.0036 rad or about
		// -57.5 degrees, so it leans the other way from cube_r1 to cube_r3.
		Kadlub
				.m_171599_("cube_r4",
						CubeListBuilder.m_171558_().m_171514_(0, 0)
								.m_171488_(-0.65F, -3.25F, -1.55F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.0F))
								.m_171514_(0, 0).m_171488_(-36.85F, -3.25F, -1.55F, 1.0F, 4.0F, 8.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(17.55F, -14.9611F, -41.0878F, -1.0036F, 0.0F, 0.0F));

		// The pivot sits far to the left at x -36.85, so the cube origins are large. 17.55 - 36.85
		// = -19.3 and 53.75 - 36.85 = 16.9 give the two walls. The 37-wide base lands at 17.35 -
		// 36.85 = -19.5. The tilt is -0.3665 rad, about -21 degrees.
		Kadlub.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(17.55F, -9.88F, -5.59F, 1.0F, 10.0F, 11.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(53.75F, -9.88F, -5.59F, 1.0F, 10.0F, 11.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0)
						.m_171488_(17.35F, 0.52F, -5.59F, 37.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-36.85F, -7.5351F, -32.5077F, -0.3665F, 0.0F, 0.0F));

		// The pivot has zero x, so the plate keeps its own -19.5 left edge. Its 14.69 y origin
		// sits well below the pivot, so the -57.5 degree tilt swings the plate far from where the
		// raw numbers suggest.
		Kadlub.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-19.5F, 14.69F, -8.58F, 37.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -19.069F, -26.6212F, -1.0036F, 0.0F, 0.0F));

		// -1.5708 rad is a quarter turn, so this 37 by 7 plate, 1 thick, stands upright instead of
		// lying flat. Its pivot z of 67.491 is the furthest along z of any part.
		Kadlub.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-18.85F, 14.95F, 0.91F, 37.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.65F, -24.4172F, 67.491F, -1.5708F, 0.0F, 0.0F));

		// Uses the same 20 degree tilt as cube_r3. The -0.65 pivot offset restores the -19.5 left
		// edge, as in cube_r1.
		Kadlub.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-18.85F, -2.21F, -4.55F, 37.0F, 1.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.65F, -19.849F, 21.8688F, 0.3491F, 0.0F, 0.0F));

		// A 37 by 36 plate tipped by only 0.0436 rad, about 2.5 degrees. Because the pivot y of
		// 18.85 is far from the cube's -39.78 origin, even this small angle shifts the plate's far
		// end noticeably.
		Kadlub
				.m_171599_("cube_r9",
						CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-19.5F, -39.78F, -45.11F, 37.0F, 1.0F,
								36.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, 18.85F, 1.97F, 0.0436F, 0.0F, 0.0F));

		// The two 16 values are the texture size the layer is built for. Every cube uses the same
		// (0, 0) pair, so changing this size affects all cubes alike.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Left empty, so no part is moved or rotated per frame. Every part keeps the pose set in
	 * createBodyLayer regardless of entity state, limb swing, age or head angles.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Passes the pose stack, vertex consumer, light, overlay and colour through unchanged.
		// Only Kadlub is drawn directly, and its cube_r children come with it. A part added at the
		// mesh root instead of under Kadlub would not be drawn here.
		Kadlub.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
