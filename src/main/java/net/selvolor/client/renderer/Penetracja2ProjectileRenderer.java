/*
 * Renders Penetracja2ProjectileEntity as a textured Modelsredni_pocisk mesh. The constructor bakes
 * the model once for each renderer. On each frame, render turns the pose stack to the entity's
 * blended yaw and pitch, shifts the mesh along its own axis and draws it into a cutout buffer with
 * a constant texture. It then restores the pose and lets the base renderer run.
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
import net.selvolor.client.model.Modelsredni_pocisk;
import net.selvolor.entity.Penetracja2ProjectileEntity;

/**
 * Draws the bullet with Modelsredni_pocisk, nose along its flight and its middle on the entity.
 */
public class Penetracja2ProjectileRenderer extends EntityRenderer<Penetracja2ProjectileEntity> {
	/**
	 * One location shared by every instance; getTextureLocation returns it whatever the entity
	 * passed in.
	 */
	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/entities/sredni_pocisk.png");
	private final Modelsredni_pocisk<Penetracja2ProjectileEntity> model;

	public Penetracja2ProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelsredni_pocisk<>(context.m_174023_(Modelsredni_pocisk.LAYER_LOCATION));
	}

	@Override
	public void render(Penetracja2ProjectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		poseStack.pushPose();
		// Yaw is blended between last tick and this one. For example, yRotO 10, getYRot 20 and
		// partialTicks 0.5 give 15, and the -90 makes that a -75 degree turn about Y.
		poseStack.mulPose(Axis.YP.rotationDegrees(Mth.lerp(partialTicks, entityIn.yRotO, entityIn.getYRot()) - 90));
		poseStack.mulPose(Axis.ZP.rotationDegrees(90 + Mth.lerp(partialTicks, entityIn.xRotO, entityIn.getXRot())));
		// PoseStack applies transforms to vertices in reverse order, so this -1.456 shift acts
		// first, along the model's own Y axis, before either rotation.
		poseStack.translate(0, -1.456, 0);
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY, 1, 1, 1, 1);
		poseStack.popPose();
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(Penetracja2ProjectileEntity entity) {
		return texture;
	}
}
