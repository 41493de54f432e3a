/*
 * Renders Heat120fabrykatorEntity with a Modelheat120_model_leci baked from its layer. Each frame
 * it applies a uniform factor of 0.5 to the pose stack and always returns the same texture.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelheat120_model_leci;
import net.selvolor.entity.Heat120fabrykatorEntity;

public class Heat120fabrykatorRenderer
		extends MobRenderer<Heat120fabrykatorEntity, Modelheat120_model_leci<Heat120fabrykatorEntity>> {
	public Heat120fabrykatorRenderer(EntityRendererProvider.Context context) {
		// The model is built once from Modelheat120_model_leci.LAYER_LOCATION, and the trailing
		// 0.5f is the MobRenderer shadow radius.
		super(context, new Modelheat120_model_leci<Heat120fabrykatorEntity>(context.m_174023_(Modelheat120_model_leci.LAYER_LOCATION)),
				0.5f);
	}

	@Override
	protected void m_7546_(Heat120fabrykatorEntity entity, PoseStack poseStack, float partialTick) {

		// Passing the same value on all three axes keeps the model's proportions.
		float scale = 0.5F;
		poseStack.m_85841_(scale, scale, scale);

	}

	@Override
	public ResourceLocation m_5478_(Heat120fabrykatorEntity entity) {
		return new ResourceLocation("selvolor:textures/entities/heat120_model_leci_texture.png");
	}
}
