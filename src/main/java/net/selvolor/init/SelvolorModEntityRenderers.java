/*
 * Binds a client renderer to each of the mod's entity types so the game can draw them. Forge finds
 * the class through its annotation and calls the single handler once, during client setup, when it
 * fires the renderer registration event. The handler reads each entity type from the matching
 * SelvolorModEntities field and pairs it with a renderer constructor. Most types get a renderer
 * class of their own; three projectile types share the vanilla thrown-item renderer.
 */
package net.selvolor.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.client.renderer.Apcr120fabrykatorRenderer;
import net.selvolor.client.renderer.Apcr120projectileRenderer;
import net.selvolor.client.renderer.Apcr88fabrykatorRenderer;
import net.selvolor.client.renderer.ApcrrProjectileRenderer;
import net.selvolor.client.renderer.ApfsdsfabrykatorRenderer;
import net.selvolor.client.renderer.ApfsdspozotRenderer;
import net.selvolor.client.renderer.ApfsdsstrzalprojectileRenderer;
import net.selvolor.client.renderer.BombakasetowaRenderer;
import net.selvolor.client.renderer.BombakasetowafabrykatorRenderer;
import net.selvolor.client.renderer.BrowningRenderer;
import net.selvolor.client.renderer.BrowningbipodRenderer;
import net.selvolor.client.renderer.CrossbowshotProjectileRenderer;
import net.selvolor.client.renderer.GranatrzutProjectileRenderer;
import net.selvolor.client.renderer.GranatusrzutProjectileRenderer;
import net.selvolor.client.renderer.GrubystrzalRenderer;
import net.selvolor.client.renderer.HarmstrzalprojectileRenderer;
import net.selvolor.client.renderer.Heat120fabrykatorRenderer;
import net.selvolor.client.renderer.Heat120strzalprojectileRenderer;
import net.selvolor.client.renderer.Heat88fabrykatorRenderer;
import net.selvolor.client.renderer.HeatfsfabrykatorRenderer;
import net.selvolor.client.renderer.HeliRenderer;
import net.selvolor.client.renderer.HelikopterkopiaRenderer;
import net.selvolor.client.renderer.HullRenderer;
import net.selvolor.client.renderer.JavelinRenderer;
import net.selvolor.client.renderer.JavelinfabrykatorRenderer;
import net.selvolor.client.renderer.KasetaRenderer;
import net.selvolor.client.renderer.KumullProjectileRenderer;
import net.selvolor.client.renderer.LeopardkadlubRenderer;
import net.selvolor.client.renderer.LeopardkadlubpozaRenderer;
import net.selvolor.client.renderer.LeopardwiezaRenderer;
import net.selvolor.client.renderer.LeopardwiezapozaRenderer;
import net.selvolor.client.renderer.PanzerfaustshootProjectileRenderer;
import net.selvolor.client.renderer.Penetracja1ProjectileRenderer;
import net.selvolor.client.renderer.Penetracja2ProjectileRenderer;
import net.selvolor.client.renderer.Penetracja3ProjectileRenderer;
import net.selvolor.client.renderer.Penetracja4ProjectileRenderer;
import net.selvolor.client.renderer.RafinaRenderer;
import net.selvolor.client.renderer.RakietahelikopterafabrykatorRenderer;
import net.selvolor.client.renderer.RakietahydraRenderer;
import net.selvolor.client.renderer.RakietahydraentRenderer;
import net.selvolor.client.renderer.RakietanamierzanaRenderer;
import net.selvolor.client.renderer.SrutprezentacjaRenderer;
import net.selvolor.client.renderer.SupplychestRenderer;
import net.selvolor.client.renderer.TurretRenderer;
import net.selvolor.client.renderer.TurretpozaRenderer;

/**
 * The CLIENT value means Forge registers this subscriber only on a physical client, so a dedicated
 * server never loads it or the renderer classes it imports. The MOD bus is needed because the
 * RegisterRenderers event is posted on the mod event bus, not the game bus; on the wrong bus the
 * handler would never run.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SelvolorModEntityRenderers {
	/**
	 * Forge finds this handler through the annotation and the event type in its parameter, so the
	 * method must stay public and static, with this one parameter.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The renderer is passed as a constructor reference, not an instance. The event keeps the
		// factory and calls it later with a renderer context, so no renderer constructor runs
		// inside this method. The get() call must already yield a registered entity type when this
		// event fires.
		event.registerEntityRenderer(SelvolorModEntities.SUPPLYCHEST.get(), SupplychestRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.HULL.get(), HullRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.TURRET.get(), TurretRenderer::new);
		// The vanilla ThrownItemRenderer draws the entity as a flat sprite of the item it
		// supplies, so this type must supply an item. No custom model is needed for it.
		event.registerEntityRenderer(SelvolorModEntities.ROCKETSHOT_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.GRANATRZUT_PROJECTILE.get(), GranatrzutProjectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.CROSSBOWSHOT_PROJECTILE.get(),
				CrossbowshotProjectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.GRANATUSRZUT_PROJECTILE.get(),
				GranatusrzutProjectileRenderer::new);
		// This type and the next share the vanilla thrown-item renderer, on the same terms as
		// ROCKETSHOT_PROJECTILE: each is drawn as the sprite of the item it supplies.
		event.registerEntityRenderer(SelvolorModEntities.STUNSHOT_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.MACHINEGUN_PROJECTILE.get(), ThrownItemRenderer::new);
		// The four numbered PENETRACJA types each get a renderer class of their own rather than
		// sharing one, so a change to one renderer leaves the other three as they are.
		event.registerEntityRenderer(SelvolorModEntities.PENETRACJA_1_PROJECTILE.get(),
				Penetracja1ProjectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.PENETRACJA_2_PROJECTILE.get(),
				Penetracja2ProjectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.PENETRACJA_3_PROJECTILE.get(),
				Penetracja3ProjectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.PENETRACJA_4_PROJECTILE.get(),
				Penetracja4ProjectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.APCRR_PROJECTILE.get(), ApcrrProjectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.KUMULL_PROJECTILE.get(), KumullProjectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.PANZERFAUSTSHOOT_PROJECTILE.get(),
				PanzerfaustshootProjectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.APFSDSSTRZALPROJECTILE.get(),
				ApfsdsstrzalprojectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.HARMSTRZALPROJECTILE.get(),
				HarmstrzalprojectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.HEAT_120STRZALPROJECTILE.get(),
				Heat120strzalprojectileRenderer::new);
		// Every remaining entry, down to the last, uses a renderer class made for its own entity
		// type; none of them uses the thrown-item renderer.
		event.registerEntityRenderer(SelvolorModEntities.LEOPARDKADLUB.get(), LeopardkadlubRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.LEOPARDWIEZA.get(), LeopardwiezaRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.JAVELIN.get(), JavelinRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.RAFINA.get(), RafinaRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.BROWNINGBIPOD.get(), BrowningbipodRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.BROWNING.get(), BrowningRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.GRUBYSTRZAL.get(), GrubystrzalRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.APFSDSPOZOT.get(), ApfsdspozotRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.APCR_120PROJECTILE.get(),
				Apcr120projectileRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.RAKIETANAMIERZANA.get(), RakietanamierzanaRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.RAKIETAHYDRA.get(), RakietahydraRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.BOMBAKASETOWA.get(), BombakasetowaRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.KASETA.get(), KasetaRenderer::new);
		// The names with the POZA suffix each get a renderer separate from the type whose name
		// they extend, so changing TurretRenderer, for example, does not change how TURRETPOZA is
		// drawn.
		event.registerEntityRenderer(SelvolorModEntities.TURRETPOZA.get(), TurretpozaRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.LEOPARDKADLUBPOZA.get(), LeopardkadlubpozaRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.LEOPARDWIEZAPOZA.get(), LeopardwiezapozaRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.HELIKOPTERKOPIA.get(), HelikopterkopiaRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.HELI.get(), HeliRenderer::new);
		// Each FABRYKATOR type from here on is bound to a renderer of its own, matched name for
		// name with its entity type.
		event.registerEntityRenderer(SelvolorModEntities.APCR_88FABRYKATOR.get(), Apcr88fabrykatorRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.HEAT_88FABRYKATOR.get(), Heat88fabrykatorRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.JAVELINFABRYKATOR.get(), JavelinfabrykatorRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.HEAT_120FABRYKATOR.get(), Heat120fabrykatorRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.APFSDSFABRYKATOR.get(), ApfsdsfabrykatorRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.HEATFSFABRYKATOR.get(), HeatfsfabrykatorRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.APCR_120FABRYKATOR.get(), Apcr120fabrykatorRenderer::new);
		// The long names are split over two lines only for width; the call is the same as every
		// other entry.
		event.registerEntityRenderer(SelvolorModEntities.RAKIETAHELIKOPTERAFABRYKATOR.get(),
				RakietahelikopterafabrykatorRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.RAKIETAHYDRAENT.get(),
				RakietahydraentRenderer::new);
		event.registerEntityRenderer(SelvolorModEntities.BOMBAKASETOWAFABRYKATOR.get(),
				BombakasetowafabrykatorRenderer::new);
		// A new entity type needs its own line here, in the same form, in addition to its entry in
		// SelvolorModEntities.
		event.registerEntityRenderer(SelvolorModEntities.SRUTPREZENTACJA.get(), SrutprezentacjaRenderer::new);
	}
}
