/*
 * Renders ApfsdsfabrykatorEntity with a Modelapfsds_leci_model baked from its layer. It applies a
 * uniform factor of 0.5 through the pose stack each frame and returns the same texture for any
 * instance.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelapfsds_leci_model;
import net.selvolor.entity.ApfsdsfabrykatorEntity;

public class ApfsdsfabrykatorRenderer extends MobRenderer<ApfsdsfabrykatorEntity, Modelapfsds_leci_model<ApfsdsfabrykatorEntity>> {
	public ApfsdsfabrykatorRenderer(EntityRendererProvider.Context context) {
		// The model comes from the context's baked layer for
		// Modelapfsds_leci_model.LAYER_LOCATION, and 0.5f is the MobRenderer shadow radius.
		super(context, new Modelapfsds_leci_model<ApfsdsfabrykatorEntity>(context.m_174023_(Modelapfsds_leci_model.LAYER_LOCATION)), 0.5f);
	}

	@Override
	 protected void m_7546_(ApfsdsfabrykatorEntity entity, PoseStack poseStack, float partialTick) {
		
	    // Passing one value for x, y and z keeps the model's proportions unchanged relative to
	    // each other.
	    float scale = 0.5F;
		poseStack.m_85841_(scale, scale, scale);
		 
	}
	
	@Override
	public ResourceLocation m_5478_(ApfsdsfabrykatorEntity entity) {
		return new ResourceLocation("selvolor:textures/entities/apfsds_leci_model_textura.png");
	}
}
