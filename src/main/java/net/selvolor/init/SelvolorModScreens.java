/*
 * Ties each of the thirteen menu types from SelvolorModMenus to the constructor of its client
 * screen class, so that when the server opens a menu of that type the client knows which screen to
 * build. The subscriber sits on the mod event bus and is limited to the client dist, so none of
 * this code is loaded on a dedicated server.
 */
package net.selvolor.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.selvolor.client.gui.BpguiScreen;
import net.selvolor.client.gui.CaseemptyScreen;
import net.selvolor.client.gui.CwanyschowekScreen;
import net.selvolor.client.gui.DuzyfabrykatorguiScreen;
import net.selvolor.client.gui.FabricatorguiScreen;
import net.selvolor.client.gui.GeneratorguiScreen;
import net.selvolor.client.gui.LaptopguiScreen;
import net.selvolor.client.gui.MagazynduzegofabrykatoraguiScreen;
import net.selvolor.client.gui.MalapilaguiScreen;
import net.selvolor.client.gui.MinigunguiScreen;
import net.selvolor.client.gui.OgniwoelektryczneguiScreen;
import net.selvolor.client.gui.RafineriaguiScreen;
import net.selvolor.client.gui.SkrzynkahuiScreen;

/**
 * Joins each menu type to the screen the client opens for it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SelvolorModScreens {
	/**
	 * Runs once during client setup, after the menu types in SelvolorModMenus have been
	 * registered, which is why each get() below can resolve.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run alongside other mods' setup, so the registrations are
		// queued to run on the main thread instead of being made here directly.
		event.enqueueWork(() -> {
			MenuScreens.register(SelvolorModMenus.BPGUI.get(), BpguiScreen::new);
			MenuScreens.register(SelvolorModMenus.CASEEMPTY.get(), CaseemptyScreen::new);
			MenuScreens.register(SelvolorModMenus.CWANYSCHOWEK.get(), CwanyschowekScreen::new);
			MenuScreens.register(SelvolorModMenus.DUZYFABRYKATORGUI.get(), DuzyfabrykatorguiScreen::new);
			MenuScreens.register(SelvolorModMenus.FABRICATORGUI.get(), FabricatorguiScreen::new);
			MenuScreens.register(SelvolorModMenus.GENERATORGUI.get(), GeneratorguiScreen::new);
			MenuScreens.register(SelvolorModMenus.LAPTOPGUI.get(), LaptopguiScreen::new);
			MenuScreens.register(SelvolorModMenus.MAGAZYNDUZEGOFABRYKATORAGUI.get(), MagazynduzegofabrykatoraguiScreen::new);
			MenuScreens.register(SelvolorModMenus.MALAPILAGUI.get(), MalapilaguiScreen::new);
			MenuScreens.register(SelvolorModMenus.MINIGUNGUI.get(), MinigunguiScreen::new);
			MenuScreens.register(SelvolorModMenus.OGNIWOELEKTRYCZNEGUI.get(), OgniwoelektryczneguiScreen::new);
			MenuScreens.register(SelvolorModMenus.RAFINERIAGUI.get(), RafineriaguiScreen::new);
			MenuScreens.register(SelvolorModMenus.SKRZYNKAHUI.get(), SkrzynkahuiScreen::new);
		});
	}
}
