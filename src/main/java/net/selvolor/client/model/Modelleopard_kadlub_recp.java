/*
 * Builds a fixed model out of textured boxes and draws it with no animation. createBodyLayer
 * describes the shape as a mesh: an empty part named Kadlub and a part named bb_main that holds a
 * long list of boxes plus 38 rotated child groups, all mapped onto a 512 by 512 texture. The
 * constructor takes a root baked from that mesh and keeps its two named top-level parts.
 * renderToBuffer draws both with the caller's pose stack, light, overlay and colour, and setupAnim
 * changes nothing, so every frame shows the layout fixed in createBodyLayer.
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
 * The class works with any Entity subtype because no method reads the entity. Extending
 * EntityModel requires the class to supply setupAnim and renderToBuffer.
 */
public class Modelleopard_kadlub_recp<T extends Entity> extends EntityModel<T> {
	/**
	 * The key joins the namespace "selvolor", the path "modelleopard_kadlub_recp" and the layer
	 * name "main". A renderer that bakes or looks up this model's layer refers to it by this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelleopard_kadlub_recp"), "main");
	/**
	 * Set once in the constructor from the root child of the same name. It is public so other code
	 * can reach its pose.
	 */
	public final ModelPart Kadlub;
	/**
	 * This part carries every box of the model, both directly and through its cube_r children, so
	 * drawing it draws all the visible geometry.
	 */
	public final ModelPart bb_main;

	/**
	 * root must contain children named exactly "Kadlub" and "bb_main", which is what a root baked
	 * from createBodyLayer provides. If a name changes in one place but not the other, the
	 * getChild lookup fails when the model is built.
	 */
	public Modelleopard_kadlub_recp(ModelPart root) {
		// The part is looked up by its string name. Lookups are independent of each other, so the
		// order of these two lines does not matter.
		this.Kadlub = root.getChild("Kadlub");
		this.bb_main = root.getChild("bb_main");
	}

	/**
	 * Each call builds a new, independent definition, and nothing is cached. Coordinates are in
	 * model units (16 per block), and y grows downward, as usual for entity models.
	 */
	public static LayerDefinition createBodyLayer() {
		// The mesh root has no boxes of its own and only holds the two top-level parts added
		// below.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// No boxes are added to this part, so rendering it adds no geometry. Its pivot at y -10
		// only affects children attached to it, and this method attaches none.
		partdefinition.addOrReplaceChild("Kadlub", CubeListBuilder.create(), PartPose.offset(0.0F, -10.0F, 0.0F));

		// Each addBox(x, y, z, w, h, d) places a box with its corner at (x, y, z) and the given
		// size, and it uses the most recent texOffs as its texture origin. mirror() flips the
		// texture of the next box, and mirror(false) right after it stops later boxes from
		// inheriting the flip. The pivot offset of (0, 24, 0) shifts every box down by 24. For
		// example, the plate at y -30.4241 with height 2.0696 spans y -6.4241 to -4.3545 in root
		// space. Boxes often come in pairs at matching x values, such as -30.1898 and 28.089.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(97, 108).addBox(-30.1898F, -25.4415F, -21.1312F, 0.6464F, 1.2928F, 95.0F, new CubeDeformation(0.0F))
		.texOffs(365, 413).addBox(-29.5738F, -24.963F, 33.9116F, 9.8883F, 1.6161F, 38.0F, new CubeDeformation(0.0F))
		.texOffs(70, 90).addBox(-19.9328F, -30.4241F, 54.4102F, 18.5445F, 2.0696F, 18.5445F, new CubeDeformation(0.0F))
		.texOffs(105, 123).addBox(-30.1898F, -26.5727F, -15.6366F, 0.6464F, 1.1312F, 82.2571F, new CubeDeformation(0.0F))
		.texOffs(416, 429).addBox(18.3926F, -24.963F, 33.9116F, 9.8883F, 1.6161F, 37.0F, new CubeDeformation(0.0F))
		.texOffs(50, 63).addBox(-0.2278F, -30.4241F, 54.4102F, 18.5445F, 2.0696F, 18.5445F, new CubeDeformation(0.0F))
		.texOffs(66, 122).addBox(-30.3131F, -29.703F, 60.9494F, 59.4101F, 4.5161F, 13.5F, new CubeDeformation(0.0F))
		.texOffs(75, 61).addBox(-30.5131F, -26.941F, -15.4906F, 59.4101F, 1.6161F, 45.5729F, new CubeDeformation(0.0F))
		.texOffs(97, 107).addBox(28.089F, -25.4415F, -21.1312F, 0.6464F, 1.2928F, 95.0F, new CubeDeformation(0.0F))
		.texOffs(105, 122).addBox(28.089F, -26.5727F, -15.6366F, 0.6464F, 1.1312F, 82.2571F, new CubeDeformation(0.0F))
		.texOffs(364, 463).addBox(18.3926F, -23.8872F, -11.5907F, 9.8883F, 1.6161F, 37.3308F, new CubeDeformation(0.0F))
		.texOffs(36, 484).addBox(15.1909F, -20.3562F, -19.8672F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(36, 484).addBox(15.1909F, -20.841F, -3.0602F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(36, 484).addBox(15.1909F, -20.841F, 21.019F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(36, 484).addBox(15.1909F, -21.8107F, 36.0483F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(347, 421).addBox(-29.5738F, -23.8872F, -11.5907F, 9.8883F, 1.6161F, 37.3308F, new CubeDeformation(0.0F))
		.texOffs(5, 439).addBox(-26.8265F, -21.9723F, -21.4832F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(64, 495).addBox(-27.7961F, -20.3562F, -19.8672F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(64, 495).addBox(-27.7961F, -20.841F, -3.0602F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(5, 439).addBox(-26.8265F, -22.4571F, -4.6763F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(64, 495).addBox(-27.7961F, -20.841F, 21.019F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(5, 439).addBox(-26.8265F, -22.4571F, 19.4029F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(64, 495).addBox(-27.7961F, -21.8107F, 36.0483F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(5, 439).addBox(-26.8265F, -23.4267F, 34.4322F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(0, 15).addBox(28.089F, -22.0477F, -37.2917F, 0.6464F, 1.1312F, 100.5186F, new CubeDeformation(0.0F))
		.texOffs(-8, 13).addBox(28.089F, -23.179F, -31.7971F, 0.6464F, 1.1312F, 106.0F, new CubeDeformation(0.0F))
		.texOffs(-8, -8).addBox(28.089F, -24.1486F, -26.949F, 0.6464F, 0.9696F, 101.0F, new CubeDeformation(0.0F))
		.texOffs(0, 14).addBox(-30.1898F, -22.0477F, -37.2917F, 0.6464F, 1.1312F, 100.5186F, new CubeDeformation(0.0F))
		.texOffs(-8, 12).addBox(-30.1898F, -23.179F, -31.7971F, 0.6464F, 1.1312F, 106.0F, new CubeDeformation(0.0F))
		.texOffs(-8, -8).addBox(-30.1898F, -24.1486F, -26.949F, 0.6464F, 0.9696F, 101.0F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, 26.9181F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, 40.8465F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, 40.8465F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, 54.775F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, 54.775F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(76, 486).addBox(15.1909F, -14.8616F, -40.8759F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(76, 486).addBox(-27.6345F, -14.8616F, -42.4919F, 11.3124F, 1.6161F, 1.6161F, new CubeDeformation(0.0F))
		.texOffs(76, 486).addBox(-27.6345F, -20.6794F, 63.0169F, 11.3124F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(76, 486).addBox(15.1909F, -20.6794F, 63.0169F, 11.3124F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(310, 407).addBox(18.3926F, -1.61F, -32.0277F, 9.8883F, 1.6161F, 94.0F, new CubeDeformation(0.0F))
		.texOffs(66, 502).addBox(22.3015F, -21.9723F, -21.4832F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(75, 469).addBox(22.3015F, -22.4571F, -4.6763F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(114, 465).addBox(22.3015F, -22.4571F, 19.4029F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(66, 445).addBox(22.3015F, -23.4267F, 34.4322F, 3.2321F, 4.8482F, 4.8482F, new CubeDeformation(0.0F))
		.texOffs(310, 404).addBox(-29.5738F, -1.61F, -32.0277F, 9.8883F, 1.6161F, 94.0F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, -28.7956F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, -28.4117F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, -14.8672F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, -14.8672F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, -0.9387F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, -0.9387F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, 12.9897F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(15.1909F, -8.2358F, 12.9897F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(25, 489).addBox(-27.6345F, -8.2358F, 26.9181F, 11.3124F, 3.2321F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(175, 461).addBox(0.7722F, -30.5241F, 55.4102F, 16.5445F, 1.0696F, 16.5445F, new CubeDeformation(0.0F))
		.texOffs(175, 446).addBox(-18.9328F, -30.5241F, 55.4102F, 16.5445F, 1.0696F, 16.5445F, new CubeDeformation(0.0F))
		.texOffs(336, 259).addBox(28.089F, -22.3477F, -9.1917F, 1.2464F, 2.0312F, 83.0F, new CubeDeformation(0.0F))
		.texOffs(334, 261).addBox(-30.811F, -22.3477F, -9.1917F, 1.2464F, 2.0312F, 83.0F, new CubeDeformation(0.0F))
		.texOffs(404, 327).addBox(28.189F, -20.3165F, 56.6269F, 0.8464F, 3.6F, 15.3F, new CubeDeformation(0.0F))
		.texOffs(352, 299).addBox(28.189F, -20.3165F, 40.3269F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(352, 299).addBox(28.189F, -20.3165F, 24.1083F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(352, 299).addBox(28.189F, -20.3165F, 7.9083F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(352, 299).addBox(28.189F, -20.3165F, -8.2917F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(359, 306).addBox(28.189F, -21.0165F, -30.1917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F))
		.texOffs(359, 306).addBox(28.189F, -21.0165F, -40.7917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F))
		.texOffs(359, 306).addBox(28.189F, -21.0165F, -19.6917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F))
		.texOffs(359, 306).mirror().addBox(-32.3354F, -21.0165F, -40.7917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(359, 306).mirror().addBox(-32.3354F, -21.0165F, -30.1917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(359, 306).mirror().addBox(-32.3354F, -21.0165F, -19.6917F, 2.6464F, 7.7F, 10.3186F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(404, 327).mirror().addBox(-30.2354F, -20.3165F, 56.6269F, 0.8464F, 3.6F, 15.3F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(352, 299).mirror().addBox(-30.2354F, -20.3165F, 40.3269F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(352, 299).mirror().addBox(-30.2354F, -20.3165F, 24.1083F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(352, 299).mirror().addBox(-30.2354F, -20.3165F, 7.9083F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(352, 299).mirror().addBox(-30.2354F, -20.3165F, -8.2917F, 0.8464F, 7.0F, 16.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(0, 432).addBox(23.9176F, -17.9321F, -45.724F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(7, 440).addBox(20.2007F, -17.9321F, -45.724F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(0, 1011).addBox(22.3015F, -17.1241F, -44.916F, 3.2321F, 6.4642F, 6.4642F, new CubeDeformation(0.0F))
		.texOffs(21, 431).addBox(23.9176F, -11.3063F, -32.0277F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(8, 433).addBox(20.2007F, -11.3063F, -32.0277F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(59, 485).addBox(22.3015F, -10.4983F, -31.2197F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(21, 431).addBox(23.9176F, -11.3063F, -18.0993F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(8, 433).addBox(20.2007F, -11.3063F, -18.0993F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(59, 485).addBox(22.3015F, -10.4983F, -17.2913F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(59, 485).addBox(22.3015F, -10.4983F, -3.3628F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(8, 433).addBox(20.2007F, -11.3063F, -4.1709F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(21, 431).addBox(23.9176F, -11.3063F, -4.1709F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(59, 485).addBox(22.3015F, -10.4983F, 10.5656F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(8, 433).addBox(20.2007F, -11.3063F, 9.7576F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(21, 431).addBox(23.9176F, -11.3063F, 9.7576F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(59, 485).addBox(22.3015F, -10.4983F, 24.494F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(8, 433).addBox(20.2007F, -11.3063F, 23.686F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(21, 431).addBox(23.9176F, -11.3063F, 23.686F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(59, 485).addBox(22.3015F, -10.4983F, 38.4225F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(8, 433).addBox(20.2007F, -11.3063F, 37.6144F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(21, 431).addBox(23.9176F, -11.3063F, 37.6144F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(59, 485).addBox(22.3015F, -10.4983F, 52.3509F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(21, 431).addBox(23.9176F, -11.3063F, 51.5429F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(8, 433).addBox(20.2007F, -11.3063F, 51.5429F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(0, 1004).addBox(22.3015F, -22.9419F, 60.5928F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(3, 436).addBox(20.2007F, -23.7499F, 59.7847F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
		.texOffs(15, 403).addBox(23.9176F, -23.7499F, 59.7847F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
		.texOffs(3, 1004).addBox(-26.6649F, -22.9419F, 60.5928F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(30, 403).addBox(-28.7658F, -23.7499F, 59.7847F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
		.texOffs(3, 432).addBox(-25.0488F, -23.7499F, 59.7847F, 3.2321F, 11.3124F, 11.3124F, new CubeDeformation(0.0F))
		.texOffs(21, 473).addBox(-26.6649F, -10.4983F, 52.3509F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(34, 431).addBox(-28.7658F, -11.3063F, 51.5429F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(35, 442).addBox(-25.0488F, -11.3063F, 51.5429F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(21, 473).addBox(-26.6649F, -10.4983F, 38.4225F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(34, 431).addBox(-28.7658F, -11.3063F, 37.6144F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(35, 442).addBox(-25.0488F, -11.3063F, 37.6144F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(21, 473).addBox(-26.6649F, -10.4983F, 24.494F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(34, 431).addBox(-28.7658F, -11.3063F, 23.686F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(35, 442).addBox(-25.0488F, -11.3063F, 23.686F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(21, 473).addBox(-26.6649F, -10.4983F, 10.5656F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(34, 431).addBox(-28.7658F, -11.3063F, 9.7576F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(35, 442).addBox(-25.0488F, -11.3063F, 9.7576F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(21, 473).addBox(-26.6649F, -10.4983F, -3.3628F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(34, 431).addBox(-28.7658F, -11.3063F, -4.1709F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(35, 442).addBox(-25.0488F, -11.3063F, -4.1709F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(35, 442).addBox(-25.0488F, -11.3063F, -18.0993F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(34, 431).addBox(-28.7658F, -11.3063F, -18.0993F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(21, 473).addBox(-26.6649F, -10.4983F, -17.2913F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(35, 442).addBox(-25.0488F, -11.3063F, -32.0277F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(34, 431).addBox(-28.7658F, -11.3063F, -32.0277F, 3.2321F, 9.6963F, 9.6963F, new CubeDeformation(0.0F))
		.texOffs(21, 473).addBox(-26.6649F, -10.4983F, -31.2197F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(6, 437).addBox(-25.0488F, -17.9321F, -45.724F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(0, 1011).addBox(-26.6649F, -17.1241F, -44.916F, 3.2321F, 6.4642F, 6.4642F, new CubeDeformation(0.0F))
		.texOffs(2, 432).addBox(-28.7658F, -17.9321F, -45.724F, 3.2321F, 8.0803F, 8.0803F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Children of bb_main are placed relative to bb_main's pivot, so this pivot at y -12.7058
		// sits at 11.2942 in root space. Rotating 1.5708 rad (90°) about X turns each box's local
		// height of 0.4848 so it lies along the model's z axis. The two groups of boxes sit
		// 47.4272 apart in x (-5.8138 against 41.6134), so they land on opposite sides after the
		// offset of -23.8368.
		bb_main.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(4, 385).addBox(0.8585F, 16.8515F, 1.9271F, 2.1009F, 0.4848F, 2.2625F, new CubeDeformation(0.0F))
		.texOffs(4, 382).addBox(-4.4745F, 16.8515F, 1.9271F, 4.6866F, 0.4848F, 2.2625F, new CubeDeformation(0.0F))
		.texOffs(2, 383).addBox(43.7143F, 16.8515F, 1.9271F, 2.1009F, 0.4848F, 2.2625F, new CubeDeformation(0.0F))
		.texOffs(4, 383).addBox(46.4616F, 16.8515F, 1.9271F, 4.6866F, 0.4848F, 2.2625F, new CubeDeformation(0.0F))
		.texOffs(366, 328).addBox(-5.8138F, 15.2354F, 1.2807F, 11.1811F, 1.6161F, 11.9588F, new CubeDeformation(0.0F))
		.texOffs(376, 328).addBox(41.6134F, 15.2354F, 1.2807F, 11.1811F, 1.6161F, 11.9588F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-23.8368F, -12.7058F, 57.7791F, 1.5708F, 0.0F, 0.0F));

		// This group uses the same quarter turn about X as cube_r1. The two mirrored boxes each
		// end with mirror(false), so the unmirrored boxes after them keep normal texturing. Boxes
		// pair up about 29.6 apart in x, for example 0.8839 and 30.9839 (wait: 30.9839 - 0.8839 =
		// 30.1), 4.5839 and 28.0371.
		bb_main.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(2, 340).addBox(30.9839F, 0.7201F, -0.9696F, 2.1321F, 3.8553F, 2.0321F, new CubeDeformation(0.0F))
		.texOffs(2, 338).addBox(0.8839F, 0.7201F, -0.9696F, 2.2321F, 3.8553F, 2.1321F, new CubeDeformation(0.0F))
		.texOffs(436, 342).mirror().addBox(28.0371F, -0.2799F, -2.0696F, 1.6321F, 3.0553F, 0.9321F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(406, 324).mirror().addBox(27.8371F, 1.0201F, -2.1696F, 2.0321F, 1.7553F, 2.8321F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(436, 342).addBox(4.5839F, -0.2799F, -2.0696F, 1.6321F, 3.0553F, 0.9321F, new CubeDeformation(0.0F))
		.texOffs(406, 324).addBox(4.3839F, 1.0201F, -2.1696F, 2.0321F, 1.7553F, 2.8321F, new CubeDeformation(0.0F))
		.texOffs(24, 53).addBox(30.4827F, 1.0201F, -1.5696F, 3.2321F, 3.5553F, 3.2321F, new CubeDeformation(0.0F))
		.texOffs(87, 76).addBox(0.3839F, 1.0201F, -1.5696F, 3.2321F, 3.5553F, 3.2321F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-17.7766F, -17.653F, -48.3863F, 1.5708F, 0.0F, 0.0F));

		// A 0.7854 rad (45°) turn about Y, with a mirrored texture. cube_r9 is its counterpart,
		// with its pivot x negated (29.5122) and its rotation negated (-0.7854). To keep both
		// sides alike, a change to one should be copied to the other with the signs flipped.
		bb_main.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(367, 314).mirror().addBox(-5.4232F, -3.55F, 1.7407F, 2.6464F, 7.2F, 2.3186F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-29.5122F, -17.1665F, -14.5324F, 0.0F, 0.7854F, 0.0F));

		// Tilted 0.8727 rad (about 50°) about X. Ten thin tiles, each 1.5013 wide, step 1.9 apart
		// in x (6.6993, 8.5993, 10.4993) in two rows at z -11.7284 and -8.3284. One 36.4013-wide
		// plate lies under them at y -0.808, so the tiles stand slightly proud of it.
		bb_main.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(373, 308).addBox(6.6993F, -1.108F, -11.7284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(8.5993F, -1.108F, -11.7284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(-6.1007F, -1.108F, -11.7284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(-8.0007F, -1.108F, -11.7284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(10.4993F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(8.5993F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(6.6993F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(-6.1007F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(-8.0007F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(373, 308).addBox(-9.9007F, -1.108F, -8.3284F, 1.5013F, 0.3F, 2.8803F, new CubeDeformation(0.0F))
		.texOffs(105, 189).addBox(-18.2007F, -0.808F, -12.9284F, 36.4013F, 1.6161F, 8.0803F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -24.1893F, -38.577F, 0.8727F, 0.0F, 0.0F));

		// Tilted 0.3491 rad (20°) about X. The two small boxes are 23.4531 apart in x, and only
		// the first has a mirrored texture.
		bb_main.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(438, 344).mirror().addBox(-0.8161F, -0.1277F, -0.3661F, 1.4321F, 1.6553F, 0.7321F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(438, 344).addBox(-24.2692F, -0.1277F, -0.3661F, 1.4321F, 1.6553F, 0.7321F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(11.1766F, -17.1441F, -48.8448F, 0.3491F, 0.0F, 0.0F));

		// This pivot is identical to cube_r21's, but the rotation differs: +0.8727 here and
		// -0.6109 there. The two boxes hinge at the same point and fan out in opposite directions.
		bb_main.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(367, 456).addBox(19.8559F, -23.3832F, 1.0208F, 9.8883F, 1.0161F, 6.9445F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-24.6296F, 0.0973F, -30.8435F, 0.8727F, 0.0F, 0.0F));

		// This is the mirror image of cube_r8. Its pivot x is -30.8305 against 29.3305, and its Y
		// turn is -0.3491 against +0.3491 (±20°). Its boxes carry mirror() so their texture reads
		// the right way on this side.
		bb_main.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(366, 313).mirror().addBox(-1.8477F, -3.375F, -4.0869F, 2.6464F, 6.0F, 3.6186F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(368, 315).mirror().addBox(-1.8477F, -1.875F, -6.1869F, 2.6464F, 4.5F, 2.0186F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-30.8305F, -16.3415F, -39.5574F, 0.0F, -0.3491F, 0.0F));

		// The counterpart of cube_r7, with an unmirrored texture and the opposite Y rotation. Its
		// box x is -0.7987 rather than -1.8477, so the two sides are not exact reflections about x
		// = 0.
		bb_main.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(368, 315).addBox(-0.7987F, -1.875F, -6.1869F, 2.6464F, 4.5F, 2.0186F, new CubeDeformation(0.0F))
		.texOffs(366, 313).addBox(-0.7987F, -3.375F, -4.0869F, 2.6464F, 6.0F, 3.6186F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(29.3305F, -16.3415F, -39.5574F, 0.0F, 0.3491F, 0.0F));

		// The counterpart of cube_r3, with both its pivot x and its Y rotation negated.
		bb_main.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(367, 314).addBox(1.7768F, -3.55F, 2.8407F, 2.6464F, 7.2F, 2.3186F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(29.5122F, -17.1665F, -14.5324F, 0.0F, -0.7854F, 0.0F));

		// Tilted 0.2182 rad (12.5°) about X, and it holds 22 boxes. A 3-by-3 grid of 2.9101-wide
		// tiles steps 3.3 in x (18.695, 21.995, 25.295) and 6.8 in z (2.2518, 9.0518, 15.9518).
		// Three more tiles sit at negative x. Eight bars are paired at x -17.805 and 10.295 over
		// four z rows. One 19.4101 block and one 59.4101-wide plate lie at the bottom. cube_r30
		// uses the same tilt.
		bb_main.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(199, 447).addBox(25.295F, -1.108F, 2.2518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(199, 447).addBox(21.995F, -1.108F, 2.2518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(198, 446).addBox(18.695F, -1.108F, 2.2518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(198, 446).addBox(18.695F, -1.108F, 9.0518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(199, 447).addBox(21.995F, -1.108F, 9.0518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(199, 447).addBox(25.295F, -1.108F, 9.0518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(199, 447).addBox(25.295F, -1.108F, 15.9518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(199, 447).addBox(21.995F, -1.108F, 15.9518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(198, 446).addBox(18.695F, -1.108F, 15.9518F, 2.9101F, 0.3F, 5.4729F, new CubeDeformation(0.0F))
		.texOffs(186, 448).addBox(-21.905F, -1.208F, -3.7482F, 2.4101F, 0.4F, 5.7729F, new CubeDeformation(0.0F))
		.texOffs(196, 441).addBox(-24.605F, -1.208F, -3.7482F, 2.4101F, 0.4F, 5.7729F, new CubeDeformation(0.0F))
		.texOffs(196, 441).addBox(-27.405F, -1.208F, -3.7482F, 2.4101F, 0.4F, 5.7729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(-17.805F, -1.108F, -4.2482F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(10.295F, -1.108F, -4.2482F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(-17.805F, -1.108F, -1.6482F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(10.295F, -1.108F, -1.6482F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(-17.805F, -1.108F, 0.9518F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(10.295F, -1.108F, 0.9518F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(10.295F, -1.108F, 3.4518F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(196, 442).addBox(-17.805F, -1.108F, 3.4518F, 7.5101F, 1.9161F, 2.2729F, new CubeDeformation(0.0F))
		.texOffs(360, 299).addBox(-9.705F, -1.108F, -4.8482F, 19.4101F, 1.9161F, 8.4729F, new CubeDeformation(0.0F))
		.texOffs(61, 72).addBox(-29.705F, -0.808F, -4.8482F, 59.4101F, 1.6161F, 27.4729F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -21.2552F, -37.4042F, 0.2182F, 0.0F, 0.0F));

		// Tilted 0.0698 rad (about 4°). This pivot z is 5 units further along than cube_r12's,
		// which matches the gap between this box's local z (20.3221) and cube_r12's first box
		// (25.3221).
		bb_main.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(154, 160).addBox(-19.3278F, -16.9597F, 20.3221F, 9.3124F, 0.5696F, 9.3124F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.6189F, 21.9659F, 0.0698F, 0.0F, 0.0F));

		// Same 4° tilt as cube_r11 and cube_r38. The two 11.3124-square sheets, only 0.3696 thick,
		// share their x and z positions with cube_r38's boxes. cube_r38 sits 0.0304 lower in pivot
		// y and draws thicker 1.9696 slabs there.
		bb_main.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(154, 160).addBox(8.2722F, -16.9597F, 25.3221F, 9.3124F, 0.5696F, 9.3124F, new CubeDeformation(0.0F))
		.texOffs(152, 158).addBox(-20.2007F, -16.3597F, 24.3221F, 11.3124F, 0.3696F, 11.3124F, new CubeDeformation(0.0F))
		.texOffs(152, 158).addBox(7.2722F, -16.3597F, 24.3221F, 11.3124F, 0.3696F, 11.3124F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.6189F, 16.9659F, 0.0698F, 0.0F, 0.0F));

		// Rotated -1.5708 rad about X and -0.3927 rad (-22.5°) about Y. The first box has a height
		// of 0, so it renders as a flat sheet rather than a solid.
		bb_main.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(1, 357).addBox(-1.0736F, 0.5916F, -1.5777F, 4.4098F, 0.0F, 1.4553F, new CubeDeformation(0.0F))
		.texOffs(32, 492).addBox(-2.0201F, -2.9897F, -0.1616F, 5.9794F, 4.2017F, 1.9393F, new CubeDeformation(0.0F))
		.texOffs(48, 501).addBox(-1.3736F, -0.7272F, -1.7777F, 5.0098F, 1.2928F, 3.5553F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5049F, -25.0216F, -24.8288F, -1.5708F, -0.3927F, 0.0F));

		// Uses the same local boxes as cube_r13 and cube_r15, but with no Y turn. Changing this
		// pivot moves this group only.
		bb_main.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(-1, 357).addBox(-1.0736F, 0.0919F, -1.5777F, 4.4098F, 0.4928F, 1.0553F, new CubeDeformation(0.0F))
		.texOffs(25, 487).addBox(-1.3736F, -0.7272F, -1.7777F, 5.0098F, 1.2928F, 3.5553F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.9789F, -25.3448F, -23.3743F, -1.5708F, 0.0F, 0.0F));

		// Uses the same quarter turn about X as cube_r13, plus 0.5236 rad (30°) about Y. cube_r37
		// uses this exact rotation and this x and z pivot, sitting 0.6464 higher in y.
		bb_main.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(1, 359).addBox(-1.0736F, -0.0081F, -1.5777F, 4.4098F, 0.6928F, 0.9553F, new CubeDeformation(0.0F))
		.texOffs(45, 504).addBox(-1.3736F, -0.7272F, -1.7777F, 5.0098F, 1.2928F, 3.5553F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-22.2207F, -25.3448F, -22.2431F, -1.5708F, 0.5236F, 0.0F));

		// A 59.4101 by 40.5729 plate tilted 4° about X. Its box starts at local z -40.6773, so it
		// extends back from a pivot near z 61.
		bb_main.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(94, 169).addBox(-29.705F, 1.3528F, -40.6773F, 59.4101F, 2.8161F, 40.5729F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.608F, -31.0586F, 61.0065F, 0.0698F, 0.0F, 0.0F));

		// Tilted 1.3963 rad (80°) about X, which is nearly upright. Both boxes start at local y
		// -0.808, so they share a base plane before rotation.
		bb_main.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(363, 216).addBox(-29.2202F, -0.808F, 5.1714F, 58.602F, 4.0401F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(109, 330).addBox(-18.2007F, -0.808F, -5.6562F, 36.4013F, 1.6161F, 19.3926F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -13.1358F, 70.7209F, 1.3963F, 0.0F, 0.0F));

		// A quarter turn about X, like cube_r1. The two boxes are 47.9664 apart in x (-4.4441
		// against 43.5223) and sit on either side after the pivot x of -25.1296 is added.
		bb_main.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(366, 442).addBox(-4.4441F, 17.1042F, 0.311F, 9.8883F, 1.6161F, 12.9284F, new CubeDeformation(0.0F))
		.texOffs(351, 422).addBox(43.5223F, 17.1042F, 0.311F, 9.8883F, 1.6161F, 12.9284F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-25.1296F, -11.7058F, 53.3791F, 1.5708F, 0.0F, 0.0F));

		// Tilted 0.8988 rad (about 51.5°). cube_r23 is its counterpart at pivot x 23.3368, with a
		// slightly different box origin.
		bb_main.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(371, 422).addBox(-5.737F, -1.5715F, 0.311F, 9.8883F, 1.6161F, 15.8605F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-23.8368F, 0.2218F, 62.0107F, 0.8988F, 0.0F, 0.0F));

		// A -90° turn about X. The two boxes are 48.0 apart in x (-5.737 against 42.2294), so one
		// lies on each side.
		bb_main.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(399, 425).addBox(-5.737F, -0.808F, -0.808F, 9.8883F, 1.6161F, 8.0803F, new CubeDeformation(0.0F))
		.texOffs(369, 454).addBox(42.2294F, -0.808F, -0.808F, 9.8883F, 1.6161F, 8.0803F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-23.8368F, -17.27F, -45.9343F, -1.5708F, 0.0F, 0.0F));

		// Tilted -0.6109 rad (-35°) about X from the same pivot as cube_r6. The box extends back
		// to local z -18.8792, so it reaches behind the hinge.
		bb_main.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(356, 445).addBox(-4.9441F, -0.8832F, -18.8792F, 9.8883F, 1.6161F, 17.9445F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-24.6296F, 0.0973F, -30.8435F, -0.6109F, 0.0F, 0.0F));

		// Tilted 10° about X. With the pivot x of 23.8368, the boxes land at x 18.3927 (-5.4441 +
		// 23.8368) and -29.5738 (-53.4106 + 23.8368). These line up with the 9.8883-wide flat
		// boxes in bb_main at 18.3926 and -29.5738.
		bb_main.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(319, 448).addBox(-5.4441F, -0.9111F, -0.311F, 9.8883F, 1.6161F, 27.4729F, new CubeDeformation(0.0F))
		.texOffs(362, 452).addBox(-53.4106F, -0.9111F, -0.311F, 9.8883F, 1.6161F, 27.4729F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(23.8368F, -17.1975F, -46.3531F, 0.1745F, 0.0F, 0.0F));

		// The counterpart of cube_r19, with the same 0.8988 tilt.
		bb_main.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(295, 477).addBox(-4.9441F, -1.1505F, 0.2865F, 9.8883F, 1.6161F, 15.8605F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(23.3368F, -0.0972F, 61.7024F, 0.8988F, 0.0F, 0.0F));

		// The counterpart of cube_r21, with the same -0.6109 tilt but a different pivot (23.8368,
		// -1.9385, -33.7921).
		bb_main.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(423, 457).addBox(-5.4441F, -1.0351F, -15.3839F, 9.8883F, 1.6161F, 17.9445F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(23.8368F, -1.9385F, -33.7921F, -0.6109F, 0.0F, 0.0F));

		// Tilted 0.5672 rad (32.5°). Adding the pivot x of 26.2408 puts the boxes at x -30.5131
		// and 17.3926. The first matches the x of the wide 59.4101 plate in bb_main.
		bb_main.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(55, 28).addBox(-56.7539F, -2.2625F, -9.4642F, 11.5044F, 1.6161F, 7.8482F, new CubeDeformation(0.0F))
		.texOffs(48, 135).addBox(-8.8482F, -2.2625F, -9.4642F, 11.5044F, 1.6161F, 7.8482F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(26.2408F, -19.9549F, -39.7338F, 0.5672F, 0.0F, 0.0F));

		// A 2.4871 rad (142.5°) turn about X, which is more than a quarter turn, so both boxes end
		// up mostly upside down relative to their local y. The thin strip at local y 8.4035
		// therefore lands above the larger block after rotation.
		bb_main.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(0, 93).addBox(-17.8775F, 8.4035F, 0.0F, 35.7549F, 1.4544F, 3.3937F, new CubeDeformation(0.0F))
		.texOffs(105, 122).addBox(-18.0391F, -0.808F, -6.4642F, 36.0781F, 9.2115F, 11.3124F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -11.4558F, -41.9301F, 2.4871F, 0.0F, 0.0F));

		// A half turn (3.1416 rad) about X negates local y and z. The box's local z range of
		// -112.0401 to -4.0401 becomes 4.0401 to 112.0401. Adding the pivot z of -41.3337 gives
		// -37.2936 to 70.7064 relative to bb_main, and y ends up from -21.4241 to -6.8796. This
		// makes it the largest single box in the model.
		bb_main.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(-8, -8).addBox(-18.2007F, -8.2419F, -112.0401F, 36.4013F, 14.5445F, 108.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -15.1215F, -41.3337F, 3.1416F, 0.0F, 0.0F));

		// Tilted -0.6981 rad (-40°) about X, with the same -22.5° Y turn and nearly the same pivot
		// as cube_r13.
		bb_main.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(29, 497).addBox(-1.0504F, -2.3433F, 0.0F, 5.0098F, 1.6161F, 3.5553F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5049F, -25.0042F, -25.7694F, -0.6981F, -0.3927F, 0.0F));

		// Same -40° tilt as cube_r28, with a pivot next to cube_r14's and no Y turn.
		bb_main.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(43, 484).addBox(-1.3736F, -2.3433F, 0.0F, 5.0098F, 1.6161F, 3.5553F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.9789F, -25.3274F, -24.315F, -0.6981F, 0.0F, 0.0F));

		// Same 12.5° tilt and pivot x as cube_r10, but a slightly different pivot y and z, so the
		// block sits just off that group's plane.
		bb_main.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(374, 335).addBox(-24.564F, -1.2928F, 7.2722F, 19.231F, 2.1009F, 13.4132F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.808F, -20.932F, -38.2122F, 0.2182F, 0.0F, 0.0F));

		// A small box tilted 0.3054 rad (17.5°). Its local z starts at 14.3633, so it sits well
		// away from its own pivot.
		bb_main.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(12, 34).addBox(-0.1293F, -1.6161F, 14.3633F, 0.4848F, 2.4241F, 4.6605F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-30.0282F, -16.1733F, 47.1869F, 0.3054F, 0.0F, 0.0F));

		// Tilted 7.5° (0.1309 rad). The box's local z of 128.6501 is far from the pivot z of
		// -101.6904, so the tilt shifts it vertically by about 128.65 × sin 7.5° ≈ 16.8 units. A
		// small change to this pivot or angle therefore moves the box a long way.
		bb_main.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(341, 426).addBox(-4.4441F, -0.9111F, 128.6501F, 9.8883F, 1.6161F, 8.2419F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-25.1296F, -6.1916F, -101.6904F, 0.1309F, 0.0F, 0.0F));

		// Same tilt as cube_r32 but a shorter lever of local z 78.5525, so the same angle shifts
		// it about 10.3 units.
		bb_main.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(367, 432).addBox(-4.4441F, -0.9111F, 78.5525F, 9.8883F, 1.6161F, 8.2419F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-25.1296F, -11.6549F, -97.5235F, 0.1309F, 0.0F, 0.0F));

		// The counterpart of cube_r32 at pivot x 23.8368, with the same local z and tilt.
		bb_main.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(364, 476).addBox(-5.4441F, -0.9111F, 128.6501F, 9.8883F, 1.6161F, 8.2419F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(23.8368F, -6.1916F, -101.6904F, 0.1309F, 0.0F, 0.0F));

		// The counterpart of cube_r33 at pivot x 23.8368.
		bb_main.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(364, 485).addBox(-5.4441F, -0.9111F, 78.5525F, 9.8883F, 1.6161F, 8.2419F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(23.8368F, -11.6549F, -97.5235F, 0.1309F, 0.0F, 0.0F));

		// A quarter turn about X. The box starts at local x 5.0906, so after the pivot x of
		// -20.9279 it lands near x -15.8.
		bb_main.addOrReplaceChild("cube_r36", CubeListBuilder.create().texOffs(108, 470).addBox(5.0906F, -1.5353F, -0.1616F, 5.9794F, 4.2017F, 1.9393F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-20.9279F, -25.9912F, -21.7583F, -1.5708F, 0.0F, 0.0F));

		// The same rotation and the same x and z pivot as cube_r15, but 0.6464 higher, so this box
		// stacks on that group.
		bb_main.addOrReplaceChild("cube_r37", CubeListBuilder.create().texOffs(72, 499).addBox(-2.0201F, -2.9897F, -0.1616F, 5.9794F, 4.2017F, 1.9393F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-22.2207F, -25.9912F, -22.2431F, -1.5708F, 0.5236F, 0.0F));

		// Same 4° tilt and x and z pivot as cube_r12, with pivot y 0.0304 higher and 1.9696-thick
		// slabs where cube_r12 has 0.3696 sheets.
		bb_main.addOrReplaceChild("cube_r38", CubeListBuilder.create().texOffs(49, 489).addBox(7.2722F, -15.9597F, 24.3221F, 11.3124F, 1.9696F, 11.3124F, new CubeDeformation(0.0F))
		.texOffs(36, 489).addBox(-20.2007F, -15.9597F, 24.3221F, 11.3124F, 1.9696F, 11.3124F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.6493F, 16.9659F, 0.0698F, 0.0F, 0.0F));
		// The 512 by 512 size turns each texOffs into texture coordinates. If the texture image is
		// resized, these numbers must change with it, or every box samples the wrong area.
		return LayerDefinition.create(meshdefinition, 512, 512);
	}

	/**
	 * Left empty, so the model ignores the entity, limb swing, age and head angles. Every part
	 * keeps the pose baked in createBodyLayer.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * All eight arguments are passed unchanged to each part. Each part applies its own pivot and
	 * rotation on top of poseStack while it renders.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Kadlub has no boxes, so this call adds no geometry, but it still applies the part's pose
		// while rendering.
		Kadlub.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// This call draws all of bb_main's boxes and its 38 child groups.
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
