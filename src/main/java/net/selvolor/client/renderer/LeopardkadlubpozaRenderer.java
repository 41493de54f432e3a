/*
 * Draws the display hull with both front track models on top through LeopardkadlubRenderer.layer,
 * using a predicate that is always true and moving false, so the tracks are built every frame but
 * never animate; everything uses the Leopard hull texture.
 */
package net.selvolor.client.renderer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelleopard_kadlub_recp;
import net.selvolor.client.model.Modelleopard_lewe_gasienice_przod;
import net.selvolor.client.model.Modelleopard_prawe_gasienice_przod;
import net.selvolor.entity.LeopardkadlubpozaEntity;

/**
 * Display copy of the hull: the whole hull model with both track sets standing still.
 */
public class LeopardkadlubpozaRenderer extends MobRenderer<LeopardkadlubpozaEntity, Modelleopard_kadlub_recp<LeopardkadlubpozaEntity>> {
	public LeopardkadlubpozaRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelleopard_kadlub_recp<>(context.m_174023_(Modelleopard_kadlub_recp.LAYER_LOCATION)), 0.5f);
		// One render type on the shared Leopard texture serves both track layers.
		RenderType type = RenderType.m_110458_(LeopardkadlubRenderer.TEXTURE);
		// Only the front track models are used, one per side; the rear track models do not appear
		// on this copy.
		this.m_115326_(LeopardkadlubRenderer.layer(this, Modelleopard_lewe_gasienice_przod.LAYER_LOCATION, Modelleopard_lewe_gasienice_przod::new, type, e -> true, false));
		this.m_115326_(LeopardkadlubRenderer.layer(this, Modelleopard_prawe_gasienice_przod.LAYER_LOCATION, Modelleopard_prawe_gasienice_przod::new, type, e -> true, false));
	}

	@Override
	public ResourceLocation m_5478_(LeopardkadlubpozaEntity entity) {
		return LeopardkadlubRenderer.TEXTURE;
	}
}
