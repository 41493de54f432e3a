// Stand-in for Minecraft's Model (the game is not served here).
package net.minecraft.client.model;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model {
	protected final Function<ResourceLocation, RenderType> renderType;

	public Model(Function<ResourceLocation, RenderType> renderType) {
		this.renderType = renderType;
	}

	public final RenderType renderType(ResourceLocation texture) {
		return renderType.apply(texture);
	}

	public void renderToBuffer(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		m_7695_(poseStack, consumer, light, overlay, r, g, b, a);
	}

	// The game's one method under two names: a model overriding renderToBuffer also draws when called as m_7695_.
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		if (delegating)
			return;
		delegating = true;
		try {
			renderToBuffer(poseStack, consumer, light, overlay, r, g, b, a);
		} finally {
			delegating = false;
		}
	}

	private boolean delegating;
}
