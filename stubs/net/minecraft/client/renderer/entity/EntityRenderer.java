// Stand-in for Minecraft's EntityRenderer (the game is not served here).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected float shadowRadius;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public void render(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
	}

	public ResourceLocation getTextureLocation(T entity) {
		return m_5478_(entity);
	}

	public ResourceLocation m_5478_(T entity) {
		// Gives a fixed location here, where Minecraft's getTextureLocation is abstract.
		return new ResourceLocation("missingno");
	}

	public boolean shouldRender(T entity) {
		return true;
	}
}
