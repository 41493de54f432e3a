/*
 * Renders Heat88fabrykatorEntity with a Modelheat88_model_leci baked from its layer. It applies
 * the uniform 0.5 factor through the pose stack and returns one constant texture for every
 * instance.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelheat88_model_leci;
import net.selvolor.entity.Heat88fabrykatorEntity;

public class Heat88fabrykatorRenderer extends MobRenderer<Heat88fabrykatorEntity, Modelheat88_model_leci<Heat88fabrykatorEntity>> {
	public Heat88fabrykatorRenderer(EntityRendererProvider.Context context) {
		// One model instance from the context's baked layer serves all entities of this type, and
		// 0.5f is the shadow radius.
		super(context, new Modelheat88_model_leci<Heat88fabrykatorEntity>(context.m_174023_(Modelheat88_model_leci.LAYER_LOCATION)), 0.5f);
	}

	@Override
	 protected void m_7546_(Heat88fabrykatorEntity entity, PoseStack poseStack, float partialTick) {
		
	    float scale = 0.5F;
		poseStack.m_85841_(scale, scale, scale);
		 
	}
	
	@Override
	public ResourceLocation m_5478_(Heat88fabrykatorEntity entity) {
		// The entity argument is not consulted, so every instance shares this texture.
		return new ResourceLocation("selvolor:textures/entities/heat88_model_leci_textura.png");
	}
}
