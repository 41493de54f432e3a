/*
 * A MobRenderer that draws the Javelin missile model as a mob: the scale hook shrinks the pose the
 * model is drawn in, and the texture is the one JavelinRenderer uses.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modeloszczep_rakieta_ent;
import net.selvolor.entity.JavelinfabrykatorEntity;

/**
 * Draws the display copy of the Javelin missile with Modeloszczep_rakieta_ent at half size, like the
 * other fabrykator renderers.
 */
public class JavelinfabrykatorRenderer extends MobRenderer<JavelinfabrykatorEntity, Modeloszczep_rakieta_ent<JavelinfabrykatorEntity>> {
	public JavelinfabrykatorRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeloszczep_rakieta_ent<JavelinfabrykatorEntity>(context.m_174023_(Modeloszczep_rakieta_ent.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(JavelinfabrykatorEntity entity, PoseStack poseStack, float partialTick) {
		// A factor of 0.5 on x, y and z halves every length, so a model 2 blocks long is drawn 1
		// block long.
		poseStack.m_85841_(0.5F, 0.5F, 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(JavelinfabrykatorEntity entity) {
		// A new ResourceLocation is made on each call; its path matches JavelinRenderer's texture.
		return new ResourceLocation("selvolor:textures/entities/oszczep_rakieta_ent.png");
	}
}
