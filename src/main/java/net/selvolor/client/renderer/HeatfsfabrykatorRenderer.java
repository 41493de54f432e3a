/*
 * Renders HeatfsfabrykatorEntity with a Modelheatfs_model_leci baked from its layer. Every frame
 * it applies a uniform factor of 0.5 to the pose stack and gives each instance the same texture.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelheatfs_model_leci;
import net.selvolor.entity.HeatfsfabrykatorEntity;

public class HeatfsfabrykatorRenderer extends MobRenderer<HeatfsfabrykatorEntity, Modelheatfs_model_leci<HeatfsfabrykatorEntity>> {
	public HeatfsfabrykatorRenderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelheatfs_model_leci.LAYER_LOCATION, and the trailing 0.5f is
		// the MobRenderer shadow radius.
		super(context, new Modelheatfs_model_leci<HeatfsfabrykatorEntity>(context.m_174023_(Modelheatfs_model_leci.LAYER_LOCATION)), 0.5f);
	}

	@Override
	 protected void m_7546_(HeatfsfabrykatorEntity entity, PoseStack poseStack, float partialTick) {
		
	    float scale = 0.5F;
		// A single value for x, y and z keeps the model's proportions intact.
		poseStack.m_85841_(scale, scale, scale);
		 
	}
	
	@Override
	public ResourceLocation m_5478_(HeatfsfabrykatorEntity entity) {
		return new ResourceLocation("selvolor:textures/entities/heatfs_model_leci_textura.png");
	}
}
