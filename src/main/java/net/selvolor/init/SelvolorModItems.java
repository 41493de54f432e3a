/*
 * Declares every item the mod adds and, on the client, attaches a render-time model property to
 * five of them. Static fields hand suppliers to one DeferredRegister, so no Item object is built
 * when the class loads. Forge builds the objects later, when it fires item registration, and each
 * RegistryObject field resolves to its item only after that. Block items go through the block
 * helper, which reuses each block's registry id as the item name and fetches the block lazily.
 * Spawn eggs take entity-type suppliers from SelvolorModEntities the same way. After registration,
 * clientLoad binds a property on five items to CzydrugipoziomProcedure, whose numeric result their
 * models can use to pick a variant.
 */
package net.selvolor.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.selvolor.item.APCRItem;
import net.selvolor.item.Aa12Item;
import net.selvolor.item.Aa12recpItem;
import net.selvolor.item.AccumulatorItem;
import net.selvolor.item.Ak47Item;
import net.selvolor.item.Ak47ammoItem;
import net.selvolor.item.Ak47recpItem;
import net.selvolor.item.Ap120Item;
import net.selvolor.item.Ap120recpItem;
import net.selvolor.item.ApcerrecpItem;
import net.selvolor.item.Apcr120Item;
import net.selvolor.item.Apcr120recpItem;
import net.selvolor.item.AwpItem;
import net.selvolor.item.AwpammoItem;
import net.selvolor.item.AwprecpItem;
import net.selvolor.item.Barret50Item;
import net.selvolor.item.Barret50ammoItem;
import net.selvolor.item.Barret50recpItem;
import net.selvolor.item.BipodItem;
import net.selvolor.item.BombawskrzyniItem;
import net.selvolor.item.BombawskrzynirecpItem;
import net.selvolor.item.BpItem;
import net.selvolor.item.BrownItem;
import net.selvolor.item.BrowningammoItem;
import net.selvolor.item.BrowningamunicjaItem;
import net.selvolor.item.BrownrecpItem;
import net.selvolor.item.BuckshotItem;
import net.selvolor.item.BulletItem;
import net.selvolor.item.BulletproofcraftItem;
import net.selvolor.item.BulletprooflrecpItem;
import net.selvolor.item.BulletproofvestItem;
import net.selvolor.item.Colt1911Item;
import net.selvolor.item.Colt1911recpItem;
import net.selvolor.item.ColtammoItem;
import net.selvolor.item.CrossbowboltItem;
import net.selvolor.item.CrossbowloadedItem;
import net.selvolor.item.CrossbowrecpItem;
import net.selvolor.item.CrossbowunloadedItem;
import net.selvolor.item.Damagedaa12Item;
import net.selvolor.item.Damagedak47Item;
import net.selvolor.item.Damagedcolt1911Item;
import net.selvolor.item.DamageddoublebarrelItem;
import net.selvolor.item.DamagedeagleItem;
import net.selvolor.item.DamagedglockItem;
import net.selvolor.item.Damagedm4a1Item;
import net.selvolor.item.DamagedminigunItem;
import net.selvolor.item.Damagedmp40Item;
import net.selvolor.item.Damagedspas12Item;
import net.selvolor.item.DamagedthompsonItem;
import net.selvolor.item.DeagleItem;
import net.selvolor.item.DeaglerecpItem;
import net.selvolor.item.DebugItem;
import net.selvolor.item.DoublebarrelItem;
import net.selvolor.item.DoublebarrelammoItem;
import net.selvolor.item.DoublebarrelshotgunrecpItem;
import net.selvolor.item.EagleammoItem;
import net.selvolor.item.EmergencypackageItem;
import net.selvolor.item.EngineoilItem;
import net.selvolor.item.Facp120recpItem;
import net.selvolor.item.FapcItem;
import net.selvolor.item.GasolineItem;
import net.selvolor.item.GermangranadeItem;
import net.selvolor.item.GermangranaderecpItem;
import net.selvolor.item.Glock17recpItem;
import net.selvolor.item.GlockItem;
import net.selvolor.item.GlockammoItem;
import net.selvolor.item.GranadeItem;
import net.selvolor.item.GranaderecpItem;
import net.selvolor.item.HEATItem;
import net.selvolor.item.Harm120Item;
import net.selvolor.item.Harm120recpItem;
import net.selvolor.item.Heat120Item;
import net.selvolor.item.Heat120recpItem;
import net.selvolor.item.HeatrecpItem;
import net.selvolor.item.HeavysuitItem;
import net.selvolor.item.HeavysuitrecpItem;
import net.selvolor.item.HelikopteritemItem;
import net.selvolor.item.HelikopterrecpItem;
import net.selvolor.item.KadlubItem;
import net.selvolor.item.KadlubrecpItem;
import net.selvolor.item.LbulletproofvestItem;
import net.selvolor.item.LeopardkablubitemItem;
import net.selvolor.item.LeopardkadlubrecpItem;
import net.selvolor.item.LeopardwiezaitemItem;
import net.selvolor.item.LeopardwiezarecpItem;
import net.selvolor.item.M4a1Item;
import net.selvolor.item.M4a1ammoItem;
import net.selvolor.item.M4a1recpItem;
import net.selvolor.item.M9BayonetItem;
import net.selvolor.item.Malapila1Item;
import net.selvolor.item.Malapila2Item;
import net.selvolor.item.Malapila3Item;
import net.selvolor.item.Malapila4Item;
import net.selvolor.item.MalapilaItem;
import net.selvolor.item.MinigunammoItem;
import net.selvolor.item.MinigunoffItem;
import net.selvolor.item.MinigunonItem;
import net.selvolor.item.MinigunrecpItem;
import net.selvolor.item.ModernaxeItem;
import net.selvolor.item.Mp40Item;
import net.selvolor.item.Mp40ammoItem;
import net.selvolor.item.Mp40recpItem;
import net.selvolor.item.MreItem;
import net.selvolor.item.NozkirecpItem;
import net.selvolor.item.OillItem;
import net.selvolor.item.OszczepItem;
import net.selvolor.item.OszczeprakietaItem;
import net.selvolor.item.OszczeprecpItem;
import net.selvolor.item.PancerfaustrakietaItem;
import net.selvolor.item.PanzerfaustrecpItem;
import net.selvolor.item.PanzerfaustrozladowanyItem;
import net.selvolor.item.PanzerfaustzaladowanyItem;
import net.selvolor.item.PhialItem;
import net.selvolor.item.PhialofoilItem;
import net.selvolor.item.PilarecpItem;
import net.selvolor.item.PlasmalighteroffItem;
import net.selvolor.item.PlasmalighteronItem;
import net.selvolor.item.PlatiniumingotItem;
import net.selvolor.item.RafinkaItem;
import net.selvolor.item.RakietahItem;
import net.selvolor.item.RakietahkItem;
import net.selvolor.item.RakietahkrecpItem;
import net.selvolor.item.RakietahrecpItem;
import net.selvolor.item.RakietaoszczeprepItem;
import net.selvolor.item.RawplatiniumItem;
import net.selvolor.item.RawtitaniumItem;
import net.selvolor.item.RawtungstenItem;
import net.selvolor.item.RocketItem;
import net.selvolor.item.RocketlauncherloadedItem;
import net.selvolor.item.RocketlauncherrecpItem;
import net.selvolor.item.RocketlauncherunloadedItem;
import net.selvolor.item.RopaaItem;
import net.selvolor.item.Spas12Item;
import net.selvolor.item.Spas12recpItem;
import net.selvolor.item.SpearItem;
import net.selvolor.item.StrojczolgistyItem;
import net.selvolor.item.StrojczolgistyrecpItem;
import net.selvolor.item.StungunItem;
import net.selvolor.item.Thompson1Item;
import net.selvolor.item.ThompsonammoItem;
import net.selvolor.item.ThompsonrecpItem;
import net.selvolor.item.TitaniumingotItem;
import net.selvolor.item.TungsteningotItem;
import net.selvolor.item.UszkodzonyawpItem;
import net.selvolor.item.UszkodzonybarretItem;
import net.selvolor.item.WeldingtorchItem;
import net.selvolor.item.WelingtorchrecpItem;
import net.selvolor.item.WiezaItem;
import net.selvolor.item.WiezarecpItem;
import net.selvolor.item.WrenchItem;
import net.selvolor.item.WrenchrecpItem;
import net.selvolor.procedures.CzydrugipoziomProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SelvolorModItems {
	/**
	 * Every item in the mod is created through this register under the "selvolor" namespace. Each
	 * name passed to register must be unique, or registration throws. Names must also be valid
	 * resource paths: lowercase letters, digits, underscores, dots, dashes and slashes only. The
	 * name is what worlds save for an item, so renaming one drops existing stacks of it from saved
	 * worlds.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "selvolor");
	/**
	 * Each field below has the same shape. The string is the registry path, the lambda is a
	 * supplier that Forge invokes during item registration, and the field is the handle other code
	 * keeps. Calling get() on any of these before the register's entries have been added to the
	 * item registry throws. Code that needs an item during class loading must therefore hold the
	 * RegistryObject and resolve it later. The declaration order sets the order in which the
	 * suppliers run.
	 */
	public static final RegistryObject<Item> DEBUG = REGISTRY.register("debug", () -> new DebugItem());
	/**
	 * Field names are the registry paths upper-cased, so "m_4a_1" becomes M_4A_1 and "m_4a_1ammo"
	 * becomes M_4A_1AMMO. The string, not the field name, is the id that saves and data files
	 * refer to, so a field can be renamed freely while the string cannot.
	 */
	public static final RegistryObject<Item> M_4A_1 = REGISTRY.register("m_4a_1", () -> new M4a1Item());
	public static final RegistryObject<Item> M_4A_1AMMO = REGISTRY.register("m_4a_1ammo", () -> new M4a1ammoItem());
	public static final RegistryObject<Item> THOMPSON_1 = REGISTRY.register("thompson_1", () -> new Thompson1Item());
	public static final RegistryObject<Item> THOMPSONAMMO = REGISTRY.register("thompsonammo", () -> new ThompsonammoItem());
	public static final RegistryObject<Item> AK_47 = REGISTRY.register("ak_47", () -> new Ak47Item());
	public static final RegistryObject<Item> AK_47AMMO = REGISTRY.register("ak_47ammo", () -> new Ak47ammoItem());
	public static final RegistryObject<Item> COLT_1911 = REGISTRY.register("colt_1911", () -> new Colt1911Item());
	public static final RegistryObject<Item> COLTAMMO = REGISTRY.register("coltammo", () -> new ColtammoItem());
	public static final RegistryObject<Item> GLOCK = REGISTRY.register("glock", () -> new GlockItem());
	public static final RegistryObject<Item> GLOCKAMMO = REGISTRY.register("glockammo", () -> new GlockammoItem());
	public static final RegistryObject<Item> DEAGLE = REGISTRY.register("deagle", () -> new DeagleItem());
	public static final RegistryObject<Item> EAGLEAMMO = REGISTRY.register("eagleammo", () -> new EagleammoItem());
	public static final RegistryObject<Item> MP_40 = REGISTRY.register("mp_40", () -> new Mp40Item());
	public static final RegistryObject<Item> MP_40AMMO = REGISTRY.register("mp_40ammo", () -> new Mp40ammoItem());
	public static final RegistryObject<Item> DOUBLEBARREL = REGISTRY.register("doublebarrel", () -> new DoublebarrelItem());
	public static final RegistryObject<Item> DOUBLEBARRELAMMO = REGISTRY.register("doublebarrelammo", () -> new DoublebarrelammoItem());
	public static final RegistryObject<Item> AWP = REGISTRY.register("awp", () -> new AwpItem());
	public static final RegistryObject<Item> AWPAMMO = REGISTRY.register("awpammo", () -> new AwpammoItem());
	public static final RegistryObject<Item> SPAS_12 = REGISTRY.register("spas_12", () -> new Spas12Item());
	public static final RegistryObject<Item> AA_12 = REGISTRY.register("aa_12", () -> new Aa12Item());
	public static final RegistryObject<Item> BUCKSHOT = REGISTRY.register("buckshot", () -> new BuckshotItem());
	/**
	 * Registered as a separate item from ROCKETLAUNCHERLOADED further down, with its own id.
	 * Nothing in this class links the two registrations, and each has its own model and behaviour
	 * through its own class.
	 */
	public static final RegistryObject<Item> ROCKETLAUNCHERUNLOADED = REGISTRY.register("rocketlauncherunloaded", () -> new RocketlauncherunloadedItem());
	public static final RegistryObject<Item> ROCKET = REGISTRY.register("rocket", () -> new RocketItem());
	/**
	 * MINIGUNOFF here and MINIGUNON further down are two independent registrations with distinct
	 * ids. The same holds for PLASMALIGHTEROFF and PLASMALIGHTERON, and for the crossbow and
	 * panzerfaust pairs.
	 */
	public static final RegistryObject<Item> MINIGUNOFF = REGISTRY.register("minigunoff", () -> new MinigunoffItem());
	public static final RegistryObject<Item> MINIGUNAMMO = REGISTRY.register("minigunammo", () -> new MinigunammoItem());
	public static final RegistryObject<Item> BARRET_50 = REGISTRY.register("barret_50", () -> new Barret50Item());
	public static final RegistryObject<Item> BARRET_50AMMO = REGISTRY.register("barret_50ammo", () -> new Barret50ammoItem());
	public static final RegistryObject<Item> PANZERFAUSTROZLADOWANY = REGISTRY.register("panzerfaustrozladowany", () -> new PanzerfaustrozladowanyItem());
	public static final RegistryObject<Item> PANCERFAUSTRAKIETA = REGISTRY.register("pancerfaustrakieta", () -> new PancerfaustrakietaItem());
	public static final RegistryObject<Item> OSZCZEP = REGISTRY.register("oszczep", () -> new OszczepItem());
	public static final RegistryObject<Item> OSZCZEPRAKIETA = REGISTRY.register("oszczeprakieta", () -> new OszczeprakietaItem());
	public static final RegistryObject<Item> CROSSBOWUNLOADED = REGISTRY.register("crossbowunloaded", () -> new CrossbowunloadedItem());
	public static final RegistryObject<Item> CROSSBOWBOLT = REGISTRY.register("crossbowbolt", () -> new CrossbowboltItem());
	public static final RegistryObject<Item> STUNGUN = REGISTRY.register("stungun", () -> new StungunItem());
	/**
	 * Armor pieces are nested classes of one outer item class, and each piece is a separate
	 * registration whose suffix (_helmet, _chestplate, _leggings, _boots) is part of its id. Two
	 * pieces of StrojczolgistyItem are registered here, helmet and chestplate, while HeavysuitItem
	 * has all four slots registered just below.
	 */
	public static final RegistryObject<Item> STROJCZOLGISTY_HELMET = REGISTRY.register("strojczolgisty_helmet", () -> new StrojczolgistyItem.Helmet());
	public static final RegistryObject<Item> STROJCZOLGISTY_CHESTPLATE = REGISTRY.register("strojczolgisty_chestplate", () -> new StrojczolgistyItem.Chestplate());
	public static final RegistryObject<Item> HEAVYSUIT_HELMET = REGISTRY.register("heavysuit_helmet", () -> new HeavysuitItem.Helmet());
	public static final RegistryObject<Item> HEAVYSUIT_CHESTPLATE = REGISTRY.register("heavysuit_chestplate", () -> new HeavysuitItem.Chestplate());
	public static final RegistryObject<Item> HEAVYSUIT_LEGGINGS = REGISTRY.register("heavysuit_leggings", () -> new HeavysuitItem.Leggings());
	public static final RegistryObject<Item> HEAVYSUIT_BOOTS = REGISTRY.register("heavysuit_boots", () -> new HeavysuitItem.Boots());
	/**
	 * Both vests register only a Chestplate piece, so each is a single item with no matching
	 * helmet, leggings or boots in this class.
	 */
	public static final RegistryObject<Item> BULLETPROOFVEST_CHESTPLATE = REGISTRY.register("bulletproofvest_chestplate", () -> new BulletproofvestItem.Chestplate());
	public static final RegistryObject<Item> LBULLETPROOFVEST_CHESTPLATE = REGISTRY.register("lbulletproofvest_chestplate", () -> new LbulletproofvestItem.Chestplate());
	public static final RegistryObject<Item> WIEZA = REGISTRY.register("wieza", () -> new WiezaItem());
	public static final RegistryObject<Item> KADLUB = REGISTRY.register("kadlub", () -> new KadlubItem());
	public static final RegistryObject<Item> HEAT = REGISTRY.register("heat", () -> new HEATItem());
	public static final RegistryObject<Item> APCR = REGISTRY.register("apcr", () -> new APCRItem());
	public static final RegistryObject<Item> LEOPARDWIEZAITEM = REGISTRY.register("leopardwiezaitem", () -> new LeopardwiezaitemItem());
	public static final RegistryObject<Item> LEOPARDKABLUBITEM = REGISTRY.register("leopardkablubitem", () -> new LeopardkablubitemItem());
	public static final RegistryObject<Item> APCR_120 = REGISTRY.register("apcr_120", () -> new Apcr120Item());
	public static final RegistryObject<Item> AP_120 = REGISTRY.register("ap_120", () -> new Ap120Item());
	public static final RegistryObject<Item> HARM_120 = REGISTRY.register("harm_120", () -> new Harm120Item());
	public static final RegistryObject<Item> HEAT_120 = REGISTRY.register("heat_120", () -> new Heat120Item());
	public static final RegistryObject<Item> FAPC = REGISTRY.register("fapc", () -> new FapcItem());
	public static final RegistryObject<Item> HELIKOPTERITEM = REGISTRY.register("helikopteritem", () -> new HelikopteritemItem());
	public static final RegistryObject<Item> RAKIETAH = REGISTRY.register("rakietah", () -> new RakietahItem());
	public static final RegistryObject<Item> RAKIETAHK = REGISTRY.register("rakietahk", () -> new RakietahkItem());
	public static final RegistryObject<Item> BOMBAWSKRZYNI = REGISTRY.register("bombawskrzyni", () -> new BombawskrzyniItem());
	/**
	 * The first item built from a block. The helper captures SelvolorModBlocks.ANTITANKMINE and
	 * resolves it only when the supplier runs. Forge fires block registration before item
	 * registration, so the block exists by then. Calling get() on the block while this field
	 * initializes would throw instead.
	 */
	public static final RegistryObject<Item> ANTITANKMINE = block(SelvolorModBlocks.ANTITANKMINE);
	public static final RegistryObject<Item> LANDMINE = block(SelvolorModBlocks.LANDMINE);
	public static final RegistryObject<Item> GERMANGRANADE = REGISTRY.register("germangranade", () -> new GermangranadeItem());
	public static final RegistryObject<Item> GRANADE = REGISTRY.register("granade", () -> new GranadeItem());
	public static final RegistryObject<Item> WELDINGTORCH = REGISTRY.register("weldingtorch", () -> new WeldingtorchItem());
	public static final RegistryObject<Item> WRENCH = REGISTRY.register("wrench", () -> new WrenchItem());
	public static final RegistryObject<Item> M_9_BAYONET = REGISTRY.register("m_9_bayonet", () -> new M9BayonetItem());
	public static final RegistryObject<Item> MODERNAXE = REGISTRY.register("modernaxe", () -> new ModernaxeItem());
	public static final RegistryObject<Item> PLASMALIGHTEROFF = REGISTRY.register("plasmalighteroff", () -> new PlasmalighteroffItem());
	public static final RegistryObject<Item> MRE = REGISTRY.register("mre", () -> new MreItem());
	public static final RegistryObject<Item> EMERGENCYPACKAGE = REGISTRY.register("emergencypackage", () -> new EmergencypackageItem());
	public static final RegistryObject<Item> BP = REGISTRY.register("bp", () -> new BpItem());
	public static final RegistryObject<Item> ACCUMULATOR = REGISTRY.register("accumulator", () -> new AccumulatorItem());
	public static final RegistryObject<Item> PHIAL = REGISTRY.register("phial", () -> new PhialItem());
	public static final RegistryObject<Item> PHIALOFOIL = REGISTRY.register("phialofoil", () -> new PhialofoilItem());
	public static final RegistryObject<Item> GASOLINE = REGISTRY.register("gasoline", () -> new GasolineItem());
	/**
	 * OILL is registered as "oill", while OIL further down takes its name from the id of
	 * SelvolorModBlocks.OIL through the block helper. Both go into the same register, so the two
	 * names must differ, or the second register call throws.
	 */
	public static final RegistryObject<Item> OILL = REGISTRY.register("oill", () -> new OillItem());
	public static final RegistryObject<Item> ENGINEOIL = REGISTRY.register("engineoil", () -> new EngineoilItem());
	/**
	 * This run of fields is all block items, each named after its block. Adding a block here only
	 * needs its RegistryObject from SelvolorModBlocks. A hand-written name that matched one of
	 * these block names would collide in this register.
	 */
	public static final RegistryObject<Item> M_CASE = block(SelvolorModBlocks.M_CASE);
	public static final RegistryObject<Item> GENERATOR = block(SelvolorModBlocks.GENERATOR);
	public static final RegistryObject<Item> FABRICATOR = block(SelvolorModBlocks.FABRICATOR);
	public static final RegistryObject<Item> FABR = block(SelvolorModBlocks.FABR);
	public static final RegistryObject<Item> TANK = block(SelvolorModBlocks.TANK);
	public static final RegistryObject<Item> CASING = block(SelvolorModBlocks.CASING);
	public static final RegistryObject<Item> CASING_2 = block(SelvolorModBlocks.CASING_2);
	public static final RegistryObject<Item> BATTERY_COMPARTMENT = block(SelvolorModBlocks.BATTERY_COMPARTMENT);
	public static final RegistryObject<Item> MACHINERY = block(SelvolorModBlocks.MACHINERY);
	public static final RegistryObject<Item> STORAGE = block(SelvolorModBlocks.STORAGE);
	/**
	 * Ore blocks come through the block helper, while the raw and ingot forms are plain items
	 * built from their own classes. Each of the three is an independent registration, and nothing
	 * in this class connects the ore to its raw form or its ingot.
	 */
	public static final RegistryObject<Item> PLATINIUMORE = block(SelvolorModBlocks.PLATINIUMORE);
	public static final RegistryObject<Item> RAWPLATINIUM = REGISTRY.register("rawplatinium", () -> new RawplatiniumItem());
	public static final RegistryObject<Item> PLATINIUMINGOT = REGISTRY.register("platiniumingot", () -> new PlatiniumingotItem());
	public static final RegistryObject<Item> TUNGSTENORE = block(SelvolorModBlocks.TUNGSTENORE);
	public static final RegistryObject<Item> RAWTUNGSTEN = REGISTRY.register("rawtungsten", () -> new RawtungstenItem());
	public static final RegistryObject<Item> TUNGSTENINGOT = REGISTRY.register("tungsteningot", () -> new TungsteningotItem());
	public static final RegistryObject<Item> TITANIUMORE = block(SelvolorModBlocks.TITANIUMORE);
	public static final RegistryObject<Item> RAWTITANIUM = REGISTRY.register("rawtitanium", () -> new RawtitaniumItem());
	public static final RegistryObject<Item> TITANIUMINGOT = REGISTRY.register("titaniumingot", () -> new TitaniumingotItem());
	public static final RegistryObject<Item> OIL = block(SelvolorModBlocks.OIL);
	public static final RegistryObject<Item> ROPAA = REGISTRY.register("ropaa", () -> new RopaaItem());
	public static final RegistryObject<Item> RAFINKA = REGISTRY.register("rafinka", () -> new RafinkaItem());
	public static final RegistryObject<Item> MALAPILA = REGISTRY.register("malapila", () -> new MalapilaItem());
	public static final RegistryObject<Item> BIPOD = REGISTRY.register("bipod", () -> new BipodItem());
	public static final RegistryObject<Item> BROWN = REGISTRY.register("brown", () -> new BrownItem());
	public static final RegistryObject<Item> BROWNINGAMMO = REGISTRY.register("browningammo", () -> new BrowningammoItem());
	public static final RegistryObject<Item> BULLET = REGISTRY.register("bullet", () -> new BulletItem());
	/**
	 * Damaged and recp variants are ordinary items registered like the rest. Of the damaged ones,
	 * DAMAGEDCOLT_1911, DAMAGEDSPAS_12 and DAMAGEDGLOCK receive a model property in clientLoad.
	 * Others, such as DAMAGEDAK_47 here, get none, so their models cannot switch on that property.
	 */
	public static final RegistryObject<Item> DAMAGEDAK_47 = REGISTRY.register("damagedak_47", () -> new Damagedak47Item());
	public static final RegistryObject<Item> AK_47RECP = REGISTRY.register("ak_47recp", () -> new Ak47recpItem());
	public static final RegistryObject<Item> DAMAGEDCOLT_1911 = REGISTRY.register("damagedcolt_1911", () -> new Damagedcolt1911Item());
	public static final RegistryObject<Item> COLT_1911RECP = REGISTRY.register("colt_1911recp", () -> new Colt1911recpItem());
	public static final RegistryObject<Item> DAMAGEDMP_40 = REGISTRY.register("damagedmp_40", () -> new Damagedmp40Item());
	public static final RegistryObject<Item> DAMAGEDDOUBLEBARREL = REGISTRY.register("damageddoublebarrel", () -> new DamageddoublebarrelItem());
	public static final RegistryObject<Item> DAMAGEDSPAS_12 = REGISTRY.register("damagedspas_12", () -> new Damagedspas12Item());
	public static final RegistryObject<Item> SPAS_12RECP = REGISTRY.register("spas_12recp", () -> new Spas12recpItem());
	public static final RegistryObject<Item> MP_40RECP = REGISTRY.register("mp_40recp", () -> new Mp40recpItem());
	/**
	 * The loaded counterpart of ROCKETLAUNCHERUNLOADED, declared well after it. Its position
	 * affects only when its supplier runs, not how the two ids relate.
	 */
	public static final RegistryObject<Item> ROCKETLAUNCHERLOADED = REGISTRY.register("rocketlauncherloaded", () -> new RocketlauncherloadedItem());
	public static final RegistryObject<Item> ROCKETLAUNCHERRECP = REGISTRY.register("rocketlauncherrecp", () -> new RocketlauncherrecpItem());
	public static final RegistryObject<Item> DOUBLEBARRELSHOTGUNRECP = REGISTRY.register("doublebarrelshotgunrecp", () -> new DoublebarrelshotgunrecpItem());
	public static final RegistryObject<Item> MINIGUNON = REGISTRY.register("minigunon", () -> new MinigunonItem());
	public static final RegistryObject<Item> DAMAGEDMINIGUN = REGISTRY.register("damagedminigun", () -> new DamagedminigunItem());
	public static final RegistryObject<Item> MINIGUNRECP = REGISTRY.register("minigunrecp", () -> new MinigunrecpItem());
	public static final RegistryObject<Item> USZKODZONYBARRET = REGISTRY.register("uszkodzonybarret", () -> new UszkodzonybarretItem());
	/**
	 * A second block item beside M_CASE. It is named from its own block's id, so the two stay
	 * distinct as long as their blocks do.
	 */
	public static final RegistryObject<Item> MCASEEMPTY = block(SelvolorModBlocks.MCASEEMPTY);
	public static final RegistryObject<Item> BARRET_50RECP = REGISTRY.register("barret_50recp", () -> new Barret50recpItem());
	public static final RegistryObject<Item> GERMANGRANADERECP = REGISTRY.register("germangranaderecp", () -> new GermangranaderecpItem());
	/**
	 * Both recp mines are block items rather than plain items, so each needs a matching block in
	 * SelvolorModBlocks for the helper to resolve during registration.
	 */
	public static final RegistryObject<Item> LANDMINERECP = block(SelvolorModBlocks.LANDMINERECP);
	public static final RegistryObject<Item> ANTITANKMINERECP = block(SelvolorModBlocks.ANTITANKMINERECP);
	public static final RegistryObject<Item> DAMAGEDM_4A_1 = REGISTRY.register("damagedm_4a_1", () -> new Damagedm4a1Item());
	public static final RegistryObject<Item> CROSSBOWLOADED = REGISTRY.register("crossbowloaded", () -> new CrossbowloadedItem());
	public static final RegistryObject<Item> CROSSBOWRECP = REGISTRY.register("crossbowrecp", () -> new CrossbowrecpItem());
	public static final RegistryObject<Item> M_4A_1RECP = REGISTRY.register("m_4a_1recp", () -> new M4a1recpItem());
	public static final RegistryObject<Item> PLASMALIGHTERON = REGISTRY.register("plasmalighteron", () -> new PlasmalighteronItem());
	public static final RegistryObject<Item> GRANADERECP = REGISTRY.register("granaderecp", () -> new GranaderecpItem());
	/**
	 * Spawn eggs pass a RegistryObject from SelvolorModEntities as the entity-type supplier, so
	 * the type is resolved after entity registration, not here. The two -1 arguments are the egg's
	 * background and spot colours, and -1 has every bit set, giving white for both layers. Every
	 * egg in this class uses that same pair.
	 */
	public static final RegistryObject<Item> SUPPLYCHEST_SPAWN_EGG = REGISTRY.register("supplychest_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.SUPPLYCHEST, -1, -1, new Item.Properties()));
	/**
	 * Another block item, placed among spawn eggs. Declaration order mixes kinds freely because
	 * each register call is independent.
	 */
	public static final RegistryObject<Item> LAPTOP = block(SelvolorModBlocks.LAPTOP);
	public static final RegistryObject<Item> HULL_SPAWN_EGG = REGISTRY.register("hull_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.HULL, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> TURRET_SPAWN_EGG = REGISTRY.register("turret_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.TURRET, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> DAMAGEDAA_12 = REGISTRY.register("damagedaa_12", () -> new Damagedaa12Item());
	public static final RegistryObject<Item> SPEAR = REGISTRY.register("spear", () -> new SpearItem());
	public static final RegistryObject<Item> DAMAGEDEAGLE = REGISTRY.register("damagedeagle", () -> new DamagedeagleItem());
	public static final RegistryObject<Item> AA_12RECP = REGISTRY.register("aa_12recp", () -> new Aa12recpItem());
	public static final RegistryObject<Item> DEAGLERECP = REGISTRY.register("deaglerecp", () -> new DeaglerecpItem());
	public static final RegistryObject<Item> HEAVYSUITRECP_HELMET = REGISTRY.register("heavysuitrecp_helmet", () -> new HeavysuitrecpItem.Helmet());
	public static final RegistryObject<Item> HEAVYSUITRECP_CHESTPLATE = REGISTRY.register("heavysuitrecp_chestplate", () -> new HeavysuitrecpItem.Chestplate());
	public static final RegistryObject<Item> HEAVYSUITRECP_LEGGINGS = REGISTRY.register("heavysuitrecp_leggings", () -> new HeavysuitrecpItem.Leggings());
	public static final RegistryObject<Item> HEAVYSUITRECP_BOOTS = REGISTRY.register("heavysuitrecp_boots", () -> new HeavysuitrecpItem.Boots());
	public static final RegistryObject<Item> BULLETPROOFCRAFT_CHESTPLATE = REGISTRY.register("bulletproofcraft_chestplate", () -> new BulletproofcraftItem.Chestplate());
	public static final RegistryObject<Item> BULLETPROOFLRECP_CHESTPLATE = REGISTRY.register("bulletprooflrecp_chestplate", () -> new BulletprooflrecpItem.Chestplate());
	public static final RegistryObject<Item> HEATRECP = REGISTRY.register("heatrecp", () -> new HeatrecpItem());
	public static final RegistryObject<Item> APCERRECP = REGISTRY.register("apcerrecp", () -> new ApcerrecpItem());
	public static final RegistryObject<Item> KADLUBRECP = REGISTRY.register("kadlubrecp", () -> new KadlubrecpItem());
	public static final RegistryObject<Item> WIEZARECP = REGISTRY.register("wiezarecp", () -> new WiezarecpItem());
	public static final RegistryObject<Item> WRENCHRECP = REGISTRY.register("wrenchrecp", () -> new WrenchrecpItem());
	public static final RegistryObject<Item> WELINGTORCHRECP = REGISTRY.register("welingtorchrecp", () -> new WelingtorchrecpItem());
	public static final RegistryObject<Item> USZKODZONYAWP = REGISTRY.register("uszkodzonyawp", () -> new UszkodzonyawpItem());
	public static final RegistryObject<Item> PANZERFAUSTZALADOWANY = REGISTRY.register("panzerfaustzaladowany", () -> new PanzerfaustzaladowanyItem());
	public static final RegistryObject<Item> AWPRECP = REGISTRY.register("awprecp", () -> new AwprecpItem());
	public static final RegistryObject<Item> PANZERFAUSTRECP = REGISTRY.register("panzerfaustrecp", () -> new PanzerfaustrecpItem());
	public static final RegistryObject<Item> DAMAGEDTHOMPSON = REGISTRY.register("damagedthompson", () -> new DamagedthompsonItem());
	public static final RegistryObject<Item> THOMPSONRECP = REGISTRY.register("thompsonrecp", () -> new ThompsonrecpItem());
	/**
	 * The Leopard hull and turret eggs each point at their own entity type, so spawning one never
	 * spawns the other through these items.
	 */
	public static final RegistryObject<Item> LEOPARDKADLUB_SPAWN_EGG = REGISTRY.register("leopardkadlub_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.LEOPARDKADLUB, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> LEOPARDWIEZA_SPAWN_EGG = REGISTRY.register("leopardwieza_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.LEOPARDWIEZA, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> LEOPARDWIEZARECP = REGISTRY.register("leopardwiezarecp", () -> new LeopardwiezarecpItem());
	public static final RegistryObject<Item> LEOPARDKADLUBRECP = REGISTRY.register("leopardkadlubrecp", () -> new LeopardkadlubrecpItem());
	public static final RegistryObject<Item> APCR_120RECP = REGISTRY.register("apcr_120recp", () -> new Apcr120recpItem());
	public static final RegistryObject<Item> HEAT_120RECP = REGISTRY.register("heat_120recp", () -> new Heat120recpItem());
	public static final RegistryObject<Item> HARM_120RECP = REGISTRY.register("harm_120recp", () -> new Harm120recpItem());
	public static final RegistryObject<Item> AP_120RECP = REGISTRY.register("ap_120recp", () -> new Ap120recpItem());
	public static final RegistryObject<Item> DAMAGEDGLOCK = REGISTRY.register("damagedglock", () -> new DamagedglockItem());
	public static final RegistryObject<Item> GLOCK_17RECP = REGISTRY.register("glock_17recp", () -> new Glock17recpItem());
	public static final RegistryObject<Item> OSZCZEPRECP = REGISTRY.register("oszczeprecp", () -> new OszczeprecpItem());
	public static final RegistryObject<Item> RAKIETAOSZCZEPREP = REGISTRY.register("rakietaoszczeprep", () -> new RakietaoszczeprepItem());
	/**
	 * The id "rafina_spawn_egg" and the plain item "rafinka" are different strings, so the egg and
	 * RAFINKA do not collide even though their stems are close.
	 */
	public static final RegistryObject<Item> RAFINA_SPAWN_EGG = REGISTRY.register("rafina_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.RAFINA, -1, -1, new Item.Properties()));
	/**
	 * MALAPILA_1 to MALAPILA_4 are four more items alongside MALAPILA. Each is a separate class
	 * and id, so code handling one does not match the others by item.
	 */
	public static final RegistryObject<Item> MALAPILA_1 = REGISTRY.register("malapila_1", () -> new Malapila1Item());
	public static final RegistryObject<Item> MALAPILA_2 = REGISTRY.register("malapila_2", () -> new Malapila2Item());
	public static final RegistryObject<Item> MALAPILA_3 = REGISTRY.register("malapila_3", () -> new Malapila3Item());
	public static final RegistryObject<Item> MALAPILA_4 = REGISTRY.register("malapila_4", () -> new Malapila4Item());
	public static final RegistryObject<Item> PILARECP = REGISTRY.register("pilarecp", () -> new PilarecpItem());
	/**
	 * Two eggs with separate entity types, both registered with the same white colour pair as the
	 * other eggs.
	 */
	public static final RegistryObject<Item> BROWNINGBIPOD_SPAWN_EGG = REGISTRY.register("browningbipod_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.BROWNINGBIPOD, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BROWNING_SPAWN_EGG = REGISTRY.register("browning_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.BROWNING, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BROWNRECP = REGISTRY.register("brownrecp", () -> new BrownrecpItem());
	public static final RegistryObject<Item> NOZKIRECP = REGISTRY.register("nozkirecp", () -> new NozkirecpItem());
	public static final RegistryObject<Item> BROWNINGAMUNICJA = REGISTRY.register("browningamunicja", () -> new BrowningamunicjaItem());
	public static final RegistryObject<Item> LIGHTBLOCK = block(SelvolorModBlocks.LIGHTBLOCK);
	public static final RegistryObject<Item> BOMBAKASETOWA_SPAWN_EGG = REGISTRY.register("bombakasetowa_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.BOMBAKASETOWA, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> TURRETPOZA_SPAWN_EGG = REGISTRY.register("turretpoza_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.TURRETPOZA, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> LEOPARDKADLUBPOZA_SPAWN_EGG = REGISTRY.register("leopardkadlubpoza_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.LEOPARDKADLUBPOZA, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> LEOPARDWIEZAPOZA_SPAWN_EGG = REGISTRY.register("leopardwiezapoza_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.LEOPARDWIEZAPOZA, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> RAKIETAHRECP = REGISTRY.register("rakietahrecp", () -> new RakietahrecpItem());
	public static final RegistryObject<Item> RAKIETAHKRECP = REGISTRY.register("rakietahkrecp", () -> new RakietahkrecpItem());
	public static final RegistryObject<Item> BOMBAWSKRZYNIRECP = REGISTRY.register("bombawskrzynirecp", () -> new BombawskrzynirecpItem());
	public static final RegistryObject<Item> HELIKOPTERRECP = REGISTRY.register("helikopterrecp", () -> new HelikopterrecpItem());
	/**
	 * HELIKOPTERKOPIA and HELI are separate entity types with separate eggs, and neither egg
	 * depends on the HELIKOPTERITEM item.
	 */
	public static final RegistryObject<Item> HELIKOPTERKOPIA_SPAWN_EGG = REGISTRY.register("helikopterkopia_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.HELIKOPTERKOPIA, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> HELI_SPAWN_EGG = REGISTRY.register("heli_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.HELI, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FACP_120RECP = REGISTRY.register("facp_120recp", () -> new Facp120recpItem());
	/**
	 * This block of eggs targets the fabrykator entity types. Like every egg here, each resolves
	 * its type through the supplier at use time, so the entity registration must contain it by
	 * then.
	 */
	public static final RegistryObject<Item> APCR_88FABRYKATOR_SPAWN_EGG = REGISTRY.register("apcr_88fabrykator_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.APCR_88FABRYKATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> HEAT_88FABRYKATOR_SPAWN_EGG = REGISTRY.register("heat_88fabrykator_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.HEAT_88FABRYKATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> JAVELINFABRYKATOR_SPAWN_EGG = REGISTRY.register("javelinfabrykator_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.JAVELINFABRYKATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> HEAT_120FABRYKATOR_SPAWN_EGG = REGISTRY.register("heat_120fabrykator_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.HEAT_120FABRYKATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> APFSDSFABRYKATOR_SPAWN_EGG = REGISTRY.register("apfsdsfabrykator_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.APFSDSFABRYKATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> HEATFSFABRYKATOR_SPAWN_EGG = REGISTRY.register("heatfsfabrykator_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.HEATFSFABRYKATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> APCR_120FABRYKATOR_SPAWN_EGG = REGISTRY.register("apcr_120fabrykator_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.APCR_120FABRYKATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> RAKIETAHELIKOPTERAFABRYKATOR_SPAWN_EGG = REGISTRY.register("rakietahelikopterafabrykator_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.RAKIETAHELIKOPTERAFABRYKATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> RAKIETAHYDRAENT_SPAWN_EGG = REGISTRY.register("rakietahydraent_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.RAKIETAHYDRAENT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BOMBAKASETOWAFABRYKATOR_SPAWN_EGG = REGISTRY.register("bombakasetowafabrykator_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.BOMBAKASETOWAFABRYKATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SRUTPREZENTACJA_SPAWN_EGG = REGISTRY.register("srutprezentacja_spawn_egg", () -> new ForgeSpawnEggItem(SelvolorModEntities.SRUTPREZENTACJA, -1, -1, new Item.Properties()));
	/**
	 * The last two registrations are the recp helmet and chestplate nested in
	 * StrojczolgistyrecpItem, mirroring the two pieces registered for StrojczolgistyItem.
	 */
	public static final RegistryObject<Item> STROJCZOLGISTYRECP_HELMET = REGISTRY.register("strojczolgistyrecp_helmet", () -> new StrojczolgistyrecpItem.Helmet());
	public static final RegistryObject<Item> STROJCZOLGISTYRECP_CHESTPLATE = REGISTRY.register("strojczolgistyrecp_chestplate", () -> new StrojczolgistyrecpItem.Chestplate());

	/**
	 * Builds a BlockItem for a block declared in SelvolorModBlocks and registers it under a name
	 * taken from that block's id through m_135815_. The id exists as soon as the block's
	 * RegistryObject does, so the name is computed during static initialization, while block.get()
	 * is deferred into the supplier. For example, LANDMINE and LANDMINERECP each pass their own
	 * block, so each item takes its block's name. If two blocks yielded the same name, the second
	 * register call would throw. Every field that calls this must be declared after REGISTRY,
	 * which it reads.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// new Item.Properties() carries only the defaults, such as a stack limit of 64. None of
		// these block items get a rarity, durability or other setting here.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Runs once during client setup, after the registries are filled, so the get() calls inside
	 * return registered items rather than throwing. These are the only item properties this class
	 * registers, and each of the five items gets its own id.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers of different mods run in parallel, so the body is queued with
		// enqueueWork to run afterwards on the main thread. This way ItemProperties.register does
		// not race other registrations.
		event.enqueueWork(() -> {
			// Binds the id selvolor:colt_1911_warto on COLT_1911 to a function the renderer calls
			// when it resolves the item's model, passing the stack being drawn; the level and
			// entity arguments are ignored. A model override naming this id applies when the
			// returned value is at least its predicate threshold. With a threshold of 1, a return
			// of 1.0 selects the override and 0.0 keeps the base model.
			ItemProperties.register(COLT_1911.get(), new ResourceLocation("selvolor:colt_1911_warto"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				// The result of execute is cast to float, the type a property function must
				// return. The call runs whenever the model is resolved, so the value follows
				// whatever the stack carries at that moment, with nothing cached between frames.
				return (float) CzydrugipoziomProcedure.execute(itemStackToRender);
			});
			// SPAS_12 uses the same procedure under its own id, selvolor:spas_12_warto. Its model
			// must name this id, not the colt one, for an override to apply.
			ItemProperties.register(SPAS_12.get(), new ResourceLocation("selvolor:spas_12_warto"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) CzydrugipoziomProcedure.execute(itemStackToRender);
			});
			// Property ids are looked up per item, so each damaged variant has its own id even
			// though the function body is identical to the others.
			ItemProperties.register(DAMAGEDCOLT_1911.get(), new ResourceLocation("selvolor:damagedcolt_1911_warto"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) CzydrugipoziomProcedure.execute(itemStackToRender);
			});
			// The same procedure drives DAMAGEDSPAS_12, so any change to what
			// CzydrugipoziomProcedure returns changes the model choice for all five items at once.
			ItemProperties.register(DAMAGEDSPAS_12.get(), new ResourceLocation("selvolor:damagedspas_12_warto"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) CzydrugipoziomProcedure.execute(itemStackToRender);
			});
			// DAMAGEDGLOCK is the only Glock item given a property here. The undamaged GLOCK has
			// none, so its models cannot react to this value.
			ItemProperties.register(DAMAGEDGLOCK.get(), new ResourceLocation("selvolor:damagedglock_warto"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) CzydrugipoziomProcedure.execute(itemStackToRender);
			});
		});
	}
}
