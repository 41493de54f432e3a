/*
 * Renders BombakasetowafabrykatorEntity with the same Modelhelikopterek_skrzynia_spada model and
 * helli.png texture that BombakasetowaRenderer uses. It also applies a uniform 0.75 factor to the
 * pose stack every frame.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelhelikopterek_skrzynia_spada;
import net.selvolor.entity.BombakasetowafabrykatorEntity;

public class BombakasetowafabrykatorRenderer extends
		MobRenderer<BombakasetowafabrykatorEntity, Modelhelikopterek_skrzynia_spada<BombakasetowafabrykatorEntity>> {
	public BombakasetowafabrykatorRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelhelikopterek_skrzynia_spada<BombakasetowafabrykatorEntity>(
				context.m_174023_(Modelhelikopterek_skrzynia_spada.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(BombakasetowafabrykatorEntity entity, PoseStack poseStack, float partialTick) {

		// BombakasetowaRenderer draws the same model and texture with no factor at all, so this
		// 0.75 is the only thing that separates the two renderers.
		float scale = 0.75F;
		poseStack.m_85841_(scale, scale, scale);

	}

	@Override
	public ResourceLocation m_5478_(BombakasetowafabrykatorEntity entity) {
		// Fixed for every instance, and shared with the helicopter renderers.
		return new ResourceLocation("selvolor:textures/entities/helli.png");
	}
}
