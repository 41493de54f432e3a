/*
 * Draws a hull mob with six track layers from LeopardkadlubRenderer.layer laid over it. For each
 * side, a front and a rear track set animate while their procedures test true, and a second front
 * set is drawn still while that side's luz procedure tests true. All six share one render type on
 * this texture, and each layer builds its track model anew whenever it draws.
 */
package net.selvolor.client.renderer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelkadlub_tiger;
import net.selvolor.client.model.Modelleopard_lewe_gasienice_przod;
import net.selvolor.client.model.Modelleopard_lewe_gasienice_tyl;
import net.selvolor.client.model.Modelleopard_prawe_gasienice_przod;
import net.selvolor.client.model.Modelleopard_prawe_gasienice_tyl;
import net.selvolor.entity.HullEntity;
import net.selvolor.procedures.LewaluzProcedure;
import net.selvolor.procedures.LewaprzodProcedure;
import net.selvolor.procedures.LewatylProcedure;
import net.selvolor.procedures.PrawaluzProcedure;
import net.selvolor.procedures.PrawaprzodProcedure;
import net.selvolor.procedures.PrawatylProcedure;

/**
 * Hull with the track sets chosen by its track procedures (the mod's only track models).
 */
public class HullRenderer extends MobRenderer<HullEntity, Modelkadlub_tiger<HullEntity>> {
	/**
	 * Used both for the render type of the six layers and, through m_5478_, for the hull model
	 * itself.
	 */
	static final ResourceLocation TEXTURE = new ResourceLocation("selvolor:textures/entities/tiger1.png");

	public HullRenderer(EntityRendererProvider.Context context) {
		// The hull model is made once from its LAYER_LOCATION part; the track models are not,
		// being rebuilt inside each layer.
		super(context, new Modelkadlub_tiger<>(context.m_174023_(Modelkadlub_tiger.LAYER_LOCATION)), 0.5f);
		// One render type object, built from TEXTURE through m_110458_, is handed to all six
		// layers.
		RenderType type = RenderType.m_110458_(TEXTURE);
		// Each procedure's execute serves as a Predicate<HullEntity>, so it takes the hull entity
		// and returns a boolean; true draws this layer that frame.
		this.m_115326_(LeopardkadlubRenderer.layer(this, Modelleopard_lewe_gasienice_przod.LAYER_LOCATION, Modelleopard_lewe_gasienice_przod::new, type, LewaprzodProcedure::execute, true));
		this.m_115326_(LeopardkadlubRenderer.layer(this, Modelleopard_lewe_gasienice_tyl.LAYER_LOCATION, Modelleopard_lewe_gasienice_tyl::new, type, LewatylProcedure::execute, true));
		// Same model and location as the moving left front layer but with moving false, so it is
		// posed with age 0 and its animation stays at its start.
		this.m_115326_(LeopardkadlubRenderer.layer(this, Modelleopard_lewe_gasienice_przod.LAYER_LOCATION, Modelleopard_lewe_gasienice_przod::new, type, LewaluzProcedure::execute, false));
		this.m_115326_(LeopardkadlubRenderer.layer(this, Modelleopard_prawe_gasienice_przod.LAYER_LOCATION, Modelleopard_prawe_gasienice_przod::new, type, PrawaprzodProcedure::execute, true));
		this.m_115326_(LeopardkadlubRenderer.layer(this, Modelleopard_prawe_gasienice_tyl.LAYER_LOCATION, Modelleopard_prawe_gasienice_tyl::new, type, PrawatylProcedure::execute, true));
		this.m_115326_(LeopardkadlubRenderer.layer(this, Modelleopard_prawe_gasienice_przod.LAYER_LOCATION, Modelleopard_prawe_gasienice_przod::new, type, PrawaluzProcedure::execute, false));
	}

	@Override
	public ResourceLocation m_5478_(HullEntity entity) {
		return TEXTURE;
	}
}
