/*
 * Gives the client's model system one layer definition per model class. On the mod event bus,
 * registerLayerDefinitions pairs each class's LAYER_LOCATION with a reference to its
 * createBodyLayer method. Nothing is built here: the references are stored and called later, when
 * the game creates its model set, and a renderer then bakes a model by asking for the same
 * LAYER_LOCATION. The annotation limits the subscriber to the physical client, so a dedicated
 * server never loads these model classes.
 */
package net.selvolor.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.client.model.Modelapcr_120_model_leci;
import net.selvolor.client.model.Modelapcr_88_model_leci;
import net.selvolor.client.model.Modelapfsds_leci_model;
import net.selvolor.client.model.Modelbrowning_karabin;
import net.selvolor.client.model.Modelbrowning_nozki;
import net.selvolor.client.model.Modelheat110_model_leci;
import net.selvolor.client.model.Modelheat120_model_leci;
import net.selvolor.client.model.Modelheat88_model_leci;
import net.selvolor.client.model.Modelheatfs_model_leci;
import net.selvolor.client.model.Modelheliklopterek;
import net.selvolor.client.model.Modelhelikopterek_skrzynia;
import net.selvolor.client.model.Modelhelikopterek_skrzynia_spada;
import net.selvolor.client.model.Modelhelikopterek_wlaczony;
import net.selvolor.client.model.Modelhelikopterek_wylaczony;
import net.selvolor.client.model.ModelhelmofonCzolgisty;
import net.selvolor.client.model.Modelhull;
import net.selvolor.client.model.Modelhydra_ent;
import net.selvolor.client.model.Modelkadlub_tiger;
import net.selvolor.client.model.Modelkombajn_glowny;
import net.selvolor.client.model.Modelkurtka_czolgisty;
import net.selvolor.client.model.Modelleopard_kadlub;
import net.selvolor.client.model.Modelleopard_kadlub_recp;
import net.selvolor.client.model.Modelleopard_kadlub_swiatla;
import net.selvolor.client.model.Modelleopard_kadlub_swiatla_wsteczne;
import net.selvolor.client.model.Modelleopard_lewe_gasienice_przod;
import net.selvolor.client.model.Modelleopard_lewe_gasienice_tyl;
import net.selvolor.client.model.Modelleopard_prawe_gasienice_przod;
import net.selvolor.client.model.Modelleopard_prawe_gasienice_tyl;
import net.selvolor.client.model.Modelleopard_wieza;
import net.selvolor.client.model.Modelleopard_wieza_wlaz_otwarty;
import net.selvolor.client.model.Modelleopard_wieza_wlaz_zamkniety;
import net.selvolor.client.model.Modeloszczep_rakieta_ent;
import net.selvolor.client.model.Modelpocisk_kierowany_ent;
import net.selvolor.client.model.Modelpocisk_kumulacyjkny;
import net.selvolor.client.model.Modelrafina;
import net.selvolor.client.model.Modelrafina_full;
import net.selvolor.client.model.Modelrafina_prawie_full;
import net.selvolor.client.model.Modelrafina_wlaczona;
import net.selvolor.client.model.Modelrafina_wylaczona;
import net.selvolor.client.model.Modelrafineria_bardzo_malo;
import net.selvolor.client.model.Modelrafineria_malo;
import net.selvolor.client.model.Modelsredni_pocisk;
import net.selvolor.client.model.Modelsrut_reprezentacja;
import net.selvolor.client.model.Modelsupply_chest;
import net.selvolor.client.model.Modeltiger_uszkodzony_kadlub;
import net.selvolor.client.model.Modelturret;
import net.selvolor.client.model.Modelwieza_tiger;
import net.selvolor.client.model.Modelwieza_tiger_wlaz_otwarty;
import net.selvolor.client.model.Modelwieza_tiger_wlaz_zamkniety;

/**
 * Registers the layer definition of every entity and armour model, so that renderers can bake them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class SelvolorModModels {
	// Static, because the class itself, not an instance, is the subscriber. The event fires on the
	// mod bus, which is why the annotation names Bus.MOD rather than the game bus.
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call takes a location and a supplier. Modelapcr_120_model_leci::createBodyLayer is
		// a method reference, so createBodyLayer is not invoked on this line. A model class left
		// out of this list has no definition under its location, and baking it throws
		// IllegalArgumentException when its renderer is created.
		event.registerLayerDefinition(Modelapcr_120_model_leci.LAYER_LOCATION, Modelapcr_120_model_leci::createBodyLayer);
		event.registerLayerDefinition(Modelapcr_88_model_leci.LAYER_LOCATION, Modelapcr_88_model_leci::createBodyLayer);
		event.registerLayerDefinition(Modelapfsds_leci_model.LAYER_LOCATION, Modelapfsds_leci_model::createBodyLayer);
		// Modelbrowning_karabin and Modelbrowning_nozki are separate layers, so each is baked into
		// its own ModelPart and can be posed or drawn independently of the other.
		event.registerLayerDefinition(Modelbrowning_karabin.LAYER_LOCATION, Modelbrowning_karabin::createBodyLayer);
		event.registerLayerDefinition(Modelbrowning_nozki.LAYER_LOCATION, Modelbrowning_nozki::createBodyLayer);
		event.registerLayerDefinition(Modelheat110_model_leci.LAYER_LOCATION, Modelheat110_model_leci::createBodyLayer);
		event.registerLayerDefinition(Modelheat120_model_leci.LAYER_LOCATION, Modelheat120_model_leci::createBodyLayer);
		event.registerLayerDefinition(Modelheat88_model_leci.LAYER_LOCATION, Modelheat88_model_leci::createBodyLayer);
		event.registerLayerDefinition(Modelheatfs_model_leci.LAYER_LOCATION, Modelheatfs_model_leci::createBodyLayer);
		// The five classes from Modelheliklopterek to Modelhelikopterek_wylaczony each get their
		// own location. A renderer that shows one of them at a time has to bake every one it may
		// switch to.
		event.registerLayerDefinition(Modelheliklopterek.LAYER_LOCATION, Modelheliklopterek::createBodyLayer);
		event.registerLayerDefinition(Modelhelikopterek_skrzynia.LAYER_LOCATION, Modelhelikopterek_skrzynia::createBodyLayer);
		event.registerLayerDefinition(Modelhelikopterek_skrzynia_spada.LAYER_LOCATION, Modelhelikopterek_skrzynia_spada::createBodyLayer);
		event.registerLayerDefinition(Modelhelikopterek_wlaczony.LAYER_LOCATION, Modelhelikopterek_wlaczony::createBodyLayer);
		event.registerLayerDefinition(Modelhelikopterek_wylaczony.LAYER_LOCATION, Modelhelikopterek_wylaczony::createBodyLayer);
		// Order in this list does not matter for lookup, since baked models are found by location,
		// not by position among these calls.
		event.registerLayerDefinition(ModelhelmofonCzolgisty.LAYER_LOCATION, ModelhelmofonCzolgisty::createBodyLayer);
		event.registerLayerDefinition(Modelhull.LAYER_LOCATION, Modelhull::createBodyLayer);
		event.registerLayerDefinition(Modelhydra_ent.LAYER_LOCATION, Modelhydra_ent::createBodyLayer);
		event.registerLayerDefinition(Modelkadlub_tiger.LAYER_LOCATION, Modelkadlub_tiger::createBodyLayer);
		event.registerLayerDefinition(Modelkombajn_glowny.LAYER_LOCATION, Modelkombajn_glowny::createBodyLayer);
		event.registerLayerDefinition(Modelkurtka_czolgisty.LAYER_LOCATION, Modelkurtka_czolgisty::createBodyLayer);
		// The eleven Modelleopard_ classes, through Modelleopard_wieza_wlaz_zamkniety, are
		// registered one by one. Every part a renderer draws as its own model needs its own entry
		// here.
		event.registerLayerDefinition(Modelleopard_kadlub.LAYER_LOCATION, Modelleopard_kadlub::createBodyLayer);
		event.registerLayerDefinition(Modelleopard_kadlub_recp.LAYER_LOCATION, Modelleopard_kadlub_recp::createBodyLayer);
		event.registerLayerDefinition(Modelleopard_kadlub_swiatla.LAYER_LOCATION, Modelleopard_kadlub_swiatla::createBodyLayer);
		event.registerLayerDefinition(Modelleopard_kadlub_swiatla_wsteczne.LAYER_LOCATION, Modelleopard_kadlub_swiatla_wsteczne::createBodyLayer);
		event.registerLayerDefinition(Modelleopard_lewe_gasienice_przod.LAYER_LOCATION, Modelleopard_lewe_gasienice_przod::createBodyLayer);
		event.registerLayerDefinition(Modelleopard_lewe_gasienice_tyl.LAYER_LOCATION, Modelleopard_lewe_gasienice_tyl::createBodyLayer);
		event.registerLayerDefinition(Modelleopard_prawe_gasienice_przod.LAYER_LOCATION, Modelleopard_prawe_gasienice_przod::createBodyLayer);
		event.registerLayerDefinition(Modelleopard_prawe_gasienice_tyl.LAYER_LOCATION, Modelleopard_prawe_gasienice_tyl::createBodyLayer);
		event.registerLayerDefinition(Modelleopard_wieza.LAYER_LOCATION, Modelleopard_wieza::createBodyLayer);
		event.registerLayerDefinition(Modelleopard_wieza_wlaz_otwarty.LAYER_LOCATION, Modelleopard_wieza_wlaz_otwarty::createBodyLayer);
		event.registerLayerDefinition(Modelleopard_wieza_wlaz_zamkniety.LAYER_LOCATION, Modelleopard_wieza_wlaz_zamkniety::createBodyLayer);
		event.registerLayerDefinition(Modeloszczep_rakieta_ent.LAYER_LOCATION, Modeloszczep_rakieta_ent::createBodyLayer);
		event.registerLayerDefinition(Modelpocisk_kierowany_ent.LAYER_LOCATION, Modelpocisk_kierowany_ent::createBodyLayer);
		event.registerLayerDefinition(Modelpocisk_kumulacyjkny.LAYER_LOCATION, Modelpocisk_kumulacyjkny::createBodyLayer);
		// The seven Modelrafina and Modelrafineria classes, ending at Modelrafineria_malo,
		// likewise each register under their own location.
		event.registerLayerDefinition(Modelrafina.LAYER_LOCATION, Modelrafina::createBodyLayer);
		event.registerLayerDefinition(Modelrafina_full.LAYER_LOCATION, Modelrafina_full::createBodyLayer);
		event.registerLayerDefinition(Modelrafina_prawie_full.LAYER_LOCATION, Modelrafina_prawie_full::createBodyLayer);
		event.registerLayerDefinition(Modelrafina_wlaczona.LAYER_LOCATION, Modelrafina_wlaczona::createBodyLayer);
		event.registerLayerDefinition(Modelrafina_wylaczona.LAYER_LOCATION, Modelrafina_wylaczona::createBodyLayer);
		event.registerLayerDefinition(Modelrafineria_bardzo_malo.LAYER_LOCATION, Modelrafineria_bardzo_malo::createBodyLayer);
		event.registerLayerDefinition(Modelrafineria_malo.LAYER_LOCATION, Modelrafineria_malo::createBodyLayer);
		// LAYER_LOCATION is read here as a static field, so each model class is initialised during
		// this event, before any renderer exists.
		event.registerLayerDefinition(Modelsredni_pocisk.LAYER_LOCATION, Modelsredni_pocisk::createBodyLayer);
		event.registerLayerDefinition(Modelsrut_reprezentacja.LAYER_LOCATION, Modelsrut_reprezentacja::createBodyLayer);
		event.registerLayerDefinition(Modelsupply_chest.LAYER_LOCATION, Modelsupply_chest::createBodyLayer);
		event.registerLayerDefinition(Modeltiger_uszkodzony_kadlub.LAYER_LOCATION, Modeltiger_uszkodzony_kadlub::createBodyLayer);
		// createBodyLayer has to be static and take no arguments to fit the supplier this call
		// expects. A model whose method needed parameters would have to be wrapped in a lambda.
		event.registerLayerDefinition(Modelturret.LAYER_LOCATION, Modelturret::createBodyLayer);
		event.registerLayerDefinition(Modelwieza_tiger.LAYER_LOCATION, Modelwieza_tiger::createBodyLayer);
		event.registerLayerDefinition(Modelwieza_tiger_wlaz_otwarty.LAYER_LOCATION, Modelwieza_tiger_wlaz_otwarty::createBodyLayer);
		// There are 49 entries, one for each imported model class. Adding a model class means
		// adding one such line with its LAYER_LOCATION and createBodyLayer.
		event.registerLayerDefinition(Modelwieza_tiger_wlaz_zamkniety.LAYER_LOCATION, Modelwieza_tiger_wlaz_zamkniety::createBodyLayer);
	}
}
