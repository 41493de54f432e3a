/*
 * Queues the mod's world-generation features, one oil feature and three ore features, in the
 * feature register under the "selvolor" namespace.
 */
package net.selvolor.init;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.selvolor.world.features.OilFeatureFeature;
import net.selvolor.world.features.ores.PlatiniumoreFeature;
import net.selvolor.world.features.ores.TitaniumoreFeature;
import net.selvolor.world.features.ores.TungstenoreFeature;

@Mod.EventBusSubscriber
public class SelvolorModFeatures {
	/**
	 * Entries exist only after this register is attached to the mod event bus and the feature
	 * registry event fires.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "selvolor");

	/**
	 * OilFeatureFeature::new runs only when the registry event fires, giving the id
	 * "selvolor:oil_feature".
	 */
	public static final RegistryObject<Feature<?>> OIL_FEATURE = REGISTRY.register("oil_feature", OilFeatureFeature::new);
	/**
	 * The ore entries pass a static factory method rather than a constructor. The register calls
	 * it once and stores what it returns under "selvolor:platiniumore".
	 */
	public static final RegistryObject<Feature<?>> PLATINIUMORE = REGISTRY.register("platiniumore", PlatiniumoreFeature::feature);
	public static final RegistryObject<Feature<?>> TUNGSTENORE = REGISTRY.register("tungstenore", TungstenoreFeature::feature);
	public static final RegistryObject<Feature<?>> TITANIUMORE = REGISTRY.register("titaniumore", TitaniumoreFeature::feature);
}
