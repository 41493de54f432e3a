/*
 * Queues the mod's screen menu types in the menu register under the "selvolor" namespace. Every
 * entry wraps its menu class's constructor with IForgeMenuType.create inside a supplier, so each
 * type is built only when the register is filled. Each field's generic parameter names the
 * concrete menu class that get() yields.
 */
package net.selvolor.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.selvolor.world.inventory.BpguiMenu;
import net.selvolor.world.inventory.CaseemptyMenu;
import net.selvolor.world.inventory.CwanyschowekMenu;
import net.selvolor.world.inventory.DuzyfabrykatorguiMenu;
import net.selvolor.world.inventory.FabricatorguiMenu;
import net.selvolor.world.inventory.GeneratorguiMenu;
import net.selvolor.world.inventory.LaptopguiMenu;
import net.selvolor.world.inventory.LeopardguiMenu;
import net.selvolor.world.inventory.MagazynduzegofabrykatoraguiMenu;
import net.selvolor.world.inventory.MalapilaguiMenu;
import net.selvolor.world.inventory.OgniwoelektryczneguiMenu;
import net.selvolor.world.inventory.RafineriaguiMenu;
import net.selvolor.world.inventory.SkrzynkahuiMenu;
import net.selvolor.world.inventory.ZbiorniknapaliwoguiMenu;

public class SelvolorModMenus {
	/**
	 * Client and server must register the same set of keys, because an opened menu reaches the
	 * client as a reference to its registered type.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "selvolor");

	/**
	 * IForgeMenuType.create takes a factory of window id, player inventory and FriendlyByteBuf, so
	 * every menu class here needs a constructor of that shape. The buffer holds extra data the
	 * server writes when it opens the screen, and the client must read it back in the same order.
	 * Keys become "selvolor:<name>" ids that must match on client and server and be unique in this
	 * register.
	 */
	public static final RegistryObject<MenuType<FabricatorguiMenu>> FABRICATORGUI = REGISTRY.register("fabricatorgui", () -> IForgeMenuType.create(FabricatorguiMenu::new));

	public static final RegistryObject<MenuType<GeneratorguiMenu>> GENERATORGUI = REGISTRY.register("generatorgui", () -> IForgeMenuType.create(GeneratorguiMenu::new));

	/**
	 * Each key is its menu class name in lower case with the Menu suffix dropped; for example,
	 * SkrzynkahuiMenu gives "skrzynkahui".
	 */
	public static final RegistryObject<MenuType<SkrzynkahuiMenu>> SKRZYNKAHUI = REGISTRY.register("skrzynkahui", () -> IForgeMenuType.create(SkrzynkahuiMenu::new));

	public static final RegistryObject<MenuType<CaseemptyMenu>> CASEEMPTY = REGISTRY.register("caseempty", () -> IForgeMenuType.create(CaseemptyMenu::new));

	public static final RegistryObject<MenuType<BpguiMenu>> BPGUI = REGISTRY.register("bpgui", () -> IForgeMenuType.create(BpguiMenu::new));

	public static final RegistryObject<MenuType<LaptopguiMenu>> LAPTOPGUI = REGISTRY.register("laptopgui", () -> IForgeMenuType.create(LaptopguiMenu::new));

	public static final RegistryObject<MenuType<RafineriaguiMenu>> RAFINERIAGUI = REGISTRY.register("rafineriagui", () -> IForgeMenuType.create(RafineriaguiMenu::new));

	/**
	 * IForgeMenuType.create is what passes the buffer through to the constructor. A plain menu
	 * type factory takes only the window id and inventory, with no extra data.
	 */
	public static final RegistryObject<MenuType<LeopardguiMenu>> LEOPARDGUI = REGISTRY.register("leopardgui", () -> IForgeMenuType.create(LeopardguiMenu::new));

	/**
	 * A key this long is accepted because an id path only has to be unique in this register and
	 * use lowercase path characters.
	 */
	public static final RegistryObject<MenuType<DuzyfabrykatorguiMenu>> DUZYFABRYKATORGUI = REGISTRY.register("duzyfabrykatorgui", () -> IForgeMenuType.create(DuzyfabrykatorguiMenu::new));

	public static final RegistryObject<MenuType<ZbiorniknapaliwoguiMenu>> ZBIORNIKNAPALIWOGUI = REGISTRY.register("zbiorniknapaliwogui", () -> IForgeMenuType.create(ZbiorniknapaliwoguiMenu::new));

	public static final RegistryObject<MenuType<OgniwoelektryczneguiMenu>> OGNIWOELEKTRYCZNEGUI = REGISTRY.register("ogniwoelektrycznegui", () -> IForgeMenuType.create(OgniwoelektryczneguiMenu::new));

	public static final RegistryObject<MenuType<MagazynduzegofabrykatoraguiMenu>> MAGAZYNDUZEGOFABRYKATORAGUI = REGISTRY.register("magazynduzegofabrykatoragui", () -> IForgeMenuType.create(MagazynduzegofabrykatoraguiMenu::new));

	public static final RegistryObject<MenuType<CwanyschowekMenu>> CWANYSCHOWEK = REGISTRY.register("cwanyschowek", () -> IForgeMenuType.create(CwanyschowekMenu::new));

	/**
	 * The supplier delays the constructor lookup until registration, so the menu class is not
	 * touched while these fields initialise.
	 */
	public static final RegistryObject<MenuType<MalapilaguiMenu>> MALAPILAGUI = REGISTRY.register("malapilagui", () -> IForgeMenuType.create(MalapilaguiMenu::new));

	/**
	 * The class is written fully qualified instead of imported. It follows the same constructor
	 * rule as every other entry here.
	 */
	public static final RegistryObject<MenuType<net.selvolor.world.inventory.MinigunguiMenu>> MINIGUNGUI = REGISTRY.register("minigungui", () -> IForgeMenuType.create(net.selvolor.world.inventory.MinigunguiMenu::new));
}
