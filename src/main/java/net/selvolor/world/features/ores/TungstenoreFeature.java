/*
 * Builds an ore feature that replaces one vanilla block's default state with the tungsten ore
 * block's default state, in veins of size 5. feature() creates the instance and wraps it in the
 * configured and placed holders kept in the static fields. Placement makes 5 attempts per chunk,
 * spread across the square, between the negative height anchors -60 and -30, with a biome filter.
 * Generation runs only in the dimension held in generate_dimensions.
 */
package net.selvolor.world.features.ores;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockStateMatchTest;
import net.selvolor.init.SelvolorModBlocks;

public class TungstenoreFeature extends OreFeature {
	public static TungstenoreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * FEATURE must be set first because the configured feature refers to it, and PLACED_FEATURE is
	 * built from CONFIGURED_FEATURE's value. Until this runs all three statics are null, and
	 * calling it again replaces them.
	 */
	public static Feature<?> feature() {
		FEATURE = new TungstenoreFeature();
		CONFIGURED_FEATURE = Holder.direct(new ConfiguredFeature<>(FEATURE, new OreConfiguration(List.of(OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_152550_.m_49966_()), SelvolorModBlocks.TUNGSTENORE.get().m_49966_())), (int) 5)));
		PLACED_FEATURE = Holder.direct(new PlacedFeature(Holder.direct(CONFIGURED_FEATURE.value()), List.of(CountPlacement.m_191628_((int) 5), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_((int) -60), VerticalAnchor.m_158922_((int) -30)), BiomeFilter.m_191561_())));
		return FEATURE;
	}

	/**
	 * Holds the same single dimension key as the platinium feature.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public TungstenoreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * The dimension check runs before any ore is placed: if the key is not in the set, the method
	 * returns false; otherwise OreFeature decides the result.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if(!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
