/*
 * Draws the display turret as a mob and overlays the closed-hatch model on every frame through
 * LeopardkadlubRenderer.layer, with a predicate that is always true and age 0, all on the Leopard
 * hull texture.
 */
package net.selvolor.client.renderer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelleopard_wieza;
import net.selvolor.client.model.Modelleopard_wieza_wlaz_zamkniety;
import net.selvolor.entity.LeopardwiezapozaEntity;

/**
 * Display copy of the turret, hatch closed.
 */
public class LeopardwiezapozaRenderer extends MobRenderer<LeopardwiezapozaEntity, Modelleopard_wieza<LeopardwiezapozaEntity>> {
	public LeopardwiezapozaRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelleopard_wieza<>(context.m_174023_(Modelleopard_wieza.LAYER_LOCATION)), 0.5f);
		// The hatch model is built afresh on each draw; because its predicate is always true it is
		// never hidden, and moving false keeps it at its start pose.
		this.m_115326_(LeopardkadlubRenderer.layer(this, Modelleopard_wieza_wlaz_zamkniety.LAYER_LOCATION, Modelleopard_wieza_wlaz_zamkniety::new,
				RenderType.m_110458_(LeopardkadlubRenderer.TEXTURE), e -> true, false));
	}

	@Override
	public ResourceLocation m_5478_(LeopardwiezapozaEntity entity) {
		return LeopardkadlubRenderer.TEXTURE;
	}
}
