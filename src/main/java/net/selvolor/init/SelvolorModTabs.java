/*
 * Builds the mod's only creative-mode tab through a deferred registry. When the tab registry
 * fires, the supplier passes three things to the builder: a translated title, a supplier of an
 * AK_47 stack, and a callback that fills the tab. The callback reads RegistryObjects from
 * SelvolorModItems and SelvolorModBlocks, so those registries must already have run by the time
 * the tab's contents are generated. Wrapping each get() in a lambda defers it until then. Entries
 * appear in exactly the order the callback adds them.
 */
package net.selvolor.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the one creative tab of the mod. Its full id is "selvolor:selvolor".
 */
public class SelvolorModTabs {
	/**
	 * This register does nothing until it is attached to the mod event bus; until then
	 * SELVOLOR.get() has no tab to return.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister
			.create(Registries.f_279569_, "selvolor");
	/**
	 * "item_group.selvolor.selvolor" is a translation key, so the shown name comes from the
	 * language files, and a missing key shows the raw key. The AK_47 stack is built inside its own
	 * lambda, so AK_47.get() runs only when the stack is asked for, not when the tab itself is
	 * built.
	 */
	public static final RegistryObject<CreativeModeTab> SELVOLOR = REGISTRY.register("selvolor",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.selvolor.selvolor"))
					.m_257737_(() -> new ItemStack((ItemLike) SelvolorModItems.AK_47.get())).m_257501_((parameters, tabData) -> {
						// Each call adds one entry after the previous one, so this list is the
						// order players see. The (ItemLike) casts only fix the static type of each
						// get() result. Adding the same item twice in this callback makes the game
						// throw when the contents are built, so a new entry must not repeat one
						// already listed.
						tabData.m_246326_((ItemLike) SelvolorModItems.DEBUG.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.M_4A_1.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.M_4A_1AMMO.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.THOMPSON_1.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.THOMPSONAMMO.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.AK_47.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.AK_47AMMO.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.COLT_1911.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.COLTAMMO.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.GLOCK.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.GLOCKAMMO.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.DEAGLE.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.EAGLEAMMO.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.MP_40.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.MP_40AMMO.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.DOUBLEBARREL.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.DOUBLEBARRELAMMO.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.AWP.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.AWPAMMO.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.SPAS_12.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.AA_12.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.BUCKSHOT.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.ROCKETLAUNCHERUNLOADED.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.ROCKET.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.MINIGUNOFF.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.MINIGUNAMMO.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.BARRET_50.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.BARRET_50AMMO.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.PANZERFAUSTROZLADOWANY.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.PANCERFAUSTRAKIETA.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.OSZCZEP.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.OSZCZEPRAKIETA.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.CROSSBOWUNLOADED.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.CROSSBOWBOLT.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.STUNGUN.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.STROJCZOLGISTY_HELMET.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.STROJCZOLGISTY_CHESTPLATE.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.HEAVYSUIT_HELMET.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.HEAVYSUIT_CHESTPLATE.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.HEAVYSUIT_LEGGINGS.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.HEAVYSUIT_BOOTS.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.BULLETPROOFVEST_CHESTPLATE.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.LBULLETPROOFVEST_CHESTPLATE.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.WIEZA.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.KADLUB.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.HEAT.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.APCR.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.LEOPARDWIEZAITEM.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.LEOPARDKABLUBITEM.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.APCR_120.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.AP_120.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.HARM_120.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.HEAT_120.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.FAPC.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.HELIKOPTERITEM.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.RAKIETAH.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.RAKIETAHK.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.BOMBAWSKRZYNI.get());
						// Block entries go through the block instead of SelvolorModItems. Each of
						// these blocks therefore needs an item registered for it, or the entry has
						// no item to show.
						tabData.m_246326_(((Block) SelvolorModBlocks.ANTITANKMINE.get()).m_5456_());
						// As with the line above, the block's own item is what gets listed, so
						// this entry follows whatever item is registered for LANDMINE.
						tabData.m_246326_(((Block) SelvolorModBlocks.LANDMINE.get()).m_5456_());
						tabData.m_246326_((ItemLike) SelvolorModItems.GERMANGRANADE.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.GRANADE.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.WELDINGTORCH.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.WRENCH.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.M_9_BAYONET.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.MODERNAXE.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.PLASMALIGHTEROFF.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.MRE.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.EMERGENCYPACKAGE.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.BP.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.ACCUMULATOR.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.PHIAL.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.PHIALOFOIL.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.GASOLINE.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.OILL.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.ENGINEOIL.get());
						// Machine blocks start here and are listed through their block items, like
						// the mines above. Moving one of these lines only moves its place in the
						// tab.
						tabData.m_246326_(((Block) SelvolorModBlocks.M_CASE.get()).m_5456_());
						tabData.m_246326_(((Block) SelvolorModBlocks.GENERATOR.get()).m_5456_());
						tabData.m_246326_(((Block) SelvolorModBlocks.FABRICATOR.get()).m_5456_());
						tabData.m_246326_(((Block) SelvolorModBlocks.FABR.get()).m_5456_());
						tabData.m_246326_(((Block) SelvolorModBlocks.TANK.get()).m_5456_());
						tabData.m_246326_(((Block) SelvolorModBlocks.CASING.get()).m_5456_());
						tabData.m_246326_(((Block) SelvolorModBlocks.CASING_2.get()).m_5456_());
						tabData.m_246326_(((Block) SelvolorModBlocks.BATTERY_COMPARTMENT.get()).m_5456_());
						tabData.m_246326_(((Block) SelvolorModBlocks.MACHINERY.get()).m_5456_());
						tabData.m_246326_(((Block) SelvolorModBlocks.STORAGE.get()).m_5456_());
						// Each ore block is placed directly before its raw form and its ingot, so
						// the tab reads ore, raw, ingot. Keep new materials in that pattern to
						// keep the grouping.
						tabData.m_246326_(((Block) SelvolorModBlocks.PLATINIUMORE.get()).m_5456_());
						tabData.m_246326_((ItemLike) SelvolorModItems.RAWPLATINIUM.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.PLATINIUMINGOT.get());
						tabData.m_246326_(((Block) SelvolorModBlocks.TUNGSTENORE.get()).m_5456_());
						tabData.m_246326_((ItemLike) SelvolorModItems.RAWTUNGSTEN.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.TUNGSTENINGOT.get());
						tabData.m_246326_(((Block) SelvolorModBlocks.TITANIUMORE.get()).m_5456_());
						tabData.m_246326_((ItemLike) SelvolorModItems.RAWTITANIUM.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.TITANIUMINGOT.get());
						tabData.m_246326_(((Block) SelvolorModBlocks.OIL.get()).m_5456_());
						tabData.m_246326_((ItemLike) SelvolorModItems.ROPAA.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.RAFINKA.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.MALAPILA.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.BIPOD.get());
						tabData.m_246326_((ItemLike) SelvolorModItems.BROWN.get());
						// An item shows up in this tab only if a line is added to this callback;
						// registering it in SelvolorModItems or SelvolorModBlocks does not place
						// it here.
						tabData.m_246326_((ItemLike) SelvolorModItems.BROWNINGAMMO.get());
					}).m_257652_());
}
