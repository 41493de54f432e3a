/*
 * Declares the sound events of the "selvolor" namespace as deferred registry entries. Each entry
 * pairs a registry name with a supplier that builds a SoundEvent from a ResourceLocation with the
 * same path. Loading the class runs the field initializers top to bottom, and each one queues its
 * supplier in REGISTRY. The suppliers run only when REGISTRY's registry event fires, and after
 * that the RegistryObject fields hand out the built events through get().
 */
package net.selvolor.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every sound event of the "selvolor" namespace. The suppliers below run only once REGISTRY
 * is attached to the mod event bus, and calling get() on any field before the registry events have
 * fired throws instead of returning null.
 */
public class SelvolorModSounds {
	/**
	 * The namespace must match the mod id, because each event id, such as "selvolor:ak47_shoot",
	 * is looked up in assets/selvolor/sounds.json. An id with no entry there plays nothing.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"selvolor");
	/**
	 * REGISTRY is declared above every entry because static fields initialize in textual order. An
	 * entry placed above it would call register on a null reference, and the class would fail to
	 * load with a NullPointerException. The first argument to register becomes the path of the
	 * registry id, while the supplier builds the event's own location. Both read "ak47_shoot"
	 * here, and keeping the two strings identical in every entry keeps the registry id and the
	 * event's location the same.
	 */
	public static final RegistryObject<SoundEvent> AK47_SHOOT = REGISTRY.register("ak47_shoot",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "ak47_shoot")));
	/**
	 * Names must be unique within REGISTRY. Registering "no_ammo" a second time throws while the
	 * class loads; it does not replace this entry.
	 */
	public static final RegistryObject<SoundEvent> NO_AMMO = REGISTRY.register("no_ammo",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "no_ammo")));
	public static final RegistryObject<SoundEvent> AK47_RELOAD = REGISTRY.register("ak47_reload",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "ak47_reload")));
	public static final RegistryObject<SoundEvent> COLT_SHOOT = REGISTRY.register("colt_shoot",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "colt_shoot")));
	public static final RegistryObject<SoundEvent> COLT_RELOAD = REGISTRY.register("colt_reload",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "colt_reload")));
	public static final RegistryObject<SoundEvent> SPAS_SWAP = REGISTRY.register("spas_swap",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "spas_swap")));
	public static final RegistryObject<SoundEvent> SPAS_SHOOT = REGISTRY.register("spas_shoot",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "spas_shoot")));
	public static final RegistryObject<SoundEvent> SPAS_RELOAD = REGISTRY.register("spas_reload",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "spas_reload")));
	public static final RegistryObject<SoundEvent> MP40_RELOAD = REGISTRY.register("mp40_reload",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "mp40_reload")));
	public static final RegistryObject<SoundEvent> MP40_SHOOT = REGISTRY.register("mp40_shoot",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "mp40_shoot")));
	public static final RegistryObject<SoundEvent> DOUBLEBARREL_SHOOT = REGISTRY.register("doublebarrel_shoot",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "doublebarrel_shoot")));
	public static final RegistryObject<SoundEvent> MINIGUN_SHOT = REGISTRY.register("minigun_shot",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "minigun_shot")));
	/**
	 * ResourceLocation accepts only lower-case letters, digits and a few symbols such as '_', '-',
	 * '.' and '/' in a path. A new id with a capital letter or a space would throw while this
	 * class initializes and take every other sound down with it.
	 */
	public static final RegistryObject<SoundEvent> BARRET_POCIAGNIECIE = REGISTRY.register("barret_pociagniecie",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "barret_pociagniecie")));
	public static final RegistryObject<SoundEvent> BARRET_STRZAL = REGISTRY.register("barret_strzal",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "barret_strzal")));
	public static final RegistryObject<SoundEvent> BARRET_PRZELADOWANIE = REGISTRY.register("barret_przeladowanie",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "barret_przeladowanie")));
	public static final RegistryObject<SoundEvent> CROSSBOW_LOADING = REGISTRY.register("crossbow_loading",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "crossbow_loading")));
	public static final RegistryObject<SoundEvent> CROSSBOW_SHOOTG = REGISTRY.register("crossbow_shootg",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "crossbow_shootg")));
	public static final RegistryObject<SoundEvent> AA12_RELOAD = REGISTRY.register("aa12_reload",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "aa12_reload")));
	public static final RegistryObject<SoundEvent> AA12_SHOOT = REGISTRY.register("aa12_shoot",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "aa12_shoot")));
	public static final RegistryObject<SoundEvent> DEAGLE_STRZAL = REGISTRY.register("deagle_strzal",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "deagle_strzal")));
	public static final RegistryObject<SoundEvent> DEAGLE_PRZELADOWANIE = REGISTRY.register("deagle_przeladowanie",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "deagle_przeladowanie")));
	public static final RegistryObject<SoundEvent> AWP_PRZELADUJ = REGISTRY.register("awp_przeladuj",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "awp_przeladuj")));
	public static final RegistryObject<SoundEvent> AWP_PRZECIAGNIJ = REGISTRY.register("awp_przeciagnij",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "awp_przeciagnij")));
	public static final RegistryObject<SoundEvent> AWP_STRZAL = REGISTRY.register("awp_strzal",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "awp_strzal")));
	public static final RegistryObject<SoundEvent> FAUST_STRZAL = REGISTRY.register("faust_strzal",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "faust_strzal")));
	public static final RegistryObject<SoundEvent> THOMPSON_STRZAL = REGISTRY.register("thompson_strzal",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "thompson_strzal")));
	public static final RegistryObject<SoundEvent> MINIGUN_WKLADANIE = REGISTRY.register("minigun_wkladanie",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "minigun_wkladanie")));
	public static final RegistryObject<SoundEvent> UZYJ_KLUCZYKA = REGISTRY.register("uzyj_kluczyka",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "uzyj_kluczyka")));
	public static final RegistryObject<SoundEvent> GLOCK_RELOAD = REGISTRY.register("glock_reload",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "glock_reload")));
	public static final RegistryObject<SoundEvent> GLOCK_STRZAL = REGISTRY.register("glock_strzal",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "glock_strzal")));
	public static final RegistryObject<SoundEvent> M2P_40_STRZAL = REGISTRY.register("m2p_40_strzal",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "m2p_40_strzal")));
	/**
	 * Ids are matched character for character, so sounds.json and any lookup by string must use
	 * "oszcze_wystrzal" exactly as written here, whatever the field is called.
	 */
	public static final RegistryObject<SoundEvent> OSZCZE_WYSTRZAL = REGISTRY.register("oszcze_wystrzal",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "oszcze_wystrzal")));
	public static final RegistryObject<SoundEvent> OSZCZEP_PRZELADOWYWANIE = REGISTRY.register("oszczep_przeladowywanie",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "oszczep_przeladowywanie")));
	/**
	 * Registration only names the sound. Whether it repeats is decided where it is played or in
	 * its sounds.json definition, not here.
	 */
	public static final RegistryObject<SoundEvent> LEOPARD_STOI_LOOP = REGISTRY.register("leopard_stoi_loop",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "leopard_stoi_loop")));
	public static final RegistryObject<SoundEvent> LEOPARD_START = REGISTRY.register("leopard_start",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "leopard_start")));
	public static final RegistryObject<SoundEvent> LEOPARD_STOP = REGISTRY.register("leopard_stop",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "leopard_stop")));
	public static final RegistryObject<SoundEvent> LEOPARD_START_JEDZIE = REGISTRY.register("leopard_start_jedzie",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "leopard_start_jedzie")));
	public static final RegistryObject<SoundEvent> LEOPARD_JEDZIE = REGISTRY.register("leopard_jedzie",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "leopard_jedzie")));
	public static final RegistryObject<SoundEvent> LEOPARD_JECAL_STOI = REGISTRY.register("leopard_jecal_stoi",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "leopard_jecal_stoi")));
	public static final RegistryObject<SoundEvent> BROWN_STRZAL = REGISTRY.register("brown_strzal",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "brown_strzal")));
	/**
	 * Adding a sound takes a field here and a matching sounds.json entry. The Java field name is
	 * free; only the string id ties the two together.
	 */
	public static final RegistryObject<SoundEvent> STRZAL_120 = REGISTRY.register("strzal_120",
			() -> SoundEvent.m_262824_(new ResourceLocation("selvolor", "strzal_120")));
}
