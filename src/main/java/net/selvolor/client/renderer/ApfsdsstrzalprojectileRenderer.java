/*
 * Each frame turns a pushed pose to the heading interpolated between the last two ticks, draws the
 * model made in the constructor, and pops the pose before the base renderer runs.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.selvolor.client.model.Modelapfsds_leci_model;
import net.selvolor.entity.ApfsdsstrzalprojectileEntity;

/**
 * Draws the APFSDS dart with Modelapfsds_leci_model, nose along its flight and its middle on the entity.
 */
public class ApfsdsstrzalprojectileRenderer extends EntityRenderer<ApfsdsstrzalprojectileEntity> {
	/**
	 * Static, so one texture path serves every instance; getTextureLocation returns it whatever
	 * the entity.
	 */
	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/entities/apfsds_leci_model_textura.png");
	private final Modelapfsds_leci_model<ApfsdsstrzalprojectileEntity> model;

	public ApfsdsstrzalprojectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Built once per renderer from the part context.m_174023_ returns for LAYER_LOCATION, then
		// reused for every dart drawn.
		model = new Modelapfsds_leci_model<>(context.m_174023_(Modelapfsds_leci_model.LAYER_LOCATION));
	}

	@Override
	public void render(ApfsdsstrzalprojectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		poseStack.pushPose();
		// Yaw is lerped between ticks: yRotO 40, yRot 80 at partialTicks 0.25 gives 50, and the
		// -90 turns that into -40 degrees about Y.
		poseStack.mulPose(Axis.YP.rotationDegrees(Mth.lerp(partialTicks, entityIn.yRotO, entityIn.getYRot()) - 90));
		poseStack.mulPose(Axis.ZP.rotationDegrees(90 + Mth.lerp(partialTicks, entityIn.xRotO, entityIn.getXRot())));
		// Pushed last, so it acts on the vertices first: the 1.193 shift runs along the model's
		// own Y axis before either turn.
		poseStack.translate(0, -1.193, 0);
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY, 1, 1, 1, 1);
		poseStack.popPose();
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(ApfsdsstrzalprojectileEntity entity) {
		return texture;
	}
}
