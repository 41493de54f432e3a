/*
 * Draws one projectile type: a pushed pose is turned to the heading interpolated between the last
 * two ticks, the constructor-built model is written into a cutout buffer, and the pose is popped
 * before the base renderer runs.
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
import net.selvolor.client.model.Modelpocisk_kumulacyjkny;
import net.selvolor.entity.KasetaEntity;

/**
 * Draws the bomblet with Modelpocisk_kumulacyjkny, nose along its flight and its middle on the entity.
 */
public class KasetaRenderer extends EntityRenderer<KasetaEntity> {
	/**
	 * Static, so one texture path serves every instance and getTextureLocation returns it for any
	 * entity.
	 */
	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/entities/pocisk_kumulacyjkny.png");
	private final Modelpocisk_kumulacyjkny<KasetaEntity> model;

	public KasetaRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The model is made once from the part context.m_174023_ gives for LAYER_LOCATION and
		// reused for every bomblet.
		model = new Modelpocisk_kumulacyjkny<>(context.m_174023_(Modelpocisk_kumulacyjkny.LAYER_LOCATION));
	}

	@Override
	public void render(KasetaEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		poseStack.pushPose();
		poseStack.mulPose(Axis.YP.rotationDegrees(Mth.lerp(partialTicks, entityIn.yRotO, entityIn.getYRot()) - 90));
		// Pitch lerp plus 90: xRotO 0, xRot -40 at partialTicks 0.75 gives -30, so the pose turns
		// 60 degrees about Z.
		poseStack.mulPose(Axis.ZP.rotationDegrees(90 + Mth.lerp(partialTicks, entityIn.xRotO, entityIn.getXRot())));
		// Pushed last, so applied first: the 1.072 shift follows the model's own Y axis before
		// both turns.
		poseStack.translate(0, -1.072, 0);
		// NO_OVERLAY and four 1s give no hurt overlay and an untinted, opaque model.
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY, 1, 1, 1, 1);
		poseStack.popPose();
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(KasetaEntity entity) {
		return texture;
	}
}
