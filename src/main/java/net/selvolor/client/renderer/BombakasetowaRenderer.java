/*
 * Renders BombakasetowaEntity with the Modelhelikopterek_skrzynia_spada model and helli.png. It
 * has no scaling override, so the model is drawn at its own size, and the shadow radius is 0.5.
 */
package net.selvolor.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelhelikopterek_skrzynia_spada;
import net.selvolor.entity.BombakasetowaEntity;

public class BombakasetowaRenderer extends MobRenderer<BombakasetowaEntity, Modelhelikopterek_skrzynia_spada<BombakasetowaEntity>> {
	public BombakasetowaRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelhelikopterek_skrzynia_spada<BombakasetowaEntity>(context.m_174023_(Modelhelikopterek_skrzynia_spada.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BombakasetowaEntity entity) {
		// This texture sheet is shared with the helicopter renderers, so this model's UV layout
		// has to fit that same image.
		return new ResourceLocation("selvolor:textures/entities/helli.png");
	}
}
