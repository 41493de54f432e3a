/*
 * Renders Apcr88fabrykatorEntity with a Modelapcr_88_model_leci baked from that model's layer. It
 * applies the same 0.5 factor on all three axes through the pose stack and gives every instance
 * one constant texture path.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelapcr_88_model_leci;
import net.selvolor.entity.Apcr88fabrykatorEntity;

public class Apcr88fabrykatorRenderer extends MobRenderer<Apcr88fabrykatorEntity, Modelapcr_88_model_leci<Apcr88fabrykatorEntity>> {
	public Apcr88fabrykatorRenderer(EntityRendererProvider.Context context) {
		// One model instance is shared by every entity this renderer draws, and 0.5f is the shadow
		// radius given to MobRenderer.
		super(context, new Modelapcr_88_model_leci<Apcr88fabrykatorEntity>(context.m_174023_(Modelapcr_88_model_leci.LAYER_LOCATION)), 0.5f);
	}

	@Override
	 protected void m_7546_(Apcr88fabrykatorEntity entity, PoseStack poseStack, float partialTick) {
		
	    float scale = 0.5F;
		poseStack.m_85841_(scale, scale, scale);
		 
	}
	
	@Override
	public ResourceLocation m_5478_(Apcr88fabrykatorEntity entity) {
		// The entity argument is not read, so the texture is identical for all instances.
		return new ResourceLocation("selvolor:textures/entities/apcr_120_model_leci.png");
	}
}
