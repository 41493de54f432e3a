// Stand-in for Minecraft's EntityRenderDispatcher (the game is not served here): the renderer of each
// entity type, made from the providers registered in EntityRenderersEvent.RegisterRenderers when the
// type is first drawn.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final EntityRendererProvider.Context context;

	public EntityRenderDispatcher(EntityRendererProvider.Context context) {
		this.context = context;
	}

	public <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		providers.put(type, provider);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		EntityRendererProvider<?> provider = providers.get(entity.getType());
		if (provider == null)
			return null;
		// Renderers are built on first request and cached per type, unlike Minecraft, which builds
		// every renderer on resource reload.
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getType(), t -> provider.create(context));
	}

	public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
		EntityRenderer<? super E> renderer = getRenderer(entity);
		if (renderer == null || !renderer.shouldRender(entity))
			return;
		// No shadow or flames are drawn here, unlike Minecraft.
		poseStack.pushPose();
		poseStack.translate(x, y, z);
		renderer.render(entity, yaw, partialTicks, poseStack, buffer, light);
		poseStack.popPose();
	}
}
