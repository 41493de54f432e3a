/*
 * Renders TurretpozaEntity through MobRenderer with the Modelwieza_tiger model, a 0.5 shadow
 * radius and one extra layer for the closed-hatch model. The base model and that layer both use
 * HullRenderer.TEXTURE, so changing that one constant re-skins both.
 */
package net.selvolor.client.renderer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelwieza_tiger;
import net.selvolor.client.model.Modelwieza_tiger_wlaz_zamkniety;
import net.selvolor.entity.TurretpozaEntity;

/**
 * Display copy of the turret, hatch closed.
 */
public class TurretpozaRenderer extends MobRenderer<TurretpozaEntity, Modelwieza_tiger<TurretpozaEntity>> {
	public TurretpozaRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelwieza_tiger<>(context.m_174023_(Modelwieza_tiger.LAYER_LOCATION)), 0.5f);
		// The layer comes from LeopardkadlubRenderer.layer, and its predicate e -> true returns
		// true for every entity.
		this.m_115326_(LeopardkadlubRenderer.layer(this, Modelwieza_tiger_wlaz_zamkniety.LAYER_LOCATION, Modelwieza_tiger_wlaz_zamkniety::new,
				RenderType.m_110458_(HullRenderer.TEXTURE), e -> true, false));
	}

	@Override
	public ResourceLocation m_5478_(TurretpozaEntity entity) {
		return HullRenderer.TEXTURE;
	}
}
