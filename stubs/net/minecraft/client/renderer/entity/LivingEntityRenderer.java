// Stand-in for Minecraft's LivingEntityRenderer (the game is not served here): draws the model with the
// entity's texture, then each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return addLayer(layer);
	}

	public M getModel() {
		return model;
	}

	protected void scale(T entity, PoseStack poseStack, float partialTicks) {
		m_7546_(entity, poseStack, partialTicks);
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
	}

	public static int getOverlayCoords(LivingEntity entity, float whiteness) {
		// Whiteness is ignored here, unlike Minecraft, whose overlay U is whiteness times 15.
		return entity.hurtTime > 0 || entity.deathTime > 0 ? 3 << 16 : 10 << 16;
	}

	public static int m_115338_(LivingEntity entity, float whiteness) {
		return getOverlayCoords(entity, whiteness);
	}

	@Override
	public void render(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
		poseStack.pushPose();
		scale(entity, poseStack, partialTicks);
		float ageInTicks = entity.tickCount + partialTicks;
		float headYaw = entity.yHeadRot - entity.yBodyRot;
		// Limb swing is always 0 and the body is not turned or flipped, unlike Minecraft, which
		// computes both from the entity.
		model.prepareMobModel(entity, 0, 0, partialTicks);
		model.setupAnim(entity, 0, 0, ageInTicks, headYaw, entity.getXRot());
		RenderType type = model.renderType(getTextureLocation(entity));
		model.renderToBuffer(poseStack, buffer.getBuffer(type), light, getOverlayCoords(entity, 0), 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : layers)
			layer.render(poseStack, buffer, light, entity, 0, 0, partialTicks, ageInTicks, headYaw, entity.getXRot());
		poseStack.popPose();
	}
}
