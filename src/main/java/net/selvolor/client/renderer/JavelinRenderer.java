/*
 * Renders one projectile type with a single model built in the constructor, rotated each frame to
 * the heading interpolated between ticks inside a pose that is popped before the base render call.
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
import net.selvolor.client.model.Modeloszczep_rakieta_ent;
import net.selvolor.entity.JavelinEntity;

/**
 * Draws the Javelin missile with Modeloszczep_rakieta_ent, nose along its flight and its middle on the entity.
 */
public class JavelinRenderer extends EntityRenderer<JavelinEntity> {
	/**
	 * Same path as the texture JavelinfabrykatorRenderer returns, shared by all instances through
	 * this static field.
	 */
	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/entities/oszczep_rakieta_ent.png");
	private final Modeloszczep_rakieta_ent<JavelinEntity> model;

	public JavelinRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The part context.m_174023_ returns for LAYER_LOCATION becomes one model kept for every
		// missile this renderer draws.
		model = new Modeloszczep_rakieta_ent<>(context.m_174023_(Modeloszczep_rakieta_ent.LAYER_LOCATION));
	}

	@Override
	public void render(JavelinEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		poseStack.pushPose();
		// Yaw lerp then -90: yRotO 90, yRot 100 at partialTicks 0.2 gives 92, so the pose turns 2
		// degrees about Y.
		poseStack.mulPose(Axis.YP.rotationDegrees(Mth.lerp(partialTicks, entityIn.yRotO, entityIn.getYRot()) - 90));
		poseStack.mulPose(Axis.ZP.rotationDegrees(90 + Mth.lerp(partialTicks, entityIn.xRotO, entityIn.getXRot())));
		// Applied to the vertices before the turns, so the 0.718 shift runs along the model's own
		// Y axis.
		poseStack.translate(0, -0.718, 0);
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY, 1, 1, 1, 1);
		poseStack.popPose();
		// Runs after popPose, so the base renderer sees the stack without this rotation or shift.
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(JavelinEntity entity) {
		return texture;
	}
}
