/*
 * Draws one projectile type by turning a pushed pose to the yaw and pitch interpolated between
 * ticks, writing the constructor-built model into a cutout buffer, then popping the pose before
 * the base renderer runs.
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
import net.selvolor.client.model.Modelheat120_model_leci;
import net.selvolor.entity.Heat120strzalprojectileEntity;

/**
 * Draws the 120 mm HEAT shell with Modelheat120_model_leci, nose along its flight and its middle on the entity.
 */
public class Heat120strzalprojectileRenderer extends EntityRenderer<Heat120strzalprojectileEntity> {
	/**
	 * Static, so all instances share one path; getTextureLocation ignores its argument and returns
	 * it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/entities/heat120_model_leci_texture.png");
	private final Modelheat120_model_leci<Heat120strzalprojectileEntity> model;

	public Heat120strzalprojectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Made once from the part context.m_174023_ gives for LAYER_LOCATION and reused for every
		// shell.
		model = new Modelheat120_model_leci<>(context.m_174023_(Modelheat120_model_leci.LAYER_LOCATION));
	}

	@Override
	public void render(Heat120strzalprojectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// entityCutout discards fully transparent texels rather than blending them.
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		poseStack.pushPose();
		poseStack.mulPose(Axis.YP.rotationDegrees(Mth.lerp(partialTicks, entityIn.yRotO, entityIn.getYRot()) - 90));
		// Pitch plus 90 about Z: xRotO 20, xRot 30 at partialTicks 0.5 gives 25, so the model
		// turns 115 degrees.
		poseStack.mulPose(Axis.ZP.rotationDegrees(90 + Mth.lerp(partialTicks, entityIn.xRotO, entityIn.getXRot())));
		// Stack order makes this shift of 1.342 hit the vertices first, along the model's own Y
		// axis, before either rotation.
		poseStack.translate(0, -1.342, 0);
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY, 1, 1, 1, 1);
		poseStack.popPose();
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(Heat120strzalprojectileEntity entity) {
		return texture;
	}
}
