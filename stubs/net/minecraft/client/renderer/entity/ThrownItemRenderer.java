// Stand-in for Minecraft's ThrownItemRenderer (the game is not served here): draws the entity's item,
// recorded as an "item" render type named after the item.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	private final float scale;

	public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context);
		this.scale = scale;
	}

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		this(context, 1.0F, false);
	}

	@Override
	public void render(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
		poseStack.pushPose();
		poseStack.scale(scale, scale, scale);
		ResourceLocation item = BuiltInRegistries.ITEM.getKey(entity.getItem().getItem());
		// Records one vertex under an item render type instead of drawing the item model, and the
		// fullBright flag is ignored.
		buffer.getBuffer(new RenderType("item", item)).vertex(0, 0, 0, 1, 1, 1, 1, 0, 0, 0, light, 0, 1, 0);
		poseStack.popPose();
	}
}
